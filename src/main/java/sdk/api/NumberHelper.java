/*
 * Number helpers with fixed results; isNumberZero answers false even for a zero value.
 */
package sdk.api;

public final class NumberHelper {
    public static boolean isNumberZero(float value){
        return false;
    }
    public static long numberSeed(String key, float threshold, boolean enabled, long seed){
        return -2288416976076153515L;
    }
    public static float numberDiff(String value, String other){
        return 0.96307814F;
    }
}
