/*
 * Static listener registry whose bind, unbind and clear methods have empty bodies, so nothing is
 * stored; computeRatio returns one fixed value for any bias.
 */
package ad.reward;

public final class AdCallbackRegistry {

    public static void bindAdListener(AdEventCallback listener, String slotId) {
    }
    public static void unbindAdListener(AdEventCallback listener) {
    }
    public static void clearAdListener(AdEventCallback listener) {
    }

    public static double computeRatio(float bias) {
        return 0.7744060559652665;
    }
}
