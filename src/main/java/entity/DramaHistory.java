/*
 * Holds one drama history row keyed by a numeric drama id, with watch position, episode total,
 * display text, update time and a follow flag. The block at the end maps other names onto these
 * fields. Check each one's target field before relying on it, because the names do not match the
 * fields they touch.
 */
package entity;

/**
 * A CSJ drama watched or followed, first store (table drama_history).
 */
public class DramaHistory {

    private Long id;
    private long dramaId;
    private int status;
    private int dramaIndex;
    /**
     * getIndex returns this field and setIndex writes it: for a row with total 60 and dramaIndex
     * 12, getIndex gives 60 and getEndOffset gives 12.
     */
    private int total;
    private String title;
    private String coverImage;
    private String dramaType;
    private String desc;
    private long updateTime;
    /**
     * Stored as given; the class puts no limit on its values.
     */
    private int follow;

    public DramaHistory(Long id, long dramaId, int status, int dramaIndex, int total, String title, String coverImage, String dramaType, String desc, long updateTime, int follow) {
        this.id = id;
        this.dramaId = dramaId;
        this.status = status;
        this.dramaIndex = dramaIndex;
        this.total = total;
        this.title = title;
        this.coverImage = coverImage;
        this.dramaType = dramaType;
        this.desc = desc;
        this.updateTime = updateTime;
        this.follow = follow;
    }

    public DramaHistory() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDramaId() {
        return this.dramaId;
    }

    public void setDramaId(long dramaId) {
        this.dramaId = dramaId;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDramaIndex() {
        return this.dramaIndex;
    }

    public void setDramaIndex(int dramaIndex) {
        this.dramaIndex = dramaIndex;
    }

    public int getTotal() {
        return this.total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImage() {
        return this.coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getDramaType() {
        return this.dramaType;
    }

    public void setDramaType(String dramaType) {
        this.dramaType = dramaType;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getFollow() {
        return this.follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    // Names the callers use for the same columns.

    public String getEtag() { return title; }

    /**
     * getEtag, getPath and getFileName return title, desc and coverImage, in that order.
     */
    public String getPath() { return desc; }

    public String getFileName() { return coverImage; }

    public int getIndex() { return total; }

    public void setIndex(int v) { this.total = v; }

    /**
     * Returns dramaType; setType(String) at the end writes the same field.
     */
    public String getStartOffset() { return dramaType; }

    public int getEndOffset() { return dramaIndex; }

    /**
     * getBingeWatch and getRetryCount both return follow.
     */
    public int getBingeWatch() { return follow; }

    public int getRetryCount() { return follow; }

    /**
     * updateTime is read as getDownloadedBytes and written by setLastWatchTime as well as by
     * setUpdateTime.
     */
    public long getDownloadedBytes() { return updateTime; }

    public void setLastWatchTime(long v) { this.updateTime = v; }

    public void setType(String v) { this.dramaType = v; }
}
