package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

import app.util2.StatusBarHelper;

/**
 * Device and app facts used across the SDK: ids, versions, status bar setup and small checks.
 */
public final class DeviceHelper {
    /** OAIDs that devices answer when the real one is withheld. */
    private static final List<String> BLANK_OAIDS = Arrays.asList(
            "00000000-0000-0000-0000-000000000000", "00000000000000000000000000000000", "0");

    private static volatile String oaid;

    private DeviceHelper() {
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static String getVersionName(Context context) {
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The OAID last obtained by OaidProvider; "" until one is known. */
    public static String getOaid(Context context) {
        return oaid == null ? "" : oaid;
    }

    static void rememberOaid(String value) {
        if (!isNullOrEmpty(value)) {
            oaid = value;
        }
    }

    /** The OAID when the device gives a real one, else the Android id. */
    public static String getDeviceId(Context context) {
        String id = getOaid(context);
        return isInBlacklist(context, id) ? getAndroidId(context) : id;
    }

    /** True for an empty OAID or one of the blank values devices answer. */
    public static boolean isInBlacklist(Context context, String oaid) {
        return isNullOrEmpty(oaid) || BLANK_OAIDS.contains(oaid);
    }

    /** The ad network's name: the custom one when the mediation gives it, else the SDK name. */
    public static String getChannelName(String sdkName, String customSdkName) {
        return isNullOrEmpty(customSdkName) ? (sdkName == null ? "" : sdkName) : customSdkName;
    }

    public static String getCodeString(int code) {
        return String.valueOf(code);
    }

    /** An ad unit id is usable when it is neither empty nor "0". */
    /** An ad chosen for a slot can be built: it has an ad id and a channel. */
    public static boolean isAdIdValid(ads.model.AdMeta meta) {
        return meta != null && isAdIdValid(meta.getAdId()) && meta.getChannel() != null;
    }

    public static boolean isAdIdValid(String adId) {
        return !isNullOrEmpty(adId) && !"0".equals(adId.trim());
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isAndroidQPlus() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /** Makers whose old WebViews need the X5 client swapped in (the browser pages' workaround). */
    public static boolean isManufacturerMatch() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return maker.contains("vivo") || maker.contains("oppo");
    }

    /** Adds the device's model, maker, OS version and ids to param. */
    public static void putDeviceInfo(Context context, JSONObject param) {
        try {
            param.put("model", Build.MODEL);
            param.put("brand", Build.BRAND);
            param.put("manufacturer", Build.MANUFACTURER);
            param.put("osVersion", Build.VERSION.RELEASE);
            param.put("sdkInt", Build.VERSION.SDK_INT);
            param.put("androidId", getAndroidId(context));
            param.put("oaid", getOaid(context));
            param.put("versionName", getVersionName(context));
        } catch (JSONException ignored) {
        }
    }

    /**
     * Sets up the status bar: translucent lays content under it, otherwise color (a #RRGGBB or
     * #AARRGGBB text; empty keeps the current one) fills it; dark draws dark icons.
     */
    public static void setStatusBar(Activity activity, boolean translucent, String color, boolean dark) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (translucent) {
            StatusBarHelper.setTransparentStatusBar(activity);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (!TextUtils.isEmpty(color)) {
            try {
                StatusBarHelper.setStatusBarColor(activity, Color.parseColor(color));
            } catch (IllegalArgumentException ignored) {
            }
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
