package download;

/** Result of one ringtone fetch: the saved path, or a failure message (may be null). */
public interface DownloadCallback {
    void onSuccess(String savePath);

    void onFailure(String error);
}
