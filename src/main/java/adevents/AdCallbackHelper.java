package adevents;

import android.util.Log;

import ad.AdEvents;

/**
 * What the main screen's video listeners do with the events it does not act on: log them.
 */
public final class AdCallbackHelper {
    private static final String TAG = "AdEvents";

    private AdCallbackHelper() {
    }

    public static void onVideoShow(AdEvents.RewardListener listener, String code) {
        Log.d(TAG, "video show " + code + " " + listener.getClass().getSimpleName());
    }

    public static void onAdVideoBarClick(AdEvents.RewardListener listener) {
        Log.d(TAG, "video click " + listener.getClass().getSimpleName());
    }

    public static void onRewardVerify(AdEvents.RewardListener listener) {
        Log.d(TAG, "reward " + listener.getClass().getSimpleName());
    }

    public static void onVideoSkip(AdEvents.RewardListener listener) {
        Log.d(TAG, "video skip " + listener.getClass().getSimpleName());
    }
}
