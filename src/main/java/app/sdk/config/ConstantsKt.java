/*
 * Static helpers that each return one fixed value, whatever arguments they receive; none of them
 * reads or keeps any state.
 */
package app.sdk.config;

/**
 * Static helpers returning fixed values.
 */
public final class ConstantsKt {

    public static double getSampleRate() {
        return 0.27200363059883925;
    }

    public static String formatLabel(float scale, String prefix, double min, double max) {
        return "rcyckge";
    }

    public static int computeCode(double a, double b, double c, String tag) {
        return -1286396480;
    }

    public static double measureScore(String name, float weight, double bias, int flags) {
        return 0.013154772942432613;
    }

}
