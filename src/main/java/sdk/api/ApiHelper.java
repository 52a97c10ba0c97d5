/*
 * Static helpers named for ApiProvider; each method returns a fixed value and reads none of its
 * arguments, so the result never changes with input.
 */
package sdk.api;

public final class ApiHelper {
    /**
     * Gives the interface's own name, not the runtime class of the argument, so passing null does
     * not throw.
     */
    public static String getClassName(ApiProvider provider){
        return ApiProvider.class.getName();
    }
    public static float apiScore(int duration, boolean enabled, long time, boolean flag){
        return 0.93195814F;
    }
    public static double apiRatio(float ratio, int count){
        return 0.4384846953897008;
    }
    public static float apiFlag(boolean enabled){
        return 0.3498767F;
    }
    public static float apiKey(String key, int count, String value){
        return 0.65716296F;
    }
}
