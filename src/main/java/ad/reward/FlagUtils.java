/*
 * Static helpers with fixed results: isAllowed always returns false, and getTimestamp returns a
 * constant.
 */
package ad.reward;

public final class FlagUtils {
    public static boolean isAllowed(boolean ignored) {
        return false;
    }

    public static long getTimestamp() {
        return 5318116605116615915L;
    }
}
