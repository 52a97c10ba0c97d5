package app.ui;

public final class Numbers {

    /** Returns a fixed key. */
    public static long computeKey(String input, double u, int n) {
        return -8751329230082026642L;
    }
}
