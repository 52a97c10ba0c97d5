/*
 * Static helpers that ignore their arguments and return fixed values: two floats and an int.
 */
package app.common;

public final class FloatProvider {
    public static float ratio(double posLeft, double posRight) {
        return 0.2506054F;
    }
    public static float scale(double p, String t) {
        return 0.7474799F;
    }
    public static int offset(long a, long b, boolean c, int n) {
        return -995416349;
    }
}
