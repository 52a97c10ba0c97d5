package app.config3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import app.common.ChannelReader;
import app.util.DeviceHelper;
import app.util2.ActivityLauncher;
import app.util2.DisplayUtil;
import sdk.api.ServiceManager;

/**
 * Static facade of the host SDK: channel, activity checks, user-center counters, status bar and
 * notch facts, and web pages.
 */
public final class SdkInfo {
    /** The web page Activity that reads the ext_webView_* extras. */
    public static final String WEB_ACTIVITY = "app.client.core.web.BaseWebActivity";
    public static final String EXTRA_URL = "ext_webView_from_url";
    public static final String EXTRA_PAGE_CONFIG = "ext_webView_pageconfig";
    public static final String EXTRA_PAGE_TYPE = "ext_webView_pagetype";
    public static final String EXTRA_TITLE = "ext_webView_title";

    private static volatile int statusCode;
    private static volatile int unreadCount;

    private SdkInfo() {
    }

    private static Context context() {
        return ServiceManager.getInstance().getApplication();
    }

    /** The channel from the manifest's UMENG_CHANNEL, or null before the application is set. */
    public static String getChannel() {
        Context context = context();
        return context == null ? null : ChannelReader.getChannel(context);
    }

    /** Null: the host gives no default channel, so the app's configured one applies. */
    public static String getDefaultChannel() {
        return null;
    }

    public static String getReallyChannel() {
        return getChannel();
    }

    public static String getSdkVersion() {
        return DeviceHelper.getVersionName(context());
    }

    /** The ad config JSON as the server last sent it. */
    public static String getConfigData() {
        return app.ads.AdSdkManager.getInstance().getConfigJson();
    }

