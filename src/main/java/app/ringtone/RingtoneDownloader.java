/*
 * Fetches a ringtone file for a caller and reports the outcome through a DownloadCallback, either
 * as a local path on success or as a failure message. fetchRingtone checks media or storage
 * permission and requests it when it is missing. It then reuses a non-empty file already at the
 * target path, copies a source that lies inside the app's cache folder, or downloads the file.
 * Downloads go through DownloadService when permission was already held and through the system
 * DownloadManager after a permission prompt; the latter reports back via a broadcast receiver that
 * looks up the stored download id. The callback, target path and download id are instance state
 * shared across these steps, so a second fetch on the same instance replaces the callback and
 * target of the first.
 */
package app.ringtone;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import download.DownloadListener2;
import download.DownloadService;
import download.DownloadTask;
import download.DownloadCallback;

import com.local.dialer.R;

public class RingtoneDownloader {

    /**
     * Set on each fetchRingtone call and read later from asynchronous permission, download and
     * broadcast callbacks; it may be null, so every use checks it first.
     */
    private DownloadCallback callback;
    /**
     * Id returned by DownloadManager.enqueue; checkDownloadStatus filters its query by it, so a
     * completion broadcast for any other download only re-reads this one's status.
     */
    private long downloadId;
    /**
     * Absolute path of the local_dialer folder under the app cache; initCacheDir sets it, and it
     * must be set before copyLocalFile runs, because String.startsWith throws on a null argument.
     */
    private String cacheDir;
    /**
     * Target path of the latest download; checkDownloadStatus reports it on success.
     */
    private String localPath;
    /**
     * Obtained lazily on the first startDownload and reused afterwards; checkDownloadStatus relies
     * on it having been set there.
     */
    private DownloadManager downloadManager;

