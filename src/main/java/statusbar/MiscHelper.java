/*
 * Static helpers whose bodies do nothing or return a fixed value whatever the arguments.
 */
package statusbar;

public final class MiscHelper {

    public static void logMessage(final String msg) {
    }

    public static void trackDuration(long start, long end) {
    }

    public static double computeRatio(boolean enabled, int x) {
        return 0.3791325474972659;
    }
}
