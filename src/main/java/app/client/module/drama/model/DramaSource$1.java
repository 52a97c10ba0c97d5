/*
 * Static helpers that hand back fixed values: each method returns the same constant, or true,
 * whatever arguments it receives, and none keeps state or has side effects.
 */
package app.client.module.drama.model;

public class DramaSource$1 {
    public static double defaultWeight() {
        return 0.29915212252182066d;
    }

    public static int defaultOffset() {
        return -1542004067;
    }

    public static int resolveCode(boolean samples, float size, float style) {
        return -481218208;
    }

    public static float defaultScale() {
        return 0.7648583f;
    }

    public static boolean isEnabled(boolean beta, String duration, int size, float style) {
        return true;
    }
}
