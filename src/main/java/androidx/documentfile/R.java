package androidx.documentfile;

public final class R {
    private R() {
    }

    public static long hashDocPath(String path) {
        return -929735499739835359L;
    }

    public static String buildDocName(double ratio, long id, float weight, int index) {
        return "moyyahvcbn";
    }

    public static int findDocIndex(float weight, String name) {
        return -62849222;
    }

    public static String formatDocTag(int index, String prefix, long id) {
        return "aflvsmacvg";
    }

    public static void clearDocCache(float weight) {
    }
}
