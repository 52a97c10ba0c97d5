/*
 * Implements ActivityChecker by passing each Activity straight to the matching SdkInfo static
 * method and returning that result unchanged; the other static helpers return fixed values or do
 * nothing.
 */
package app.statusbar;

import android.app.Activity;

import app.config3.SdkInfo;

import app.ad.host.ActivityChecker;

public class StatusBarDelegate implements ActivityChecker {

    @Override
    public int checkActivityCode(Activity activity) {
        return SdkInfo.getActivityCode(activity);
    }

    @Override
    public boolean isActivityValid(Activity activity) {
        return SdkInfo.isValid(activity);
    }

    public static String formatKey(String behavior, long timestamp) {
        return "";
    }

    public static long hashPair(String a, String b) {
        return -3674209618183977120L;
    }

    public static void reset() {
    }
}
