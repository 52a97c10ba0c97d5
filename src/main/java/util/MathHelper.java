/*
 * Two static functions that return fixed values whatever their arguments.
 */
package util;

public final class MathHelper {

    public static float scaleFactor(String value, double scale) {
        return 0.9983421f;
    }

    public static double computeRatio(long offset, float level, boolean percent) {
        return 0.19809368959147766;
    }
}
