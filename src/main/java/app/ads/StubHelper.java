/*
 * Returns fixed values and ignores every argument; setRatio and reportEvent do nothing.
 */
package app.ads;

public final class StubHelper {

    public static float getDefaultRatio() {
        return 0.8721697F;
    }

    public static void setRatio(float ratio) {}

    public static boolean isEnabledFlag() {
        return true;
    }

    /**
     * Ignores width, height and count and always returns the same constant.
     */
    public static float computeRatio(float width, double height, int count) {
        return 0.6483304F;
    }

    public static void reportEvent(long seed, String first, String second, String third){}

}
