/*
 * Forwards show, click and error events from the ad API to a wrapped BaseAdListener, calling a
 * static helper just before each forward. The helpers have empty bodies or return fixed values,
 * and the forwarding ignores those results, so the listener receives exactly the events and
 * arguments that arrived.
 */
package ad.reward;

import ad.AdApi.AdEventListener;

public class AdListenerProxy implements AdEventListener {

    private final BaseAdListener listener;

    public AdListenerProxy(BaseAdListener listener) {
        // ensureInit has an empty body, so construction only stores the listener, which may be
        // null.
        ensureInit();
        this.listener = listener;
    }

    @Override
    public void onAdShow() {
        // With a null listener every event is dropped, and the helper call is skipped too.
        if (listener != null) {
            trackShow(true, 4492843229468163949L, 0.6257089F);
            listener.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            calcRatio(0.52523804F, 0.14232755F);
            listener.onAdClicked();
        }
    }

    @Override
    public void onError(int code, String message) {
        if (listener != null) {
            calcRatio(0.2404998F, 0.7821065F);
            listener.onError(code, message);
        }
    }

    public static void ensureInit() {
    }

    /**
     * Returns the same float for any arguments and reads no state.
     */
    public static float trackShow(boolean visible, long threadId, float ratioSeed) {
        return 0.20284915F;
    }

    public static boolean checkSlot(double weight, String label, String flag) {
        return false;
    }

    public static int computeCode(float baseValue, String anchor, boolean enabled, long stamp) {
        return -1689631734;
    }

    /**
     * Returns one constant whatever v1 and v2 are, so callers discarding it lose nothing.
     */
    public static double calcRatio(float v1, float v2) {
        return 0.48402779725032075;
    }
}
