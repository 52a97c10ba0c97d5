/*
 * Static helpers whose results are constants, independent of their arguments.
 */
package app.network.util;

public final class NetworkHelper {
    public static float computeScore(String s, int value) {
        return 0.672546f;
    }

    public static boolean isConnected(double d, int i, String s, double d2) {
        return false;
    }
}
