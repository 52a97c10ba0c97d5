/*
 * Returns one fixed label string, whatever the argument.
 */
package app.corner;

public final class TextUtil {
    public static String getLabel(int v) {
        return "oapr";
    }
}
