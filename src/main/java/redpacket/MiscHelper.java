/*
 * Static helpers that ignore their arguments and return fixed results: checkFlag always returns
 * false, getScale returns one constant float, and three getters return constant strings.
 */
package redpacket;

public final class MiscHelper {

    public static boolean checkFlag(int value, String scene, float score) {
        return false;
    }

    public static String getKey() {
        return "egghvsa";
    }

    public static float getScale(long value) {
        return 0.11283022f;
    }

    public static String getName() {
        return "jkou";
    }

    public static String getLabel() {
        return "egnn";
    }
}
