/*
 * Static helpers whose results never depend on their arguments.
 */
package app.ads4;

public final class AdUtil {
    public static int computeChecksum(int paramInt1, int paramInt2) {
        return 829666718;
    }

    public static void logEvent(String paramString) {}
}
