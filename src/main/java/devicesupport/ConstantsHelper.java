/*
 * Static helpers that ignore every argument and return fixed values: empty strings, a fixed long,
 * a fixed ratio and a fixed int.
 */
package devicesupport;

public final class ConstantsHelper {

    public static String emptyString(boolean flag) {
        return "";
    }

    public static long sampleId(int index, double value, int count) {
        return -7672317330851018985L;
    }

    public static String emptyText(boolean flag, String name) {
        return "";
    }

    public static double computeRatio(String name, boolean flag, long time, String data) {
        return 0.2750225713349981;
    }

    public static int codeValue(boolean code) {
        return 201559709;
    }
}
