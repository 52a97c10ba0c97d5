/*
 * Logs each interstitial event under the AdEvents tag with the listener's simple class name, so
 * the log shows which listener received it.
 */
package adevents;

import android.util.Log;

import ad.AdEvents;

/**
 * What the main screen's interstitial listeners do with the events it does not act on: log them.
 */
public final class FailureListenerHelper {
    private static final String TAG = "AdEvents";

    private FailureListenerHelper() {
    }

    /**
     * In every method here the listener must not be null, since its class name is read for the log
     * line.
     */
    public static void onAdShow(AdEvents.FailureListener listener) {
        Log.d(TAG, "show " + listener.getClass().getSimpleName());
    }

    public static void onAdClicked(AdEvents.FailureListener listener) {
        Log.d(TAG, "click " + listener.getClass().getSimpleName());
    }

    public static void onError(AdEvents.FailureListener listener, int code, String message) {
        Log.d(TAG, "error " + code + " " + message + " " + listener.getClass().getSimpleName());
    }

    public static void onResponse(AdEvents.FailureListener listener, boolean loaded, String message) {
        Log.d(TAG, "response " + loaded + " " + message + " " + listener.getClass().getSimpleName());
    }

    public static void onSkip(AdEvents.FailureListener listener) {
        Log.d(TAG, "skip " + listener.getClass().getSimpleName());
    }
}
