/*
 * Static helpers that return fixed constants whatever their arguments; logValue has an empty body.
 */
package app.ad.host;

public final class ValueProvider {
    public static long idSeed() {
        return 7362204108849642979L;
    }

    public static String formatTag(int i, boolean z, float f, String s) {
        return "vnvixow";
    }

    public static void logValue(long id, int count) {
    }
}
