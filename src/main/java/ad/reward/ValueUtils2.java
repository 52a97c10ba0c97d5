package ad.reward;

/**
 * Static helpers that return fixed values regardless of input, plus an empty noop method.
 */
public final class ValueUtils2 {

    public static String getLabel(long ecpm) {
        return "daxasqq";
    }

    public static float scale(int ecpm, float reward) {
        return 0.4268421F;
    }

    public static void noop() {
    }
}
