/*
 * Groups static methods that each return a fixed value, regardless of any argument passed.
 */
package lanviro;

public final class Constants {
    public static long computeIdLong() {
        return 7228916091727006481L;
    }

    public static String computeNameString(double param) {
        return "seriex";
    }

    public static float computeRatioFloat(double seed, double seed2) {
        return 0.5084046F;
    }
}
