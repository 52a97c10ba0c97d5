/*
 * Holds one unlock row: a text drama id, the episode's sequence number, the source type and the
 * time of the unlock. The setters at the end let callers fill it using their own names.
 */
package entity;

/**
 * An unlocked episode of a drama, any source (table drama_unlock_record_v2).
 */
public class DramaUnlockRecord {

    private Long id;
    private String dramaId;
    /**
     * getIndex, setIndex and setExtra all use this field, so setExtra(7) makes getSequence return
     * 7.
     */
    private int sequence;
    private int sourceType;
    private long updateTime;

    public DramaUnlockRecord(Long id, String dramaId, int sequence, int sourceType, long updateTime) {
        this.id = id;
        this.dramaId = dramaId;
        this.sequence = sequence;
        this.sourceType = sourceType;
        this.updateTime = updateTime;
    }

    public DramaUnlockRecord() {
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

    public int getSequence() {
        return this.sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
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

    public void setUrl(String v) { this.dramaId = v; }

    /**
     * setUrl and setDramasId both store the drama id text.
     */
    public void setDramasId(String v) { this.dramaId = v; }

    /**
     * Writes sourceType, which getSourceType reads back.
     */
    public void setType(int v) { this.sourceType = v; }

    public int getIndex() { return sequence; }

    public void setIndex(int v) { this.sequence = v; }

    public void setExtra(int v) { this.sequence = v; }

    /**
     * Writes updateTime, the same value getUpdateTime returns.
     */
    public void setUnlockTime(long v) { this.updateTime = v; }
}
