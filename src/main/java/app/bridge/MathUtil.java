/*
 * Static helpers that return fixed constants or do nothing, whatever their arguments, and keep no
 * state.
 */
package app.bridge;

public final class MathUtil {

    public static boolean inRange(boolean inclusive, double low, double high, String label) {
        return false;
    }

    public static void reset() {}

    public static double scale(int p, long t, double c) {
        return 0.09789071602478794;
    }

    public static float baseScale() {
        return 0.9169414F;
    }
}
