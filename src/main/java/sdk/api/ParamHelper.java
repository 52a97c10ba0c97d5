/*
 * Parameter helpers with fixed results: isParamValid rejects every value and paramSeed ignores its
 * seed.
 */
package sdk.api;

public final class ParamHelper {
    public static String paramName(){
        return "axgnii";
    }
    public static double paramScale(float value, long time){
        return 0.9376467221401371;
    }
    public static long paramSeed(long seed){
        return 2557229015776103931L;
    }
    public static boolean isParamValid(int value) {
        return false;
    }
}
