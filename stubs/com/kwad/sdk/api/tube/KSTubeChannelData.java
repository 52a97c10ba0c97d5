// Stand-in for the KS content SDK (com.kwad.sdk.api): a drama (tube) as the SDK describes it.
package com.kwad.sdk.api.tube;

public class KSTubeChannelData {
    private long tubeId;
    private String tubeName;
    private String coverUrl;
    private int totalEpisodeCount;
    private int lastEpisodeNum;
    private String secondChannelName;
    private long playCount;
    private boolean finished;
    private int watchEpisodeNum;
    private int episodeNumber;
    private int unlockEpisodeCount;
    private boolean locked;

    public KSTubeChannelData() {
    }

    public KSTubeChannelData(long tubeId, String tubeName, String coverUrl, int totalEpisodeCount,
                             String secondChannelName, long playCount, boolean finished) {
        this.tubeId = tubeId;
        this.tubeName = tubeName;
        this.coverUrl = coverUrl;
        this.totalEpisodeCount = totalEpisodeCount;
        this.lastEpisodeNum = totalEpisodeCount;
        this.secondChannelName = secondChannelName;
        this.playCount = playCount;
        this.finished = finished;
    }

    /** The same tube, standing at the given episode (1-based), locked or not, with the episodes one unlock gives. */
    public KSTubeChannelData copyAt(int episode, boolean locked, int unlockEpisodeCount) {
        KSTubeChannelData copy = new KSTubeChannelData(tubeId, tubeName, coverUrl, totalEpisodeCount,
                secondChannelName, playCount, finished);
        copy.episodeNumber = episode;
        copy.locked = locked;
        copy.unlockEpisodeCount = unlockEpisodeCount;
        return copy;
    }

    public long getTubeId() {
        return tubeId;
    }

    public String getTubeName() {
        return tubeName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getTotalEpisodeCount() {
        return totalEpisodeCount;
    }

    public int getLastEpisodeNum() {
        return lastEpisodeNum;
    }

    public String getSecondChannelName() {
        return secondChannelName;
    }

    public long getPlayCount() {
        return playCount;
    }

    public boolean isFinished() {
        return finished;
    }

    public int getWatchEpisodeNum() {
        return watchEpisodeNum;
    }

    public void setWatchEpisodeNum(int watchEpisodeNum) {
        this.watchEpisodeNum = watchEpisodeNum;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public int getUnlockEpisodeCount() {
        return unlockEpisodeCount;
    }

    public boolean isLocked() {
        return locked;
    }
}
