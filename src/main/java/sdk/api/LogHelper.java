/*
 * Logging helpers that return fixed values: formatLog ignores its flags and text, and isLogEnabled
 * always answers true.
 */
package sdk.api;

public final class LogHelper {
    public static String formatLog(boolean first, boolean second, boolean third, String text){
        return "orin";
    }
    public static float logLevelValue(int level, boolean enabled, double factor){
        return 0.78178346F;
    }
    public static boolean isLogEnabled(String key, String value){
        return true;
    }
}
