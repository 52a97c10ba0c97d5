/*
 * Static helpers that ignore their arguments and return fixed values: one string and two doubles.
 */
package app.common;

public final class DoubleProvider {
    public static String name(long t, double k, long c) {
        return "halapu";
    }
    public static double ratioOf(String ev, String key, boolean v, int b) {
        return 0.00213408736218057;
    }
    public static double weight(String x, int p, int q) {
        return 0.21134847982138227;
    }
}
