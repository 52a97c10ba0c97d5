/*
 * Static logging front end whose methods pass a flag and a message through isLoggable. Only
 * errorIf writes anything, using Log.e with the key as the log tag. The short forms verbose,
 * debug, error, info and warn all pass false for the flag, so none of them write.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;

public class Logger {

    public static void logIf(boolean tag, String msgKey, String msgFormat) {
        if (isLoggable(tag, msgFormat)) {
            // this level writes nothing
        }
    }

    public static void errorIf(boolean tag, String msgKey, String msgFormat) {
        if (isLoggable(tag, msgFormat)) {
            Log.e(msgKey, msgFormat);
        }
    }

    public static void debugLong(String msgKey, String msgFormat) {
        // The test is true only for lengths above 2048; a message of exactly 2048 or fewer
        // characters goes straight to the final call.
        if (msgFormat.length() >= 2048 && msgFormat.length() != 2048) {
            while (msgFormat.length() > 2048) {
                // Each pass takes the first 2048 characters, removes that text from the message
                // with replace and sends it to debug; whatever remains after the loop goes out in
                // the last call.
                String section = msgFormat.substring(0, 2048);
                msgFormat = msgFormat.replace(section, "");
                debug(msgKey, section);
            }
        }
        debug(msgKey, msgFormat);
    }

    public static void checkLog(boolean tag, String msgKey, String msgFormat) {
        // the result is not used; this level writes nothing
        isLoggable(tag, msgFormat);
    }

    public static void debugIf(boolean tag, String msgKey, String msgFormat) {
        // the result is not used; this level writes nothing
        isLoggable(tag, msgFormat);
    }

    public static void verbose(String msgKey, String msgFormat) {
        traceIf(false, msgKey, msgFormat);
    }

    public static void debug(String msgKey, String msgFormat) {
        debugIf(false, msgKey, msgFormat);
    }

    public static void error(String msgKey, String msgFormat) {
        errorIf(false, msgKey, msgFormat);
    }

    public static void info(String msgKey, String msgFormat) {
        checkLog(false, msgKey, msgFormat);
    }

    public static void warn(String msgKey, String msgFormat) {
        logIf(false, msgKey, msgFormat);
    }

    public static void traceIf(boolean tag, String msgKey, String msgFormat) {
        if (isLoggable(tag, msgFormat)) {
            // this level writes nothing
        }
    }

    /**
     * True only when the flag is true and the message is non-empty; a null or empty message is
     * rejected whatever the flag.
     */
    private static boolean isLoggable(boolean tag, String msgFormat) {
        if (TextUtils.isEmpty(msgFormat)) {
            return false;
        }
        return tag;
    }
}
