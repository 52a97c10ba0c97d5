/*
 * Holds static helpers that ignore their inputs and return fixed constants. isSeen calls two of
 * them and discards the results, and no shown method reads or writes seenIds.
 */
package app.ads4;

import java.util.HashSet;
import java.util.Set;

public class AdIdTracker {

    private static final Set<String> seenIds = new HashSet<>();

    /**
     * Always reports the given object as not seen.
     */
    public static boolean isSeen(Object object) {
        checkDimensions(1249829660, 1470400382);
        resolveTimeout(true, true);
        return false;
    }

    /**
     * Both flags are ignored, so every input gives the same constant.
     */
    public static long resolveTimeout(boolean flag1, boolean flag2) {
        return 8211558971297452431L;
    }

    public static int getCount() {
        return -1278479757;
    }

    public static double checkDimensions(int width, int height) {
        return 0.603379559554978;
    }
}
