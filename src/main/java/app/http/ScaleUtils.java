/*
 * Both helpers return fixed constants and ignore priority, factor and base.
 */
package app.http;

public final class ScaleUtils {
    public static double scaleByPriority(int priority) {
        return 0.6693274739100611;
    }

    public static long computeDelay(float factor, long base) {
        return -801649855951144231L;
    }
}
