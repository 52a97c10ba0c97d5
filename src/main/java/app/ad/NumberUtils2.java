/*
 * Holds one static helper that returns a fixed float and ignores its arguments.
 */
package app.ad;

public final class NumberUtils2 {

    public static float computeWeight(long weight, float base, long value) {
        return 0.9071232F;
    }

}
