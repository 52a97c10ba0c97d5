package model;

/**
 * One episode of a CDP drama.
 */
public class EpisodeInfo {
    public String id;
    public int sequence;
    public String title;
    public String url;
    public String originalVideoUrl;
    public String coverUrl;
}
