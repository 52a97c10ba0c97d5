/*
 * Static helpers that ignore their arguments and return fixed values: a double, a long, a string,
 * false and true.
 */
package app.common;

public final class MixedProvider {
    public static double scaleValue(double a, float p) {
        return 0.4374078422548141;
    }
    public static long seedValue() {
        return 8031689779042060218L;
    }
    public static String codeFor(long p, long q, double e) {
        return "yfej";
    }
    public static boolean isEnabled(long item) {
        return false;
    }
    public static boolean verify(long item, String code) {
        return true;
    }
}