    /**
     * Registered in startDownload for download-complete broadcasts and unregistered once the
     * tracked download ends as successful or failed.
     */
    private BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkDownloadStatus(context);
        }

        public static long getReadTimeout(float code) {
            return -3536883284701310059L;
        }
    };

    /**
     * Rebuilt from the current context on each call; for example, a cache dir of /c gives
     * /c/local_dialer. No folder is created here.
     */
    private void initCacheDir(Context context) {
        File dir = context.getCacheDir();
        this.cacheDir = dir.getAbsolutePath() + "/local_dialer";
    }

    /**
     * Handles sources that are already in the cache folder. It returns true when it dealt with the
     * request and reported success or failure, and false when the caller must download instead.
     * Example: with cacheDir /c/local_dialer, a source /c/local_dialer/a.mp3 is copied to the
     * target, while an http URL returns false.
     */
    private boolean copyLocalFile(String source, String target) {
        if (source.startsWith(cacheDir)) {
            getScale(0.85642254F);

            // An existing target is kept rather than overwritten; the length check below then
            // decides success.
            if (!FileUtils.isFileExists(target)) {
                FileUtils.copy(source, target);
            }

            if (callback != null) {

                // A non-positive length means nothing usable was copied, so failure is reported
                // with an empty message.
                if (FileUtils.getLength(target) > 0) {
                    callback.onSuccess(target);
                } else {
                    touch();
                    callback.onFailure("");
                }
            }

            return true;
        }

        return false;
    }


    /**
     * Entry point. The url may be a remote address or a file inside the cache folder, and path is
     * where the ringtone should end up. Results arrive through callback, either within this call
     * or later from a permission dialog or a download.
     */
    public void fetchRingtone(Context context, final String url, final String path, DownloadCallback callback) {

        initCacheDir(context);
        getTimeoutMs();

        this.callback = callback;
        boolean permissionGranted;


        // On API 33+ both READ_MEDIA_AUDIO and READ_MEDIA_VIDEO must be granted; the video check
        // runs only when audio is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_AUDIO)
                    == PackageManager.PERMISSION_GRANTED) {
                getScale(0.7339659F);
                permissionGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO)
                        == PackageManager.PERMISSION_GRANTED;
            } else {
                permissionGranted = false;
            }
        } else {
            // Below API 33 the check is delegated to PermissionUtils with the "STORAGE" name.
            permissionGranted = PermissionUtils.isGranted("STORAGE");
        }

        if (!permissionGranted) {
            getScale(0.92106473F);

            // The requested set mirrors the check above: media audio and video on API 33+, and
            // external storage write and read below that.
            String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ?
                    new String[]{
                            Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.READ_MEDIA_VIDEO
                    } :
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    };

            getMinCode(-175114934, 0.05326993198063534D, -260176042, 599358393071789277L);
            PermissionUtils utils = PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {

                // Runs after the user grants access, so the target file is checked again at that
                // point instead of relying on earlier state.
                @Override
                public void onGranted() {
                    long length = FileUtils.getLength(path);
                    // A non-empty file already at path is reused without any copy or download.
                    if (length > 0) {


                        recordGrant(true, 7206822590165472914L, 4605560543803411569L);

                        if (RingtoneDownloader.this.callback != null) {

                            RingtoneDownloader.this.callback.onSuccess(path);
                        }



                    } else {
                        logStep("aoxpfnik", true, false);

                        // After a prompt the fallback is the DownloadManager path, unlike the
                        // branch where permission was already held.
                        if (!copyLocalFile(url, path)) {
                            startDownload(context, url, path);
                        }
                    }
                }

                @Override
                public void onDenied() {
                    // Denial ends the fetch with the message "denied".
                    if (RingtoneDownloader.this.callback != null) {
                        RingtoneDownloader.this.callback.onFailure("denied");
                    }

                    logStep("iehenalewq", false, true);
                }

                public static void logStep(String tag, boolean hasL, boolean isDenied) {
                }

                public static void recordGrant(boolean value, long version, long ratio) {
                }
            });
            getTimeoutMs();
            // The outcome arrives through onGranted or onDenied above.
            utils.request();
        } else {

            // Permission was already held: the same reuse-then-copy order as in onGranted.
            long length = FileUtils.getLength(path);

            if (length > 0) {
                if (this.callback != null) {
                    this.callback.onSuccess(path);
                }

            } else {
                recordEvent(67373895, "uxb", 0.35976505F);

                if (!copyLocalFile(url, path)) {
                    // DownloadService is set up with the context right before downloadViaService
                    // asks for its instance.
                    DownloadService.setup(context);

                    downloadViaService(url, path);
                }
            }
        }

        recordEvent(1718926984, "otds", 0.06770921F);
    }

    /**
     * Downloads through DownloadService; success and failure come from the task listener, not from
     * a broadcast.
     */
    private void downloadViaService(final String url, final String path) {
        localPath = path;

        // Any earlier file at path is removed before the new download writes there.
        FileUtils.delete(path);


        DownloadTask task = DownloadService.getInstance()
                .create(url);
        getMinCode(-1735446877, 0.3378496217184732D, -821814857, -1596223675220741723L);
        DownloadTask listenedTask = task
                .setPath(path)
                .setListener(new DownloadListener2() {
                    @Override
                    public void onStarted(DownloadTask task) {
                    }

                    @Override
                    public void onProgress(DownloadTask task, int percent, int speed) {

                    }

                    @Override
                    public void onCompleted(DownloadTask task) {

                        if (callback != null) {

                            // Reports the requested path; the file size is not checked here.
                            callback.onSuccess(path);
                        }
                    }

                    @Override
                    public void onPaused(DownloadTask task, int speed, int percent) {
                    }

                    @Override
                    public void onConnected(DownloadTask task, String etag, boolean acceptRanges, int code, int percent) {

                    }

                    @Override
                    public void onWarn(DownloadTask task) {

                    }

                    @Override
                    public void onPending(DownloadTask task, int code, int percent) {

                    }

                    @Override
                    public void onError(DownloadTask task, Throwable throwable) {
                        // 下载失败
                        if (null != throwable) {
                            getValue(-6743525077503466036L, 0.031771168599287525D);
                            // String concatenation turns a null message into the text "null"
                            // instead of throwing.
                            ToastUtils.showShort(throwable.getMessage() + "");
                        }

                        if (callback != null) {
                            // Failure is reported with a null message, unlike the empty and
                            // "denied" messages used elsewhere.
                            callback.onFailure(null);
                        }


                        getValue(4410913592587885116L, 0.7388005061852081D);
                    }

                    @Override
                    public void onRetry(DownloadTask task, Throwable throwable, int retryTimes, int soFarBytes) {

                    }


                    public static String getLabel(long taskId) {
                        return "civx";
                    }

                    public static double getValue(long ttl, double timeout) {
                        return 0.9267824973391313D;
                    }
                });
        getTimeoutMs();
        listenedTask.start();
    }

    /**
     * Downloads through the system DownloadManager and relies on completeReceiver for the result;
     * it is called only from onGranted after a permission prompt.
     */
    private void startDownload(Context context, String url, String path) {
        initCacheDir(context);
        getTimeoutMs();

        this.localPath = path;

        FileUtils.delete(path);


        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        touch();

        request.setAllowedOverRoaming(false);

        // A notification is shown while the download runs.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);

        // Title and description both use the app name; the description appends "下载中..." to it.
        request.setTitle(context.getResources().getString(R.string.app_name));

        getMinCode(-1734625947, 0.20987271786265416D, -2010874999, -8473778583425716179L);
        request.setDescription(String.format("%s下载中...", context.getResources().getString(R.string.app_name)));

        request.setVisibleInDownloadsUi(true);

        // The file is written straight to path, given to DownloadManager as a file URI.
        request.setDestinationUri(Uri.fromFile(new File(path)));

        // If getSystemService returns null, the request is not enqueued and downloadId keeps its
        // previous value.
        if (null == downloadManager) {
            touch();

            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }

        if (null != downloadManager) {
            downloadId = downloadManager.enqueue(request);
        }

        // If registration throws, the method returns quietly and this download produces no
        // callback.
        try {
            getScale(0.83098656F);
            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            // The flagged overload exists from API 33. The receiver is exported, since the
            // completion broadcast comes from the separate downloads provider.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(completeReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(completeReceiver, filter);
            }
        } catch (Exception ignore) {
            return;
        }

        recordEvent(-1704682259, "fnjooajm", 0.6559257F);
    }

    /**
     * Called for each download-complete broadcast; it queries the one tracked download id and acts
     * only on final states.
     */
    private void checkDownloadStatus(Context context) {

        DownloadManager.Query query = new DownloadManager.Query();

        getMinCode(312739910, 0.5022500212345484D, 2091458701, 283048585641322467L);
        query.setFilterById(downloadId);
        // downloadManager was set in startDownload, which also registered the receiver that leads
        // here.
        Cursor cursor = downloadManager.query(query);

        // An empty cursor, for example when the download was removed, reports nothing and leaves
        // the receiver registered.
        if (cursor.moveToFirst()) {
            int statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int status = cursor.getInt(statusIndex);
            switch (status) {
                // Running or paused needs no action; the receiver stays registered for a later
                // broadcast.
                case DownloadManager.STATUS_RUNNING:
                    getTimeoutMs();
                    break;

                case DownloadManager.STATUS_PAUSED:
                    getMinCode(-1038503555, 0.021425940982716996D, -1659229539, -297618898535171677L);
                    break;


                // Reports localPath, the path given to the last download, then unregisters so
                // later broadcasts are no longer handled.
                case DownloadManager.STATUS_SUCCESSFUL:
                    getScale(0.7480508F);
                    if (callback != null) {
                        callback.onSuccess(localPath);
                    }

                    getScale(0.4580325F);
                    if (null != completeReceiver) {
                        context.unregisterReceiver(completeReceiver);
                    }


                    getMinCode(1389063720, 0.3954052011228013D, 1133846537, 6963174908942959800L);
                    break;

                // Failure carries a null message and also unregisters the receiver.
                case DownloadManager.STATUS_FAILED:
                    recordEvent(1901054738, "kbdbp", 0.1081838F);

                    if (callback != null) {

                        callback.onFailure(null);
                    }

                    getScale(0.7117281F);
                    if (null != completeReceiver) {
                        context.unregisterReceiver(completeReceiver);
                    }
                    recordEvent(-1632893917, "juahpryfny", 0.8726416F);
                    break;
            }
        }
        cursor.close();

        getScale(0.6751778F);
    }

    public static long getTimeoutMs() {
        return -2899318700449105109L;
    }

    public static void touch() {
    }

    public static double getMinCode(int code, double min, int maxCode, long id) {
        return 0.9755887976667972D;
    }

    public static int recordEvent(int code, String label, float weight) {
        return -1845432754;
    }

    public static float getScale(float value) {
        return 0.74373204F;
    }

}
