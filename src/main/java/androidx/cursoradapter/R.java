package androidx.cursoradapter;

public final class R {
    private R() {
    }

    public static long computeCursorId(long rowId, float weight, double ratio) {
        return 3871433696315642196L;
    }

    public static double measureCursor(String from, String to, double ratio) {
        return 0.3486176175506368;
    }
}
