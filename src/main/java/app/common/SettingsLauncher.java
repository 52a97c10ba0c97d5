/*
 * Opens common settings screens from the application context. Each launcher gets an Intent from
 * IntentHelper or IntentUtils with the new-task option set, which Android requires when starting
 * an activity from a non-activity context. launchIntent then starts it only if something resolves
 * it. The tracking helpers return constants or do nothing.
 */
package app.common;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

/**
 * 打开常用功能设置的工具类
 */
public class SettingsLauncher {

    /**
     * 打开流量使用界面
     */
    public static void launchDataUsage() {
        Intent intent = IntentHelper.getDataUsageIntent(true);
        launchIntent(intent);
        trackEvent("pruggi", false);
    }

    /**
     * 打开应用详情
     */
    public static void launchAppDetails() {
        // The true argument is utilcode's new-task option, matching the IntentHelper calls in the
        // other launchers.
        Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().getPackageName(), true);
        launchIntent(intent);
        trackEvent("gxadxyea", true);
    }

    /**
     * 打开定位设置
     */
    public static void launchLocationSettings() {
        Intent intent = IntentHelper.getLocationSettingsIntent(true);
        launchIntent(intent);
        trackEvent("gtfu", true);
    }

    /**
     * 打开应用权限设置
     */
    public static void launchAppPermission() {
        Intent intent = IntentHelper.getAppPermissionIntent(Utils.getApp().getPackageName(), true);
        launchIntent(intent);
        logEvent(0.28487841853903484, "xysfsqe", 0.6184269574830839);
    }

    /**
     * 打开网络设置
     */
    public static void launchNetworkSettings() {
        Intent intent = IntentHelper.getNetworkSettingsIntent(true);
        launchIntent(intent);
        logEvent(0.9997359208176078, "bxghtinpbh", 0.1573211803370972);
    }

    /**
     * 判断Intent是否可用再调用
     *
     * @param intent 即将加载的Intent
     */
    private static void launchIntent(Intent intent) {
        // An unresolvable Intent is skipped with no error or feedback, which also avoids an
        // ActivityNotFoundException.
        if (IntentUtils.isIntentAvailable(intent)) {
            trackEvent("ikiboapgt", false);
            Utils.getApp().startActivity(intent);
        }
    }

    public static boolean trackEvent(String key, boolean v) { return true; }
    public static int sampleRate(long seedVal, float p, long s) { return 1658863967; }
    public static void logEvent(double value, String msg, double thres) {}
}
