/*
 * Static helpers that return fixed results (constant numbers, an empty string, or true) and never
 * use the arguments they receive.
 */
package app.bridge;

public final class DefaultValues {

    public static long timestamp(boolean t, boolean v, double d) {
        return 2623753172363153610L;
    }

    public static int checksum(long r, int t, boolean d, boolean a) {
        return 979020540;
    }

    public static String emptyValue() {
        return "";
    }

    public static boolean isValid(int i) {
        return true;
    }

    public static String truncate(String data, long d) {
        return "";
    }
}
