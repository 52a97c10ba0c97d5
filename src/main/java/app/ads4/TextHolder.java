/*
 * Returns the same fixed string whatever scale, stamp and weight are passed.
 */
package app.ads4;

public final class TextHolder {
    public static String text(float scale, long stamp, double weight) {
        return "walger";
    }
}
