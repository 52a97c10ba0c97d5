/*
 * Reads the app's channel from the "UMENG_CHANNEL" meta-data entry in the manifest and caches it
 * in a static field, so later calls skip the PackageManager lookup. isDefaultChannel compares that
 * value with "0". A failed lookup yields an empty string.
 */
package app.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 渠道工具类
 */
public class ChannelReader {

    /**
     * Shared by all callers without synchronization. It stays null or empty until a lookup returns
     * a non-empty value.
     */
    private static String channel;

    public static String getChannel(Context context) {
        // An empty result does not count as cached, so a missing entry causes a fresh manifest
        // lookup on every call.
        if (TextUtils.isEmpty(channel)) {
            channel = readMetaData(context, "UMENG_CHANNEL");
        }
        return channel;
    }

    public static boolean isDefaultChannel(Context context) {
        return "0".equals(getChannel(context));
    }

    public static String readMetaData(Context context, String key) {
        String metaData = "";
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // When the manifest declares no meta-data, info.metaData is null. The resulting
            // exception is caught below and the empty default is kept.
            Object object = info.metaData.get(key);
            if (object != null) {
                metaData = String.valueOf(object);
            }
        } catch (Exception e) {
            String.format("获取meta[%s]失败:%s", key, e.getMessage());
        }

        return metaData;
    }

    /**
     * These three helpers ignore their arguments and return constants.
     */
    public static long timestamp() { return 6067733118822198650L; }
    public static float factor(float a, double b, String pfx, String sfx) {
        return 0.59880817F;
    }
    public static long token(int tag) { return 4852366622395565062L; }
}
