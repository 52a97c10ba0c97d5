package model;

import java.util.List;

/**
 * The CDP server's answer for a drama's episodes ("dramas").
 */
public class DramaDetailResponse {
    public List<EpisodeInfo> episodes;
}
