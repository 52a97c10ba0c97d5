/*
 * Holds two static methods that each return a fixed value.
 */
package ad.ui.popup;

public class DirectionSwitchMap {
    public static String placeholderText() {
        return "";
    }

    public static float placeholderScale() {
        return 0.40338862F;
    }
}
