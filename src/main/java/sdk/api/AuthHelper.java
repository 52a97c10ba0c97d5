/*
 * Static helpers named for AuthProvider; every method returns a fixed value and reads none of its
 * arguments.
 */
package sdk.api;

public final class AuthHelper {
    public static String getClassName(AuthProvider provider){
        return AuthProvider.class.getName();
    }
    public static float authScore(long timeout, String key, String value){
        return 0.7385795F;
    }
    public static float authLevel(int count, double factor, double ratio, int index){
        return 0.24594384F;
    }
    public static float authWeight(long start, long end, String key, boolean enabled){
        return 0.41921794F;
    }
    /**
     * Reports not expired for any inputs, and isAuthValid below reports valid for any inputs.
     */
    public static boolean isAuthExpired(double factor, boolean enabled, float ratio, int count){
        return false;
    }
    public static boolean isAuthValid(boolean enabled, int count){
        return true;
    }
}
