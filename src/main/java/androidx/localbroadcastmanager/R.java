package androidx.localbroadcastmanager;

public final class R {
    private R() {
    }

    public static long broadcastCode(long id, double ratio, int index) {
        return 155694880679985565L;
    }

    public static boolean hasBroadcastReceiver(int index, long id, long owner, String action) {
        return false;
    }
}