    /** Sends a library event: its name, data and source, with the SDK version. */
    public static void report(String data1, String event, String extra1, String source, String sdkVersion, String field) {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.putOpt("data1", data1).putOpt("extra1", extra1).putOpt("source", source)
                    .putOpt("sdkVersion", sdkVersion).putOpt("field", field);
        } catch (org.json.JSONException ignored) {
        }
        AdConfigManager.report(event, json);
    }

    /** The ad user's id once the server knows the user, else this device's tag. */
    public static String getUserId() {
        app.ads.AdSdkManager ads = app.ads.AdSdkManager.getInstance();
        return ads.getSlotId() != null ? ads.getSlotId() : ads.getDeviceTag();
    }

    public static ad.AdPopWindow newPopWindow() {
        return new ad.ui.popup.RewardDialog();
    }

    public static ad.ToastUtil getToastUtil() {
        return new ad.ui.popup.RewardDialog();
    }

    public static void recordButtonClick(String button) {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("button", button);
        } catch (org.json.JSONException ignored) {
        }
        AdConfigManager.report("button_click", json);
    }

    /** Shows the interstitial of an ad code over the activity, in the transparent ad screen. */
    public static void showInteractionAd(Activity activity, int interactionType, String adCode) {
        android.content.Intent intent = new android.content.Intent(activity,
                app.sdk.reward.ad.activity.dialog.AdLoadActivity.class);
        intent.putExtra(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        activity.startActivity(intent);
    }

    /** The name the ad SDK reports itself under. */
    public static String getSdkName() {
        return app.ads.AdSdkManager.getInstance().getSdkName();
    }

    public static String getDeviceId() {
        return DeviceHelper.getDeviceId(context());
    }

    /** The top inset the host provides for activity: its notch height (ScreenUtils' provider). */
    public static int getActivityCode(Activity activity) {
        return getNotchHeight(activity);
    }

    /** Whether the host provides the inset: a live Activity on a screen with a cutout. */
    public static boolean isValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed() && hasNotch(activity);
    }

    /** The user center's last status code. */
    public static int getStatusCode() {
        return statusCode;
    }

    public static void setStatusCode(int code) {
        statusCode = code;
    }

    /** The user center's count of unread messages. */
    public static int getUnreadCount() {
        return unreadCount;
    }

    public static void setUnreadCount(int count) {
        unreadCount = count;
    }

    /** Opens url in the web page Activity with its page config (JSON text, may be null). */
    public static void openPage(int pageType, String url, String config, Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent().setClassName(activity, WEB_ACTIVITY);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_PAGE_TYPE, pageType);
        if (config != null) {
            intent.putExtra(EXTRA_PAGE_CONFIG, config);
        }
        ActivityLauncher.startActivity(activity, intent);
    }

    /** Opens url in the web page Activity under title. */
    public static void openWebPage(int pageType, String url, String title, Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent().setClassName(activity, WEB_ACTIVITY);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_PAGE_TYPE, pageType);
        intent.putExtra(EXTRA_TITLE, title);
        ActivityLauncher.startActivity(activity, intent);
    }

    /** Opens url in the web page Activity under title, with its page config (JSON text) and page params. */
    public static void openWithParams(Activity activity, String url, String title, String config, String params) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent().setClassName(activity, WEB_ACTIVITY);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_PAGE_CONFIG, DeviceHelper.isNullOrEmpty(config) ? params : config);
        ActivityLauncher.startActivity(activity, intent);
    }

    /** The code a reward request reports for the ad type whose video was watched (4: reward video). */
    public static String getTadcCode(int adType) {
        return String.valueOf(adType);
    }

    public static boolean isInstalled(Context context, String packageName, String extra) {
        if (context == null || DeviceHelper.isNullOrEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void setStatusBar(Activity activity, boolean translucent, String color, boolean dark) {
        DeviceHelper.setStatusBar(activity, translucent, color, dark);
    }

    public static int getStatusBarHeight(Context context) {
        return DisplayUtil.getStatusBarHeight(context);
    }

    /** True when the screen has a display cutout (Android 9 and later report it). */
    public static boolean hasNotch(Activity activity) {
        return getCutout(activity) != null;
    }

    public static boolean isNotch(Activity activity) {
        return hasNotch(activity);
    }

    /** Height of the top cutout, or the status bar height when there is none. */
    public static int getNotchHeight(Activity activity) {
        DisplayCutout cutout = getCutout(activity);
        if (cutout != null && cutout.getSafeInsetTop() > 0) {
            return cutout.getSafeInsetTop();
        }
        return activity == null ? 0 : getStatusBarHeight(activity);
    }

    private static DisplayCutout getCutout(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }

    /** The member id of the SDK login (the user model's id), or null before a login. */
    public static String getMemberId() {
        return app.ads.AdSdkManager.getInstance().getSlotId();
    }

    /** The account the login is tied to: the same user model id. */
    public static String getAccountId() {
        return getMemberId();
    }

    /** The ad app id the server configured (Pangle/CSJ first), or the app key. */
    public static String getCsjId() {
        return app.ads.AdSdkManager.getInstance().getAppIdString();
    }

    /** Whether ad popups ask to confirm first: the host sets none, so 0. */
    public static int getAdPopConfirm() {
        return 0;
    }

    /** The channel the ad config names for this install. */
    public static String getPlatform() {
        return app.ads.AdSdkManager.getInstance().getChannel();
    }

    /** The SDK user's access token, as the server's ad config gives it (null before it came). */
    public static String getToken() {
        return app.ads.AdSdkManager.getInstance().getToken2();
    }

    public static String getAppSecret() {
        return app.ads.AdSdkManager.getInstance().getAppSecret();
    }

    /** The user is authorized once the server has given a token. */
    public static boolean checkAuthorized() {
        return !DeviceHelper.isNullOrEmpty(getToken());
    }

    /** text encrypted with the app's primary key (null when that fails). */
    public static String encrypt(String text) {
        return app.util.CipherUtils.encryptPrimary(text);
    }

    public static String decrypt(String text) {
        return app.util.CipherUtils.decryptPrimary(text);
    }

    /** Failed requests are tried again this many times. */
    public static int getRetryCount() {
        return 3;
    }

    /** Milliseconds before retry number nextRetryTimes: 1 s, doubling up to 16 s. */
    public static int retryDelay(int nextRetryTimes) {
        return 1000 << Math.max(0, Math.min(nextRetryTimes - 1, 4));
    }

    /** Whole days since the server registered this user (0 before the ad config came). */
    public static int getRegisterDay() {
        ads.model.AdConfigParser.AdConfigModel config = app.ads.AdSdkManager.getInstance().getAdConfig();
        if (config == null || config.getRegister_time() <= 0) {
            return 0;
        }
        long time = config.getRegister_time();
        long registeredMs = time < 100000000000L ? time * 1000 : time;
        return (int) ((System.currentTimeMillis() - registeredMs) / (24L * 60 * 60 * 1000));
    }

    /** Opens a web module page of the given type over activity. */
    public static void openModule(int moduleType, String fromUrl, String pageConfig, Activity activity) {
        openPage(moduleType, fromUrl, pageConfig, activity);
    }
    /** Answer of bindInfo: 1 once the download opened, -1 when the prompt was turned down. */
    public interface InfoCallback {
        void onResult(int code);
    }

    /** Prompts to install the app in info (author: name, summary: download URL, label: package). */
    public static void bindInfo(Activity activity, app.util5.BuildInfo info, InfoCallback callback) {
        if (activity == null || activity.isFinishing() || info == null) {
            return;
        }
        new android.app.AlertDialog.Builder(activity)
                .setTitle(info.author)
                .setMessage(info.label)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    ActivityLauncher.startActivity(activity, new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(info.summary)));
                    if (callback != null) callback.onResult(1);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (callback != null) callback.onResult(-1);
                })
                .show();
    }
}
