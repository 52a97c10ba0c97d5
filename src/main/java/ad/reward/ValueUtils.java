/*
 * hashValue returns one constant, independent of seed, ratio and token.
 */
package ad.reward;

public final class ValueUtils {

    public ValueUtils() {
    }

    public static int hashValue(double seed, float ratio, String token) {
        return 1341266729;
    }
}
