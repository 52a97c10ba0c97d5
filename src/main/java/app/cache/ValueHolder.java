/*
 * Static accessors that each return a fixed literal regardless of state; report accepts a message
 * and does nothing with it.
 */
package app.cache;

public final class ValueHolder {

    public static String getLabel() {
        return "avebglelm";
    }

    public static float getScale() {
        return 0.9095985f;
    }

    public static double getRatio() {
        return 0.13898781867931098;
    }

    public static void report(String msg) {
    }
}
