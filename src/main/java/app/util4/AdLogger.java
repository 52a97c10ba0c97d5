/*
 * Wraps Android logging under one fixed tag. Only logError writes to Log, and only for a non-empty
 * message, at error level. The other entry points test for emptiness and call helpers that return
 * fixed values, and they write nothing.
 */
package app.util4;

import android.text.TextUtils;
import android.util.Log;

public class AdLogger {
    private static final String TAG = "CsjLogger";

    public static void logError(String msg) {
        // TextUtils.isEmpty treats null and an empty string alike, so a null message is not logged
        // either.
        if (TextUtils.isEmpty(msg)) {
            getFactor(false);
            return;
        }
        Log.e(TAG, msg);
    }

    public static void warnIfEmpty(String msg) {
        if (TextUtils.isEmpty(msg)) {
            getMagicId();
        }
    }

    public static void handleEmpty(String msg) {
        if (TextUtils.isEmpty(msg)) {
            getFactor(true);
        }
    }

    public static void processIfNotEmpty(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        getMagicId();
    }

    public static int getMagicId() {

        return -100945736;
    }

    public static double computeRatio(int i, boolean z, float f) {

        return 0.2147213751795246;
    }

    public static double getFactor(boolean z) {

        return 0.7695456679277668;
    }
}
