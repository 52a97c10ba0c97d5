/*
 * Wraps a filedownloader task so a caller sets a target path and one DownloadListener2, then
 * starts it. Each library callback is forwarded with this wrapper in place of the library task.
 * Progress and pause events are turned into a whole percentage, and the other events pass their
 * values through as given. Only the download package can build one, as the constructor is
 * package-private.
 */
package download;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

/** One download over a filedownloader task; the listener's events are handed on one to one. */
public class DownloadTask {
    private final BaseDownloadTask task;

    DownloadTask(BaseDownloadTask task) {
        this.task = task;
    }

    /**
     * Returns this so setPath, setListener and start can be chained.
     */
    public DownloadTask setPath(String path) {
        task.setPath(path);
        return this;
    }

    public String getPath() {
        return task.getTargetFilePath();
    }

    public DownloadTask setListener(final DownloadListener2 listener) {
        task.setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask t, int soFarBytes, int totalBytes) {
                // The byte counts pass through unchanged into onPending's two int slots.
                listener.onPending(DownloadTask.this, soFarBytes, totalBytes);
            }

            @Override
            protected void started(BaseDownloadTask t) {
                listener.onStarted(DownloadTask.this);
            }

            @Override
            protected void connected(BaseDownloadTask t, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                listener.onConnected(DownloadTask.this, etag, isContinue, soFarBytes, totalBytes);
            }

            @Override
            protected void progress(BaseDownloadTask t, int soFarBytes, int totalBytes) {
                // The product is taken as a long so large byte counts cannot overflow int. For
                // example, 30,000,000 of 60,000,000 bytes gives 3,000,000,000 / 60,000,000 = 50.
                // An unknown or zero total gives 0 and avoids dividing by zero.
                int percent = totalBytes > 0 ? (int) (soFarBytes * 100L / totalBytes) : 0;
                listener.onProgress(DownloadTask.this, percent, t.getSpeed());
            }

            @Override
            protected void retry(BaseDownloadTask t, Throwable ex, int retryingTimes, int soFarBytes) {
                listener.onRetry(DownloadTask.this, ex, retryingTimes, soFarBytes);
            }

            @Override
            protected void completed(BaseDownloadTask t) {
                listener.onCompleted(DownloadTask.this);
            }

            @Override
            protected void paused(BaseDownloadTask t, int soFarBytes, int totalBytes) {
                // Uses the same percent rule as progress, but the speed comes first here to match
                // onPaused's parameter order.
                listener.onPaused(DownloadTask.this, t.getSpeed(), totalBytes > 0 ? (int) (soFarBytes * 100L / totalBytes) : 0);
            }

            @Override
            protected void error(BaseDownloadTask t, Throwable e) {
                listener.onError(DownloadTask.this, e);
            }

            @Override
            protected void warn(BaseDownloadTask t) {
                listener.onWarn(DownloadTask.this);
            }
        });
        return this;
    }

    public int start() {
        // The library's return value from start is handed back unchanged.
        return task.start();
    }
}
