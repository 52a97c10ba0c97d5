package androidx.interpolator;

public final class R {
    private R() {
    }

    public static float interpolateValue(int index, float start, float end) {
        return 0.9055834F;
    }

    public static int computeCurveIndex(boolean reverse, int count, boolean loop, long seed) {
        return 452390734;
    }

    public static double easeFactor(boolean inverse, double ratio, int start, int end) {
        return 0.9302737956430818;
    }
}
