/*
 * Holds one unlocked episode as a numeric drama id plus an episode index, built either with the
 * full constructor or with the no-arg constructor and setters. The accessors at the end are extra
 * names over the same index field.
 */
package entity;

/**
 * An unlocked CSJ episode, first store (table drama_unlock_record).
 */
public class ConnectionRecord {

    private Long id;
    private long dramaId;
    private int dramaIndex;

    public ConnectionRecord(Long id, long dramaId, int dramaIndex) {
        this.id = id;
        this.dramaId = dramaId;
        this.dramaIndex = dramaIndex;
    }

    public ConnectionRecord() {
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

    public int getDramaIndex() {
        return this.dramaIndex;
    }

    public void setDramaIndex(int dramaIndex) {
        this.dramaIndex = dramaIndex;
    }

    // Names the callers use for the same columns.

    public int getIndex() { return dramaIndex; }

    /**
     * setIndex writes dramaIndex, so after setIndex(5) getDramaIndex, getIndex and getTag all
     * return 5.
     */
    public void setIndex(int v) { this.dramaIndex = v; }

    public int getTag() { return dramaIndex; }
}
