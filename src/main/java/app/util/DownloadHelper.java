/*
 * Starts a system download of a URL into the app's external downloads directory, naming the file
 * after the URL's last path segment. An existing file of that name is deleted first, and the call
 * gives up if the delete fails. A null context, an empty URL or any thrown exception ends the call
 * with nothing enqueued.
 */
package app.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * 下载助手
 */
public class DownloadHelper {

    public static void downloadFile(Context context, String url) {

        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }

        try {
            Uri uri = Uri.parse(url);
            String fileName = uri.getLastPathSegment();

            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            if (file.exists()) {
                if (!file.delete()) {
                    return;
                }
            }

            //获取下载管理器服务实例
            DownloadManager downloadManager = context.getSystemService(DownloadManager.class);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // The destination is the same directory and name as the file checked above, so the new
            // download takes the place of the deleted one.
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
            downloadManager.enqueue(request);

        } catch (Exception e) {
        }
    }

}
