package model;

/**
 * The answer of video/index: whether the round red packet runs, and how many laps make a round.
 */
public class VideoIndexResponse {
    public boolean enable;
    public int roundpercount;

    public boolean isEnabled() {
        return enable;
    }
}
