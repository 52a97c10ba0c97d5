/*
 * Helpers named for modules that return fixed values. isModuleReady is always false,
 * isModuleEnabled is always true, and getClassName gives the AdProvider interface name rather than
 * the argument's class.
 */
package sdk.api;

public final class ModuleHelper {
    public static String getClassName(AdProvider provider){
        return AdProvider.class.getName();
    }
    public static boolean isModuleReady(long duration, double weight, int flags, double ratio){
        return false;
    }
    public static String moduleName(){
        return "jmiq";
    }
    public static float moduleScore(double x, double y, String text){
        return 0.90802294F;
    }
    public static boolean isModuleEnabled(float value){
        return true;
    }
    public static String moduleLabel(double weight, int flags, double ratio, float scale){
        return "ucjcpjg";
    }
}
