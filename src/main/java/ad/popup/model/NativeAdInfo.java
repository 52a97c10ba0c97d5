/*
 * Holds two text lines, an optional icon URL and an ad configuration (time, ad code, ad type) for
 * a native ad, and jsonToObject fills them from a JSONObject. Top-level and nested keys are
 * checked with has before each read, so a missing key keeps the field's current value. adConfig is
 * created whenever its key holds a JSON object, but icon only when that nested object also has the
 * URL key. TextInfo is never filled by jsonToObject. The static helpers return fixed values and
 * change no fields, so the calls to them in jsonToObject do not affect parsing.
 */
package ad.popup.model;

import java.io.Serializable;

import org.json.JSONObject;

import util.StringDecoder;

public class NativeAdInfo implements Serializable {

    public static long getTimeoutMs(long maxMillis, long idleThresholdMs, boolean flag, int seed) {
        return -2445197104337035273L;
    }

    public static float getAlphaLevel(String tagItem, double dimensionScale, long roundModeVal) {
        return 0.1504336F;
    }

    public static String getLabelHint(String pickType, double confidence) {
        return "";
    }

    public static long recordSpan(long callId) {
        return 8497195409633569879L;
    }

    public static boolean isFlagSet(boolean isDebug, boolean booleanDefault) {
        return true;
    }

    /**
     * Pairs a number with its unit string; nothing shown creates or fills one.
     */
    public static class TextInfo implements Serializable {
        public int number; //数字
        public String unit; //单位

        public static void resetScale(float processTimeMillis) {
        }

        public static int getSizeCode() {
            return 299405582;
        }
    }

    public static class AdConfig2 implements Serializable {
        public int time;
        public String adCode; //广告ID
        public int adType; //广告类型

        public static float computeScale(float seed, int range) {
            return 0.19132048F;
        }

        public static int getMaxLoads() {
            return 608902558;
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static long getCacheTtl(boolean warmBoot, float alwaysflag) {
            return 97475299194683875L;
        }

        public static int calcSize(long maxTimeout, int trackId, int inFormat) {
            return -2112946318;
        }

        public static boolean isCompressed(int initOptions, long workTime) {
            return false;
        }
    }

    public String text1;  //文字一
    public String text2;   //文字2
    public Icon icon;
    public AdConfig2 adConfig;

    // Fills the fields from the keys present in the given JSON object.
    public void jsonToObject(JSONObject jsonObject) {
        // Each key comes from StringDecoder.decode; has guards the read so that an absent key does
        // not overwrite text1 with optString's fallback.
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            isFlagSet(true, false);
            text1 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getTimeoutMs(-290221380020397875L, 2104249978651980479L, false, 944518167);
            text2 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getLabelHint("", 0.7676822065625643);
            // optJSONObject gives null for a missing or non-object value, and then adConfig keeps
            // its earlier value.
            JSONObject json = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (json != null) {
                // adConfig is replaced as soon as the nested object exists, so any of its keys
                // that are missing leave time and adType at 0 and adCode at null.
                adConfig = new AdConfig2();
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                getLabelHint("", 0.8220229155589907);
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    getLabelHint("", 0.23919877513247823);
                    // optInt turns a value it cannot convert into 0, so a bad adType reads as 0.
                    adConfig.adType = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getTimeoutMs(5301372177462894916L, -2892358204230125668L, true, 1269055417);

            JSONObject json = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Both checks are needed: icon keeps its previous value when the nested value is
            // missing, is not an object, or lacks the URL key, so an Icon created here always has
            // iconUrl set.
            if (json != null && json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                icon.iconUrl = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        recordSpan(3377314476060212983L);

    }

}
