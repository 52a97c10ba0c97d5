package app.core;

import android.util.Log;

/**
 * Logs exceptions that the crash tools catch and carry on from.
 */
public final class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void logException(String message, Throwable throwable) {
        Log.e("ReportManager", message, throwable);
    }
}
