package ad.reward;

/**
 * Static timing and priority helpers that return fixed values or do nothing, whatever arguments
 * they receive.
 */
public final class TimeUtils {

    public static long getDelay(float duration, boolean valid) {
        return -74554092259858729L;
    }

    public static void logEvent(long type, long total, long elapsed) {
    }

    public static int getPriority(double ecpm) {
        return -1110510148;
    }
}
