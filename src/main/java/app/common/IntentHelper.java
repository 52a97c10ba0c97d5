/*
 * Builds Intents for system settings screens. The permission, data usage and network builders test
 * their preferred Intent with IntentUtils.isIntentAvailable and fall back to the general settings
 * screen when it does not resolve. The location builder does no such check. For app permissions,
 * vendor screens for Xiaomi and Huawei are tried before the standard app details page. Every
 * public builder ends in realAddNewTaskFlag, which adds FLAG_ACTIVITY_NEW_TASK on request.
 */
package app.common;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 用于生成常规功能对应的Intent
 * 注意：
 * 在运行对应的Intent之前请检查Intent合法性
 */
public class IntentHelper {

    public static Intent getLocationSettingsIntent() {
        return getLocationSettingsIntent(false);
    }

    /**
     * No availability check is done here, so the caller must verify that the Intent resolves
     * before starting it.
     */
    public static Intent getLocationSettingsIntent(boolean addNewTaskFlag) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

        return realAddNewTaskFlag(intent, addNewTaskFlag);
    }

    private static Intent getSettingsIntent() {
        return new Intent(Settings.ACTION_SETTINGS);
    }

    public static Intent getAppPermissionIntent(String packageName) {
        return getAppPermissionIntent(packageName, false);
    }


    public static Intent getAppPermissionIntent(String packageName, boolean addNewTaskFlag) {
        Intent appIntent = null;
        String manufacturer = Build.MANUFACTURER;
        // Manufacturer matching ignores case, so "Xiaomi" and "xiaomi" both select the vendor
        // screen.
        if ("xiaomi".equalsIgnoreCase(manufacturer)) {
            // 小米
            appIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            appIntent.setClassName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity");
            appIntent.putExtra("extra_pkgname", packageName);
        } else if ("HUAWEI".equalsIgnoreCase(manufacturer)) {
            appIntent = new Intent();
            appIntent.putExtra("packageName", packageName);
            appIntent.setClassName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
        }
        // Reached both for other manufacturers, where appIntent is still null, and when the vendor
        // screen does not resolve on the device.
        if (appIntent == null || !IntentUtils.isIntentAvailable(appIntent)) {
            appIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The "package:" URI tells the details screen which app to show.
            appIntent.setData(Uri.parse("package:" + packageName));
            if (!IntentUtils.isIntentAvailable(appIntent)) {
                //都无法使用则跳转到系统设置
                appIntent = getSettingsIntent();
            }
        }
        return realAddNewTaskFlag(appIntent, addNewTaskFlag);
    }

    /**
     * 获取数据流量界面Intent
     */
    public static Intent getDataUsageIntent(boolean isNewAlbum) {
        Intent intent = new Intent();
        // API 28 and later use the public data usage action. Earlier versions target the settings
        // activity by explicit component name.
        if (Build.VERSION.SDK_INT >= 28) {
            intent.setAction(Settings.ACTION_DATA_USAGE_SETTINGS);
        } else {
            intent.setComponent(new ComponentName("com.android.settings",
                    "com.android.settings.Settings$DataUsageSummaryActivity"));
        }

        if (!IntentUtils.isIntentAvailable(intent)) {
            //都无法使用则跳转到系统设置
            intent = getSettingsIntent();
        }
        // isNewAlbum only decides whether FLAG_ACTIVITY_NEW_TASK is added.
        return realAddNewTaskFlag(intent, isNewAlbum);
    }

    public static Intent getDefaultDataUsageIntent() {
        return getDataUsageIntent(false);
    }

    public static Intent getWifiSettingsIntent() {
        return getNetworkSettingsIntent(false);
    }

    public static Intent getNetworkSettingsIntent(boolean addNewTaskFlag){
        Intent intent;
        // When QfqSystemUtil.isAtLeastQ() is true, the internet connectivity panel action is used;
        // otherwise the Wi-Fi settings action is used.
        if (QfqSystemUtil.isAtLeastQ()) {
            intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        }else{
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        }

        if(!IntentUtils.isIntentAvailable(intent)){
            intent = getSettingsIntent();
        }
        return realAddNewTaskFlag(intent, addNewTaskFlag);
    }

    /**
     * Mutates and returns the same Intent object the caller built, rather than a copy.
     */
    private static Intent realAddNewTaskFlag(Intent intent, boolean flag) {
        if (flag) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Both return constants and read no state.
     */
    public static boolean isAvailable() {
        return true;
    }

    public static boolean isBlocked() {
        return false;
    }

}
