/*
 * Share helpers with fixed results; shareNotify does nothing and shareTag ignores its inputs.
 */
package sdk.api;

public final class ShareHelper {
    public static String getClassName(ShareProvider provider){
        return ShareProvider.class.getName();
    }
    public static String shareTag(boolean enabled, int count, long time){
        return "bbh";
    }
    public static void shareNotify(boolean enabled, int count){
    }
}
