/*
 * DownloadTask calls each method from the matching filedownloader callback. onPending and
 * onConnected get the byte counts so far and in total in their last two int slots, while
 * onProgress and onPaused get a whole percentage along with the speed.
 */
package download;

/** Events of one {@link DownloadTask}, as the filedownloader listener reports them. */
public interface DownloadListener2 {
    void onStarted(DownloadTask task);

    void onProgress(DownloadTask task, int percent, int speed);

    void onCompleted(DownloadTask task);

    void onPaused(DownloadTask task, int speed, int percent);

    void onConnected(DownloadTask task, String etag, boolean acceptRanges, int code, int percent);

    void onWarn(DownloadTask task);

    void onPending(DownloadTask task, int code, int percent);

    void onError(DownloadTask task, Throwable throwable);

    void onRetry(DownloadTask task, Throwable throwable, int retryTimes, int soFarBytes);
}
