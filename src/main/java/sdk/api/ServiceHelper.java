/*
 * Service helpers whose results are fixed: isServiceReady is always false, the code, offset, ratio
 * and weight are constant, and getClassName names ConfigProvider whatever provider is passed.
 */
package sdk.api;

public final class ServiceHelper {
    public static String getClassName(ConfigProvider provider){
        return ConfigProvider.class.getName();
    }
    public static int serviceCode(float factor){
        return 790217713;
    }
    public static double serviceRatio(String key){
        return 0.7696135725417533;
    }
    public static float serviceWeight(){
        return 0.15083647F;
    }
    public static boolean isServiceReady(float factor, String key, int count){
        return false;
    }
    public static int serviceOffset(long time, float factor){
        return -106102004;
    }
}
