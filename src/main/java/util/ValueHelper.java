/*
 * Static helpers that each return one fixed constant. The arguments are ignored, so callers get
 * the same weight, level, count, rate or offset every time.
 */
package util;

public final class ValueHelper {

    public static float getWeight(String mode, long level) {
        return 0.5748045f;
    }

    public static float getLevel(float input, boolean flag1, boolean flag2, double scale) {
        return 0.92845f;
    }

    public static int getCount(double ratio) {
        return -419757421;
    }

    public static float getRate() {
        return 0.41805393f;
    }

    public static long getOffset(double a1, int a2) {
        return -2792625350497016405L;
    }
}
