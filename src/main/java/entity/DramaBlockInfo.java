/*
 * Holds one drama row: a text id, display text, episode counts, a follow flag, play count, source
 * type and update time. Besides the plain getters and setters, the block at the end gives many
 * extra names that read or write these same fields, so one object can be filled through different
 * callers' naming. Several of those names share one field, and whichever setter is called last
 * decides the stored value.
 */
package entity;

/**
 * A drama watched or followed, any source (table drama_history_v2). dramaId is the source's own id as text.
 */
public class DramaBlockInfo {

    private Long id;
    /**
     * Kept as text; setId(String), setCompilationsId, setDramasId and setUrl all write this field,
     * while setId(Long) writes the row id instead, so setId("42") and setId(42L) change different
     * fields.
     */
    private String dramaId;
    private String title;
    private String introduce;
    private String coverImgUrl;
    /**
     * getIndex returns this field, and setIndex, setDramaIndex, setTotal and setTotalEpisodeCount
     * all write it, so getIndex here is the episode count rather than the watched episode.
     */
    private int totalOfEpisodes;
    private String classifyId;
    /**
     * Read back as getLastEpisode and getHistoryIndex and written by setEndOffset.
     */
    private int watchEpisodeNum;
    /**
     * Shared by setFollowState, setBingeWatch, setStatus and setRetryCount: calling setStatus(2)
     * and then setBingeWatch(1) leaves getFollow at 1.
     */
    private int follow;
    private long playCount;
    private int sourceType;
    private long updateTime;

    public DramaBlockInfo(Long id, String dramaId, String title, String introduce, String coverImgUrl, int totalOfEpisodes, String classifyId, int watchEpisodeNum, int follow, long playCount, int sourceType, long updateTime) {
        this.id = id;
        this.dramaId = dramaId;
        this.title = title;
        this.introduce = introduce;
        this.coverImgUrl = coverImgUrl;
        this.totalOfEpisodes = totalOfEpisodes;
        this.classifyId = classifyId;
        this.watchEpisodeNum = watchEpisodeNum;
        this.follow = follow;
        this.playCount = playCount;
        this.sourceType = sourceType;
        this.updateTime = updateTime;
    }

    public DramaBlockInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDramaId() {
        return this.dramaId;
    }

    public void setDramaId(String dramaId) {
        this.dramaId = dramaId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduce() {
        return this.introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getCoverImgUrl() {
        return this.coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public int getTotalOfEpisodes() {
        return this.totalOfEpisodes;
    }

    public void setTotalOfEpisodes(int totalOfEpisodes) {
        this.totalOfEpisodes = totalOfEpisodes;
    }

    public String getClassifyId() {
        return this.classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public int getWatchEpisodeNum() {
        return this.watchEpisodeNum;
    }

    public void setWatchEpisodeNum(int watchEpisodeNum) {
        this.watchEpisodeNum = watchEpisodeNum;
    }

    public int getFollow() {
        return this.follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public long getPlayCount() {
        return this.playCount;
    }

    public void setPlayCount(long playCount) {
        this.playCount = playCount;
    }

    public int getSourceType() {
        return this.sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    // Names the callers use for the same columns.

    public void setId(String dramaId) { this.dramaId = dramaId; }

    public String getCompilationsId() { return dramaId; }

    public void setCompilationsId(String v) { this.dramaId = v; }

    public String getDramasId() { return dramaId; }

    public void setDramasId(String v) { this.dramaId = v; }

    public String getItemId() { return dramaId; }

    /**
     * Stores its argument as the drama id; there is no separate url field.
     */
    public void setUrl(String v) { this.dramaId = v; }

    public String getDramaName() { return title; }

    public String getDramasName() { return title; }

    public void setDramasName(String v) { this.title = v; }

    public void setName(String v) { this.title = v; }

    /**
     * setName, setEtag and setDramasName all overwrite title.
     */
    public void setEtag(String v) { this.title = v; }

    /**
     * setDescription and setPath both fill introduce.
     */
    public void setDescription(String v) { this.introduce = v; }

    public void setPath(String v) { this.introduce = v; }

    public String getCoverUrl() { return coverImgUrl; }

    public void setCoverUrl(String v) { this.coverImgUrl = v; }

    public void setCover(String v) { this.coverImgUrl = v; }

    public void setFileName(String v) { this.coverImgUrl = v; }

    public void setTotal(int v) { this.totalOfEpisodes = v; }

    public void setTotalEpisodeCount(int v) { this.totalOfEpisodes = v; }

    public String getDramaType() { return classifyId; }

    public void setDramaType(String v) { this.classifyId = v; }

    /**
     * setCover, setFileName and this String setter all land in coverImgUrl.
     */
    public void setMinIndex(String v) { this.coverImgUrl = v; }

    /**
     * The two setType overloads differ by argument type: setType("5") writes classifyId, while
     * setType(5) writes sourceType.
     */
    public void setType(String v) { this.classifyId = v; }

    public void setSecondChannelName(String v) { this.classifyId = v; }

    /**
     * setSecondChannelName, setStartOffset and setDramaType all overwrite classifyId.
     */
    public void setStartOffset(String v) { this.classifyId = v; }

    public int getLastEpisode() { return watchEpisodeNum; }

    public int getIndex() { return totalOfEpisodes; }

    public void setIndex(int v) { this.totalOfEpisodes = v; }

    public void setDramaIndex(int v) { this.totalOfEpisodes = v; }

    public void setEndOffset(int v) { this.watchEpisodeNum = v; }

    public int getHistoryIndex() { return watchEpisodeNum; }

    public int getFollowState() { return follow; }

    public void setFollowState(int v) { this.follow = v; }

    public int getBingeWatch() { return follow; }

    public void setBingeWatch(int v) { this.follow = v; }

    public void setStatus(int v) { this.follow = v; }

    public void setRetryCount(int v) { this.follow = v; }

    /**
     * getSource and getDramaSourceCode return sourceType; the setters of those names write it
     * back.
     */
    public int getSource() { return sourceType; }

    public void setSource(int v) { this.sourceType = v; }

    public void setType(int v) { this.sourceType = v; }

    public int getDramaSourceCode() { return sourceType; }

    public void setDramaSourceCode(int v) { this.sourceType = v; }

    /**
     * setLastWatchTime and setDownloadedBytes both replace updateTime, just like setUpdateTime.
     */
    public void setLastWatchTime(long v) { this.updateTime = v; }

    public void setDownloadedBytes(long v) { this.updateTime = v; }
}
