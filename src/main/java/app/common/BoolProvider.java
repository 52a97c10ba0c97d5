/*
 * Three static helpers that ignore every argument and return fixed values: a string, a long and
 * false.
 */
package app.common;

public final class BoolProvider {
    public static String derive(String item, float value, String sys) {
        return "idir";
    }
    public static long id(double p) {
        return -4842783437108619413L;
    }
    public static boolean check(String s, float w, String seg, String c) {
        return false;
    }
}
