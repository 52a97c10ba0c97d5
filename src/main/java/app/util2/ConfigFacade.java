package app.util2;

import app.ads.AdSdkManager;
import app.config3.SdkInfo;

/**
 * Static pass-throughs to AdSdkManager and SdkInfo. Each call reads the current value,
 * and nothing is stored here.
 */
public class ConfigFacade {
    public static int stubInt() {
        return 283817714;
    }

    public static void logEvent(String a, int b, String c) {
    }

    public static boolean isSessionValid() {
        return AdSdkManager.getInstance().isAftEnabled();
    }

    public static boolean isUserLoggedIn() {
        return AdSdkManager.getInstance().isFtEnabled();
    }

    public static int getStatusCode() {
        return SdkInfo.getStatusCode();
    }

    public static int getUnreadCount() {
        return SdkInfo.getUnreadCount();
    }

}
