/*
 * Mutable holder for one segment of a download: source URL and ETag, path and file name, segment
 * index, start and end offsets, bytes downloaded so far and retry count. It has no logic of its
 * own; DaoSession registers the class as the entity type for one of its DAOs. The no-argument
 * constructor leaves id and the strings null and every number at 0. Nothing here enforces that
 * startOffset is at most endOffset or that downloadedBytes fits inside that range.
 */
package dao;

public class SegmentRecord {

    private Long id;

    private String url;

    private String etag;

    private String path;

    private int index;

    private String fileName;

    private long downloadedBytes;

    /**
     * Both offsets are int while downloadedBytes is long, so an offset can reach at most
     * Integer.MAX_VALUE, about 2 GiB.
     */
    private int startOffset;

    private int endOffset;

    private int retryCount;

    /**
     * Parameter order is not field order: fileName comes before index, and downloadedBytes follows
     * the two offsets.
     */
    public SegmentRecord(Long id, String url, String etag, String path, String fileName, int index, int startOffset, int endOffset, long downloadedBytes, int retryCount) {
        this.id = id;
        this.url = url;
        this.etag = etag;
        this.path = path;
        this.fileName = fileName;
        this.index = index;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.downloadedBytes = downloadedBytes;
        this.retryCount = retryCount;
    }

    public SegmentRecord() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getEtag() {
        return this.etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getStartOffset() {
        return this.startOffset;
    }

    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }

    public int getEndOffset() {
        return this.endOffset;
    }

    public void setEndOffset(int endOffset) {
        this.endOffset = endOffset;
    }

    public long getDownloadedBytes() {
        return this.downloadedBytes;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
