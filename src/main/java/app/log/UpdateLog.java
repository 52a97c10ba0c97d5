/*
 * Builds tags with the UpdateSDK_ prefix. logError writes the message to the Android log at error
 * level under that tag.
 */
package app.log;

import android.util.Log;

public class UpdateLog {
    public static void logInfo(String tag, String info) {
        String fullTag = "UpdateSDK_" + tag;
    }

    public static void logWarn(String tag, String info){
        String fullTag = "UpdateSDK_" + tag;
    }

    public static void logError(String tag, String info){
        Log.e("UpdateSDK_" + tag, info);
    }
}
