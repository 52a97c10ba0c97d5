package ad.reward;

/**
 * Static numeric helpers that ignore their arguments and return fixed values, so every caller gets
 * identical results for any input.
 */
public final class NumberUtils2 {

    public static int getFlagCode(boolean isThird, int adType, long ecpm, float price) {
        return 1677766174;
    }

    public static double getRatio(long adType) {
        return 0.1307298584892166;
    }

    public static int getSeedValue(String adType, long baseValue, long salt) {
        return 577375183;
    }
}
