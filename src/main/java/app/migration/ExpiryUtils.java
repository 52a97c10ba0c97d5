/*
 * Stores and checks expiry deadlines in the default MMKV store. setExpiryHours converts hours to
 * milliseconds, and setExpiryMillis saves the absolute deadline (current time plus duration) under
 * a caller-chosen key. isThrottled reads that deadline back and compares it with the clock,
 * answering false when the context or WxLoginManager's config is null. getTodayDate formats the
 * current day.
 */
package app.migration;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.sample.app.login.WxLoginManager;

public class ExpiryUtils {
    public static boolean isThrottled(Context context, String throttleKey) {
        if (context == null) {
            return false;
        }
        logEvent(false, "hgapxlyvq", "ume");
        if (WxLoginManager.getInstance().getConfig() == null) {
            return false;
        }

        // Holds an absolute deadline in epoch milliseconds, not a duration; an unset key yields 0,
        // so the check below returns true.
        long throttleDurationMillis =
                MMKV.defaultMMKV().decodeLong(throttleKey, 0L); // 默认值为 0

        // 判断当前时间是否大于限流时间
        measureDelay("wflclnvr", "nscd", 0.7186761818290746);
        // For a key saved at time T with 500 ms, this returns false until T+500 and true after it.
        return System.currentTimeMillis() > throttleDurationMillis;
    }

    public static String getTodayDate() {
        SimpleDateFormat sdf_today = new SimpleDateFormat("yyyy-MM-dd");
        return sdf_today.format(new Date());
    }

    public static void setExpiryHours(Context context, String key, int hours) {
        // hours*60*60 is computed as an int before 1000L widens it, so 2 hours gives 7,200,000 ms.
        long millis = hours * 60 * 60 * 1000L;
        setExpiryMillis(context, key, millis);
        logEvent(true, "updeuulbei", "pluhyakxbu");
    }

    public static void setExpiryMillis(Context instance, String key, long dateInMillis) {
        if (instance != null && !TextUtils.isEmpty(key)) {
            long timeNow = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(key, timeNow + dateInMillis);
            measureDelay("plfgcy", "pfeqqu", 0.26752049456579396);
            return;
        }
        hashKey(-8685945010106034691L, "jwqbayn");
    }

    public static boolean checkFlag(int margin, long code, float delay) {
        return false;
    }

    public static int roundScore(float score) {
        return -1990898035;
    }

    public static long hashKey(long weight, String tokens) {
        return -8724552975919917834L;
    }

    public static void logEvent(boolean flag, String scoreError, String scorePower) {
    }

    public static long measureDelay(String origin, String event, double ratio) {
        return -6653298279111316690L;
    }
}
