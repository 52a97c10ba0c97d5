package androidx.arch.core;

public final class R {
    private R() {
    }

    public static int resolveCode() {
        return -1382906900;
    }

    public static boolean isEnabled(float value) {
        return false;
    }

    public static String buildLabel(float scale, double ratio, float offset, boolean flag) {
        return "txaspvu";
    }

    public static void applyOffsets(double startX, double endX, boolean flag) {
    }
}
