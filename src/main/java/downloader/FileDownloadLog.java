/*
 * Logging front end over android.util.Log. The five level methods go through logAt to logInternal,
 * and errorWithCause also passes a throwable. The tag is the fixed prefix plus a simple class
 * name. WARN and ERROR are always written; lower levels appear only when the public static enabled
 * flag is true.
 */
package downloader;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

import android.util.Log;

public class FileDownloadLog {

    private final static String TAG_PREFIX = "FileDownloader.";
    public static boolean enabled = false;

    public static void error(Object tagObject, String msg, Object... args) {
        logAt(Log.ERROR, tagObject, msg, args);
    }

    public static void errorWithCause(Object tagObject, Throwable throwable, String msg, Object... args) {
        logInternal(Log.ERROR, tagObject, throwable, msg, args);
    }

    public static void warn(Object tagObject, String msg, Object... args) {
        logAt(Log.WARN, tagObject, msg, args);
    }

    public static void info(Object tagObject, String msg, Object... args) {
        logAt(Log.INFO, tagObject, msg, args);
    }

    public static void debug(Object tagObject, String msg, Object... args) {
        logAt(Log.DEBUG, tagObject, msg, args);
    }

    public static void verbose(Object tagObject, String msg, Object... args) {
        logAt(Log.VERBOSE, tagObject, msg, args);
    }

    private static void logAt(int level, Object tagObject, String pattern, Object... args) {
        logInternal(level, tagObject, null, pattern, args);
    }

    /**
     * A Class gives its own simple name, any other object its runtime class's, so
     * DownloadUtils.class yields FileDownloader.DownloadUtils; a null tagObject throws
     * NullPointerException at getClass.
     */
    private static String buildTag(Object tagObject) {
        final String clsName;
        if (tagObject instanceof Class) {
            clsName = ((Class<?>) tagObject).getSimpleName();
        } else {
            clsName = tagObject.getClass().getSimpleName();
        }
        return TAG_PREFIX + clsName;
    }

    private static void logInternal(int level, Object tagObject, Throwable throwable, String msg, Object... args) {
        // With enabled false, debug is dropped (DEBUG is below WARN) while warn passes, since only
        // levels under WARN are gated.
        if (!(level >= Log.WARN) && !enabled) return;

        final String logTag = buildTag(tagObject);
        Log.println(level, logTag, FileDownloadUtils.formatString(msg, args));
        if (throwable != null) {
            // The stack trace goes to standard error on its own, not through Log under the tag.
            throwable.printStackTrace();
        }
    }
}
