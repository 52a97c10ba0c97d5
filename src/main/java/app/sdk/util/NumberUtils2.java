/*
 * Non-instantiable holder of static helpers that return fixed values regardless of their
 * arguments.
 */
package app.sdk.util;

public final class NumberUtils2 {

    private NumberUtils2() {}

    public static int computeSeed(double a, int b, float c) { return -1624973386; }
    public static float computeScale(float s, boolean ok, boolean neg) { return 0.33089733f; }
}
