package app.util;

import android.util.Log;

/**
 * Debug lines under one tag (the download file writer's progress).
 */
public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
