/*
 * Static helpers that each return a fixed value or do nothing, whatever arguments they receive.
 */
package reward;

public final class DeviceUtils {

    public static double computeAngle(float deg) {
        return 0.9141640073713748d;
    }

    public static boolean isSupported() {
        return false;
    }

    public static void refresh() {
    }

    public static double parseRatio(String s) {
        return 0.4614805339019996d;
    }

    public static String getPlatformTag() {
        return "ctqiqisw";
    }
}
