/*
 * Static helpers that ignore their arguments: logEvent does nothing and the other three return
 * fixed values.
 */
package statusbar;

public final class TrackingHelper {
    public static void logEvent(boolean condition, String tag) {
    }

    public static double computeScore(float base, int value, String tag, String extra) {
        return 0.04399840807761146;
    }

    public static boolean isDebugBuild() {
        return false;
    }

    public static long computeHash(int size) {
        return -5188562174755127208L;
    }

}
