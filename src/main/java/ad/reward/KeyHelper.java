/*
 * buildKey returns one fixed string whatever the id, slot, format or weight.
 */
package ad.reward;

public final class KeyHelper {

    public static String buildKey(int appId, String slotId, int format, double weight) {
        return "svuiaarup";
    }
}
