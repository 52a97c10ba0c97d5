/*
 * Mutable holder for one download's stored state: source URL, target path and file name, status
 * code, connection count, ETag, content type and task name. It has no logic; DaoSession registers
 * this class as the entity type for one of its DAOs. The no-argument constructor leaves id and
 * every string null and both ints at 0. id is a boxed Long and can be null, unlike status and
 * connectionCount. No setter checks its value, so any range or meaning for status and
 * connectionCount comes from the code that uses this record.
 */
package dao;

public class DownloadRecord {

    private Long id;
    private int status;
    private String url;
    private String path;
    private String fileName;
    private int connectionCount;
    private String etag;
    private String contentType;
    private String taskName;

    /**
     * Argument order differs from field order: status comes after url and path even though it is
     * declared first, so positional callers must follow this signature.
     */
    public DownloadRecord(Long id, String url, String path, int status, String fileName, int connectionCount, String etag, String contentType, String taskName) {
        this.id = id;
        this.url = url;
        this.path = path;
        this.status = status;
        this.fileName = fileName;
        this.connectionCount = connectionCount;
        this.etag = etag;
        this.contentType = contentType;
        this.taskName = taskName;
    }

    public DownloadRecord() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getConnectionCount() {
        return this.connectionCount;
    }

    public void setConnectionCount(int connectionCount) {
        this.connectionCount = connectionCount;
    }

    public String getEtag() {
        return this.etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public String getContentType() {
        return this.contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getTaskName() {
        return this.taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
}
