/*
 * Static checks run before a download starts. Each one tests a single condition; when it holds it
 * posts one message snapshot through MessageSnapshotFlow and returns true, and on false it posts
 * nothing. checkFileExists reports a file already at the target path, checkPathConflict a running
 * task using the same temporary path, and checkDownloadedModel a model the store still sees
 * downloading. The class also keeps a process-wide Context, which setContext stores and getContext
 * returns, null until first set. The nested interfaces declare hooks for conflict handling,
 * connections and output streams.
 */
package downloader;

import android.annotation.SuppressLint;
import android.content.Context;

import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.io.File;
import java.io.IOException;

import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.message.MessageSnapshotTaker;
import com.liulishuo.filedownloader.stream.FileDownloadOutputStream;
import com.liulishuo.filedownloader.IThreadPoolMonitor;

public class DownloadUtils {

    /**
     * Any Context stored here stays referenced until replaced, so the one passed in lives as long
     * as the class.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    public interface ConflictChecker {
        int checkConflict(int downloadId, String directory, String fileName, long totalBytes);
    }

    public interface ConflictHandler {
        int resolveConflict(int downloadId, String directory, String fileName, boolean force);
        /**
         * Takes a full path and file name instead of a download id.
         */
        int resolvePath(String path, String fileName, boolean force);
    }

    public interface ConnectionProvider {
        FileDownloadConnection getConnection();
    }

    public interface StreamFactory {
        FileDownloadOutputStream createStream(String path) throws IOException;
    }

    public interface FileStrategy {
        boolean supportsAppend();
        /**
         * createOutput and createStream can throw IOException when the file or stream cannot be
         * opened.
         */
        FileDownloadOutputStream createOutput(File file) throws IOException;
    }

    public static boolean checkFileExists(
            int downloadId, String path,
            boolean proceedOnConflict, boolean passIfAlreadyCompleted) {
        // A true proceedOnConflict skips the check entirely, even if the file exists.
        if (proceedOnConflict) return false;
        if (path == null) return false;

        File file = new File(path);
        if (file.exists()) {
            // passIfAlreadyCompleted goes unchanged into the snapshot describing the existing
            // file; the method returns true either way.
            MessageSnapshotFlow.getImpl().inflow(MessageSnapshotTaker.catchCanReusedOldFile(
                    downloadId, file, passIfAlreadyCompleted));
            return true;
        }
        return false;
    }

    /**
     * Returns false without asking the store when either path is null. Any non-zero code from
     * findRunningTaskIdBySameTempPath counts as a conflict and is posted with the bytes so far.
     */
    public static boolean checkPathConflict(
            int downloadId, long soFarBytes,
            String path, String targetFilepath, IThreadPoolMonitor store) {
        if (targetFilepath == null || path == null) return false;

        final int pathConflictReason = store.findRunningTaskIdBySameTempPath(path, downloadId);
        if (pathConflictReason != 0) {
            MessageSnapshotFlow.getImpl().inflow(MessageSnapshotTaker.catchException(
                    downloadId, soFarBytes,
                    new PathConflictException(pathConflictReason, path, targetFilepath)));
            return true;
        }
        return false;
    }

    /**
     * proceedOnCompleted is passed into the message unchanged; this method still returns true
     * whenever the store reports the model's task downloading.
     */
    public static boolean checkDownloadedModel(
            int downloadId, FileDownloadModel fileDownloadModel,
            IThreadPoolMonitor store, boolean proceedOnCompleted) {
        // The message carries the model's current soFar and total byte counts.
        if (store.isDownloading(fileDownloadModel)) {
            MessageSnapshotFlow.getImpl().inflow(MessageSnapshotTaker.catchWarn(
                    downloadId,
                    fileDownloadModel.getSoFar(),
                    fileDownloadModel.getTotal(),
                    proceedOnCompleted));
            return true;
        }
        return false;
    }

    public static void setContext(Context context) {
        appContext = context;
    }

    public static Context getContext() {
        return appContext;
    }
}
