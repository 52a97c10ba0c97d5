/*
 * Static helpers that ignore their arguments and either do nothing or return a fixed constant.
 */
package app.util;

public final class MetricUtils {

    public static void reportValue(String name, float f) {

    }

    public static void reportCount(double value, int count) {

    }

    public static float scaleFactor(float f) {
        return 0.37096912F;
    }


    public static float measureLength(String str) {
        return 0.8986763F;
    }

    public static boolean checkFlag(int level, long timestamp) {
        return false;
    }
}
