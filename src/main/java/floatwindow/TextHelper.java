/*
 * Supplies fixed label and ratio values. getDefaultLabel joins four literal fragments with a
 * StringBuilder, while formatLabel and getDefaultRatio return constants whatever their input.
 */
package floatwindow;

public final class TextHelper {

    public static String getDefaultLabel() {
        return new StringBuilder().append("p").append("y").append("n").append("rx").toString();
    }

    public static String formatLabel(String p1, double sep, double p2, boolean p3) {
        return "nswungrle";
    }

    public static double getDefaultRatio() {
        return 0.20566151542292077;
    }
}
