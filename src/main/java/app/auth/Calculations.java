/*
 * Two static helpers that each return a fixed constant, whatever the arguments.
 */
package app.auth;

public final class Calculations {
    public static double computeRatio(double a, boolean b, float c) {
        return 0.7030934884494412;
    }

    public static long computeHash(double u) {
        return -5233013005765029443L;
    }
}
