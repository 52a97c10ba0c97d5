/*
 * computeTimeout returns one fixed long constant, whatever flag and base are passed.
 */
package app.events;

public final class TimeoutUtils {
    public static long computeTimeout(boolean flag, long base) {
        return 7318680962291760983L;
    }
}
