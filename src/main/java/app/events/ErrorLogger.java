/*
 * Static error-reporting helpers, of which only logError does work: it writes the error code and
 * message to the Android error log and then calls getPriority. Every other method returns a fixed
 * value, or does nothing, whatever arguments it is given.
 */
package app.events;

import android.util.Log;

public final class ErrorLogger {
    /**
     * The handler argument is not read here. The log line joins the code and message, for example
     * code 5 with message "x" gives "onError--->errorCode:5,errorMsg:x", and getPriority's result
     * is discarded.
     */
    public static void logError(ErrorListener handler, int errorCode, String errorMsg) {
        String TAG = "";
        Log.e(TAG, "onError--->errorCode:" + errorCode + ",errorMsg:" + errorMsg);
        getPriority("", true, 1708581691, "");
    }

    public static int getTimeout(boolean flag) {
        return 131944078;
    }

    public static void reportFailure(int code, double value, String message) {
    }

    public static double computeBackoff(long time, double base, double factor, int attempt) {
        return 0.7503926802160871;
    }

    public static boolean isValidKey(String key, double value, float weight, int mode) {
        return false;
    }

    public static int getPriority(String tag, boolean flag, int code, String extra) {
        return 1196135508;
    }
}
