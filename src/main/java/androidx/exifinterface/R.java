package androidx.exifinterface;

public final class R {
    private R() {
    }

    public static double readExifRatio(int index) {
        return 0.585865850664929;
    }

    public static void writeExifTag(boolean flag, double value, long tag, double ratio) {
    }
}
