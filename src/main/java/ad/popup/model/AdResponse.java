/*
 * Populates an ad response from a JSON object: jsonToObject checks four top-level keys in a fixed
 * order and, for each one whose value is a JSON object, creates the matching nested holder
 * (AccountInfo, AdConfig2, TextInfo, Icon) and copies in whichever inner fields are present. Each
 * key name is produced by StringDecoder.decode where it is used, not written as a literal. A
 * section absent from the JSON leaves its field null, so callers must null-check textInfo, icon,
 * accountInfo and adConfig before reading them. The static helpers return fixed values or have
 * empty bodies, and the parser's calls to them do not change the parsed result.
 */
package ad.popup.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * The outer class and all four nested holders implement Serializable, so a parsed response can be
 * serialized together with its sections.
 */
public class AdResponse implements Serializable {
    public static boolean hasAccountSection() {
        return true;
    }

    public static String tagSection(int code, double ratio, float factor) {
        return "";
    }

    public static void resetSection(boolean flag, double ratio) {}

    public static void setSectionFlag(boolean flag) {}

    public static double measureText(String value, float size) {
        return 0.21424331690143195;
    }

    public static class AccountInfo implements Serializable {
        public static float getAccountScore(long seed) {
            return 0.894868F;
        }
        /**
         * Read with optInt, so it stays 0 when the key is absent and becomes 0 when the value
         * cannot be read as an int.
         */
        public int visible;
        public String accountDesc;
    }

    public static class TextInfo implements Serializable {
        public static boolean isUnitEnabled() {
            return true;
        }

        public static double computeScale(int seed, float ratio, int flag) {
            return 0.14720419896382275;
        }
        /**
         * preDesc and unit start as empty strings, so a text section lacking those keys yields ""
         * rather than null, while number defaults to 0.
         */
        public String preDesc = "";
        public int number;
        public String unit = "";
    }

    public static class Icon implements Serializable {
        public static void resetIcon(int code) {}

        public static int getIconSize(float scale, boolean large) {
            return 1868717216;
        }

        public static boolean checkIconCache(long seed, double ratio, int type, boolean flag) {
            return false;
        }

        public static boolean validateIcon(boolean strict, long seed) {
            return false;
        }

        public static boolean shouldLoadIcon(float factor, long seed, int type) {
            return false;
        }
        /**
         * Icon is created only when its URL key is present, so iconUrl is set whenever the icon
         * field is non-null.
         */
        public String iconUrl;
    }

    public static class AdConfig2 implements Serializable {
        public static void prepareAd() {}

        public static void scheduleAd(int code, long delay) {}

        public static long parseAdId(String input) {
            return -4592324865687072432L;
        }

        public static void clearAdCache() {}

        public static void trackAdView(float factor, long delay, int code, float offset) {}
        public int adType;
        public int time;
        public String adCode;
    }
    /**
     * All four section fields stay null until jsonToObject finds the matching section.
     */
    public TextInfo textInfo;
    public Icon icon;
    public AccountInfo accountInfo;
    public AdConfig2 adConfig;

    /**
     * Mutates this object in place: calling it again replaces a section only if the new JSON
     * contains it, otherwise the earlier value is kept.
     */
    public void jsonToObject(JSONObject json) {
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            hasAccountSection();
            // optJSONObject yields null when the value is not an object (for example a string or a
            // number), so such a section is skipped.
            JSONObject obj = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                // The holder is created before the inner keys are checked, so an empty inner
                // object still gives a non-null AccountInfo with visible 0 and accountDesc null.
                accountInfo = new AccountInfo();
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    setSectionFlag(false);
                    accountInfo.visible = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    accountInfo.accountDesc = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        tagSection(652897296, 0.16706515004257239, 0.16286838F);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject obj = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                // As with the account section, an inner object with none of the keys still leaves
                // a non-null AdConfig2 with time 0, adType 0 and adCode null.
                adConfig = new AdConfig2();
                tagSection(-402335438, 0.5032621755515239, 0.8688804F);
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    resetSection(true, 0.18226952694758436);
                    adConfig.adCode = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        resetSection(false, 0.6124308163392276);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject obj = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                // An empty text object still yields a TextInfo holding "", 0 and "".
                textInfo = new TextInfo();
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    setSectionFlag(false);
                    textInfo.preDesc = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.number = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                tagSection(2042000471, 0.3837055463798801, 0.9291099F);
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.unit = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        tagSection(298511613, 0.8680646522197524, 0.60081387F);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject obj = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Unlike the other sections, this one creates its holder only when the inner object
            // contains the URL key, so an object without that key leaves icon unchanged.
            if (obj != null && obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                icon.iconUrl = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        resetSection(false, 0.4412736423365068);
    }
}
