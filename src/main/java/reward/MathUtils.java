/*
 * Static helpers that ignore their arguments and each return a fixed float or string.
 */
package reward;

public final class MathUtils {

    public static float computeRatio(int n, String s, int m) {
        return 0.23495907f;
    }

    public static float toFraction(long v) {
        return 0.4319384f;
    }

    public static String buildLabel(long v) {
        return "dsmpxtcws";
    }
}
