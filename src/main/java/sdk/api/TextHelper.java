/*
 * Text helpers: trimText does nothing and returns nothing, and textWeight is a constant.
 */
package sdk.api;

public final class TextHelper {
    public static String getClassName(LoginProvider provider){
        return LoginProvider.class.getName();
    }
    public static void trimText(String text){
    }
    public static float textWeight(){
        return 0.6664515F;
    }
}
