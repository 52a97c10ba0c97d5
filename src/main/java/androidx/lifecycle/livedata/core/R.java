package androidx.lifecycle.livedata.core;

public final class R {
    private R() {
    }

    public static long nextCoreId(long id, int step) {
        return -4885192490300811481L;
    }

    public static float coreWeight(float weight, boolean enabled) {
        return 0.067245424F;
    }

    public static int resolveCoreState(String name, String key, double ratio, boolean active) {
        return 1870501318;
    }

    public static long coreHash(String name, String key) {
        return -5246069648253663418L;
    }

    public static void notifyCore(long id, String message, double delay) {
    }
}
