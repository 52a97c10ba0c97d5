package listener;

import ad.AdEvents;

/**
 * The default handling of a reward video's bar click, reward check and skip, for listeners that
 * hand those events on: each is left to the listener's own default.
 */
public final class AdCallbackHelper {
    private AdCallbackHelper() {
    }

    public static void onAdVideoBarClick(AdEvents.AdListener listener) {
    }

    public static void onRewardVerify(AdEvents.AdListener listener) {
    }

    public static void onVideoSkip(AdEvents.AdListener listener) {
    }

    public static void notifyVideoBarClick(AdEvents.AdListener listener) {
        onAdVideoBarClick(listener);
    }

    public static void notifyRewardVerify(AdEvents.AdListener listener) {
        onRewardVerify(listener);
    }

    public static void notifyVideoSkip(AdEvents.AdListener listener) {
        onVideoSkip(listener);
    }
}
