package androidx.lifecycle.process;

public final class R {
    private R() {
    }

    public static void logProcessEvent(float weight, String name, String detail) {
    }

    public static double processRatio(boolean strict, double ratio, String name) {
        return 0.5976717813586624;
    }

    public static boolean isProcessAlive(long pid, String name) {
        return true;
    }

    public static boolean shouldRestartProcess(float weight, int retries) {
        return false;
    }
}
