/*
 * Abstract base that answers five AdEventListener callbacks, so subclasses need only supply
 * whatever else that interface declares. Each handler calls one of two static helpers, encodeEvent
 * or encodeAction, which ignore their arguments and return a fixed string that the handlers do not
 * use.
 */
package ad.reward;

import ad.AdCallbacks.AdEventListener;

public abstract class AdListenerAdapter implements AdEventListener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String ecpm) {
        String message = "onAdShow ecpm:" + ecpm;
        encodeEvent(false, 519131966204410575L);
    }

    @Override
    public void onError(int code, String message) {
        String text = "onError:[code=" + code + ",msg=" + message + "]";
        encodeEvent(false, -4118952029185060994L);
    }

    @Override
    public void onAdVideoBarClick() {
        encodeAction(56541672, true, -1719643285);
    }

    @Override
    public void onSkippedVideo() {
        encodeAction(1929123469, true, -841141476);
    }

    @Override
    public void onVideoShow(String s) {
        encodeAction(264790041, true, -634996165);
    }

    /**
     * Returns the same literal for every argument combination, so callers cannot tell inputs apart
     * by its result.
     */
    public static String encodeAction(int enabled, boolean visible, int salt) {
        return "mmobxdde";
    }

    public static String encodeEvent(boolean enabled, long salt) {
        return "qoue";
    }
}
