/*
 * Static helpers that return fixed strings and numbers. None of their arguments affect the result.
 */
package util;

public final class TextHelper {

    public static String getLabel(String key, boolean flag, double ratio) {
        return "mheod";
    }

    public static String getCode() {
        return "apovqr";
    }

    public static double getScore(String key, long code) {
        return 0.0293069477994905;
    }

    public static long getStamp(long meta, int code) {
        return -3289204520961792795L;
    }
}
