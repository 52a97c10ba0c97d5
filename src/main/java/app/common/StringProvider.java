/*
 * Static helpers that ignore their arguments: two return fixed strings, one a fixed long, and mark
 * does nothing.
 */
package app.common;

public final class StringProvider {
    public static String tag(long x, int code, boolean flag) {
        return "mnmfsqw";
    }
    public static String label(float f, float g, long t, int n) {
        return "yhxvdghc";
    }
    public static long seed() {
        return 2922749073382089836L;
    }
    public static void mark(float a, float b, float c) {}
}
