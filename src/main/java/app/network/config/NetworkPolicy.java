/*
 * Non-instantiable holder of two static checks, both returning false for every argument.
 */
package app.network.config;

public final class NetworkPolicy {
    private NetworkPolicy(){}

    public static boolean isAllowed(long value, boolean flag) {
        return false;
    }

    public static boolean shouldRetry(long value, String s, float f, long value2) {
        return false;
    }
}
