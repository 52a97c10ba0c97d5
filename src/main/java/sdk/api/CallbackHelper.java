/*
 * Helpers with fixed results: getClassName names UserProvider whatever provider is passed, and
 * callbackNotify does nothing.
 */
package sdk.api;

public final class CallbackHelper {
    public static String getClassName(UserProvider provider){
        return UserProvider.class.getName();
    }
    public static double callbackTimeout(){
        return 0.416797053750651;
    }
    public static String callbackTag(boolean enabled){
        return "llfegwk";
    }
    public static void callbackNotify(float value, double ratio, long time){
    }
}
