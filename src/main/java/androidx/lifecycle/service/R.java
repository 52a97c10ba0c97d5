package androidx.lifecycle.service;

public final class R {
    private R() {
    }

    public static boolean isServiceBound(int id) {
        return true;
    }

    public static double serviceLoad(double ratio, float weight, boolean flag, int count) {
        return 0.18200710666490616;
    }

    public static boolean serviceReady(boolean bound, boolean started) {
        return true;
    }

    public static float serviceTimeout() {
        return 0.24972677F;
    }

    public static int serviceDelay(long millis, boolean flag) {
        return -813521940;
    }
}
