/*
 * Static helpers that ignore their arguments; recordEvent does nothing and each getter returns a
 * fixed constant.
 */
package sdk.util;

public final class MiscHelper {

    public static void recordEvent(long id, double duration) {}

    public static String getTag(String type, double duration, boolean delta) {
        return "shw";
    }

    public static String getLabel(long id, float visibleSize, int elemCount) {
        return "gnwr";
    }

    public static long getStamp(int position, int length) {
        return -2647712036342696933L;
    }

    public static String getName(int duration) {
        return "pyi";
    }
}
