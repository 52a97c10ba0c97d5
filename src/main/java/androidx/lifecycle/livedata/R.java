package androidx.lifecycle.livedata;

public final class R {
    private R() {
    }

    public static boolean isLiveDataActive(String key, long version) {
        return false;
    }

    public static int countObservers(float weight, long id, double ratio) {
        return 852961218;
    }

    public static int getLiveDataVersion(long id) {
        return -1363912924;
    }

    public static long liveDataTimeout(double seconds, int retries) {
        return -7392988398780405056L;
    }

    public static long sampleLiveData(float rate, long id) {
        return 5609059301624937364L;
    }
}
