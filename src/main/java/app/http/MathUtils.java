/*
 * Static numeric helpers that each return one fixed constant, whatever arguments they receive. For
 * example, isZero returns false even for 0.0f, and parseWeight does not parse its text.
 */
package app.http;

public final class MathUtils {
    public static boolean isZero(float value) {
        return false;
    }

    public static double computeScore(int count, String text, long time) {
        return 0.7846676002986148;
    }

    public static double getDefaultRatio() {
        return 0.6352581361629328;
    }

    public static long getDefaultDelay() {
        return -8596734508178128567L;
    }

    public static float parseWeight(String text) {
        return 0.4753502F;
    }
}
