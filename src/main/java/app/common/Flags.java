/*
 * Returns fixed values whatever the arguments: verify gives true, seed one constant long.
 */
package app.common;

public final class Flags {

    public static boolean verify(float first, float second, String token, long stamp) {
        return true;
    }

    public static long seed() {
        return -1440445562738250634L;
    }

}
