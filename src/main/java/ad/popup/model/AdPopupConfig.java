/*
 * Holds the settings for an ad popup and fills them from an org.json JSONObject. jsonToObject
 * first copies top-level scalar keys into the public fields. It then looks at six optional
 * sub-objects, and for each one it builds a new holder (TopButtonInfo, CloseButton,
 * TopCloseButton, ExtraButton, BottomButtonInfo, BounceAdInfo) and copies that sub-object's keys
 * into it. Nothing is set in a constructor, so every field keeps its Java default (null or 0)
 * until jsonToObject writes it. Every holder implements Serializable, so the whole graph can be
 * serialized along with the outer instance.
 */
package ad.popup.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * Plain data holder with public mutable fields and no validation. Flags and counts are kept as
 * ints, and text or identifiers as Strings, exactly as the JSON supplied them.
 */
@SuppressWarnings("unused")
public class AdPopupConfig implements Serializable {
    public String title;
    public String desc;
    /**
     * Read with optInt. A numeric string such as "1" becomes 1, while a boolean or non-numeric
     * value becomes 0.
     */
    public int hasReward;
    public String rewardUnit;
    /**
     * Kept as text even when the JSON holds a number, so a JSON value of 100 is stored as "100"
     * and any arithmetic is left to the reader.
     */
    public String rewardCount;
    public String adCode;
    public String channel;
    public String taskId;
    public String actionId;
    public String fromUrl;
    public String iconUrl;
    public int noCache;
    public int adType;
    public String coinDesc;
    /**
     * The holder references below stay null until jsonToObject finds the matching sub-object and
     * it really is a JSON object.
     */
    public ExtraButton extraButton;
    public CloseButton closeButton;
    public TopCloseButton topCloseButton;
    /**
     * The explicit 0 matches the int default, and it survives whenever the key is absent from the
     * parsed JSON.
     */
    public int noIntercept = 0;
    public TopButtonInfo topButtonInfo;
    public BottomButtonInfo bottomButtonInfo;
    public BounceAdInfo bounceAdInfo;

    /**
     * 解析JSON数据到对象
     *
     * @param mObject 包含广告弹窗配置的JSON对象
     */
    public void jsonToObject(JSONObject mObject) {
        //封面图
        if (mObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Each key is tested with has() before it is read, so a missing key leaves the field's
            // current value untouched. On a fresh instance that means null or 0; on a reused
            // instance, a value from an earlier call survives. A null mObject throws
            // NullPointerException at the first has() call. Key names are produced by
            // StringDecoder.decode at each use rather than held in constants.
            computeHash(0.16928842192195848, 0.2028033329989678, 0.7153480763027033);
            // optString turns a non-string value into its text form, so a numeric entry still
            // yields a String here.
            this.iconUrl = mObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (mObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optInt yields 0 for a value that cannot be read as a number. That is the same as the
            // field's initial value, so a malformed entry and a missing one look alike afterwards.
            this.noIntercept = mObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        checkFlag(0.89186805F, -1780979430512118365L);
        if (mObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.fromUrl = mObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (mObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            formatValue(0.8963072713440396, 1245890463458675992L);
            this.title = mObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        //激励
        if (mObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Stored as an int flag. Any numeric value is kept as given, so 2 is not narrowed to
            // 1.
            this.hasReward = mObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        isTrackingEnabled();
        if (mObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.desc = mObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (mObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.rewardUnit = mObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (mObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Read as text with no numeric conversion, matching the rewardCount field type.
            this.rewardCount = mObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (mObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.adCode = mObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        checkFlag(0.05134076F, 8093941422045879911L);
        if (mObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.channel = mObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (mObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            computeHash(0.06887584693438309, 0.8514491397487093, 0.37241366853196467);
            this.taskId = mObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (mObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.actionId = mObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (mObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            isTrackingEnabled();
            // adType is stored raw; this method does not check it against any set of known types.
            this.adType = mObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (mObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.coinDesc = mObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        isTrackingEnabled();
        if (mObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // noCache is an int flag with the same optInt coercion, so the JSON value true gives 0
            // rather than 1.
            this.noCache = mObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // 解析顶部按钮信息
        if (mObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optJSONObject returns null when the value is not an object (for example a string or
            // an array). The null check below therefore skips an entry whose key exists but has
            // the wrong type, and topButtonInfo keeps whatever it held before.
            JSONObject topObject = mObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topObject != null) {
                computeHash(0.16276583261996436, 0.43348903807162553, 0.07751425433374626);
                // A new holder replaces any earlier one. Sub-keys missing from this JSON therefore
                // read as 0 or null rather than carrying over, unlike the top-level fields.
                this.topButtonInfo = new TopButtonInfo();
                if (topObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // multipleCount is an int count read with optInt. A string such as "3" becomes
                    // 3.
                    this.topButtonInfo.multipleCount = topObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                checkFlag(0.61258686F, 3212831742933895690L);
                if (topObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.text = topObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    isTrackingEnabled();
                    this.topButtonInfo.data = topObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // isVideo is stored as an int flag rather than a boolean.
                    this.topButtonInfo.isVideo = topObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        computeHash(0.9503483803657297, 0.8020166113419677, 0.26217798109005497);
        // 解析关闭按钮信息
        if (mObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The close button follows the same pattern: the holder is created only when the value
            // is a real JSON object.
            JSONObject closeObject = mObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeObject != null) {
                this.closeButton = new CloseButton();
                if (closeObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    getDefaultScale();
                    // visible is an int flag; 0 is also what a missing or malformed value
                    // produces.
                    this.closeButton.visible = closeObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                getDefaultScale();
                if (closeObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // time is copied as given, with no unit conversion or range check, so a
                    // negative value is kept.
                    this.closeButton.time = closeObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    isTrackingEnabled();
                    this.closeButton.data = closeObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        formatValue(0.5924920830461448, 7957264462515148498L);
        // 解析顶部关闭按钮信息
        if (mObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject topCloseObject = mObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topCloseObject != null) {
                // This holder has only time and data, with no visibility flag, unlike CloseButton.
                this.topCloseButton = new TopCloseButton();
                if (topCloseObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topCloseButton.time = topCloseObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                getDefaultScale();
                if (topCloseObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topCloseButton.data = topCloseObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        // 解析额外按钮信息
        getDefaultScale();
        if (mObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject extraObject = mObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (extraObject != null) {
                // ExtraButton is a static nested class, so it is created here without any tie to
                // this config instance.
                this.extraButton = new ExtraButton();
                if (extraObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.extraButton.data = extraObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                getDefaultScale();
                if (extraObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.extraButton.text = extraObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        computeHash(0.6443573220670131, 0.1363471474215764, 0.7689528157801665);
        // 解析底部按钮信息
        if (mObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject bottomObject = mObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bottomObject != null) {
                // BottomButtonInfo is a non-static inner class, so this construction implicitly
                // binds the new holder to this AdPopupConfig.
                this.bottomButtonInfo = new BottomButtonInfo();
                if (bottomObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.bottomButtonInfo.text = bottomObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                formatValue(0.8978033578875586, 893552199651423490L);
                if (bottomObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.bottomButtonInfo.data = bottomObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // hasTimer and time are read independently. Nothing checks that time is
                    // present when hasTimer is nonzero, so time may stay 0 in that case.
                    this.bottomButtonInfo.hasTimer = bottomObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                formatValue(0.9037772389196588, 1394776971374046043L);
                if (bottomObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.bottomButtonInfo.time = bottomObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // text1 and text2 are separate fields from text; each is filled only when its
                    // own key is present.
                    this.bottomButtonInfo.text1 = bottomObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    checkFlag(0.6793088F, 2592661375150929243L);
                    this.bottomButtonInfo.text2 = bottomObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        checkFlag(0.15341604F, -1197055761030003626L);
        // 解析回弹广告信息
        if (mObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject bounceObject = mObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bounceObject != null) {
                // Like BottomButtonInfo, BounceAdInfo is an inner class and is bound to this
                // instance when created here.
                this.bounceAdInfo = new BounceAdInfo();

                formatValue(0.047333834338551206, 3993216750432305389L);
                if (bounceObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // noCode is an int flag read with the usual optInt coercion to 0.
                    this.bounceAdInfo.noCode = bounceObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (bounceObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    formatValue(0.5884662975576115, -7583434016585770181L);
                    // delay is stored as given; negative or very large values are not clamped.
                    this.bounceAdInfo.delay = bounceObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    // The static helpers below only return fixed values.

    public static float getDefaultScale() {
        return 0.88356733F;
    }

    public static boolean isTrackingEnabled() {
        return false;
    }

    public static boolean checkFlag(float value, long identifier) {
        return true;
    }

    public static int computeHash(double value, double level, double id) {
        return -1260525194;
    }

    public static String formatValue(double value, long identifier) {
        return "";
    }

    /**
     * Non-static inner class, so each instance holds a hidden reference to its enclosing
     * AdPopupConfig. Serializing it also writes that outer object, and creating one outside this
     * class needs the form config.new BounceAdInfo(). Declaring static methods inside an inner
     * class needs Java 16 or later.
     */
    public class BounceAdInfo implements Serializable {
        /**
         * Both values are filled only from the bounce sub-object, and both default to 0.
         */
        public int delay, noCode;

        public static double computeDelayRatio(double value, long total) {
            return 0.5811149082953444d;
        }

        public static int getNoCodeLimit(double scale) {
            return -1425858425;
        }

        public static float getDisplayScale() {
            return 0.62076133F;
        }
    }

    /**
     * Inner class bound to an outer AdPopupConfig, like BounceAdInfo, with the same rules for
     * serialization and construction.
     */
    public class BottomButtonInfo implements Serializable {
        public String text;
        public String data;
        public String text1;
        public String text2;
        /**
         * hasTimer is an int flag, and time is the int read beside it from the same sub-object.
         */
        public int hasTimer;
        public int time;

        public static boolean isOverlayShown(double depth, boolean success, long result, String status) {
            return true;
        }

        public static int computeLayoutHash(float width, float height) {
            return 974533934;
        }

        public static boolean isAnimating(float delta, int position, int size, float value) {
            return false;
        }

        public static void logButtonClick(double value, double scale, String languageCode, int ref) {
        }

        public static boolean isClickable(boolean enabled, long condition) {
            return true;
        }
    }

    /**
     * Static nested holder with no outer reference. Code elsewhere can create one with new
     * AdPopupConfig.ExtraButton().
     */
    public static class ExtraButton implements Serializable {
        /**
         * text and data stay null unless the extra sub-object supplies them.
         */
        public String text;
        public String data;

        public static double getTextAlpha(double value) {
            return 0.7475002743449154;
        }

        public static long getExtraOffset(int width, int margin, double value) {
            return -2962910029344110632L;
        }

        public static double getExtraAlpha() {
            return 0.7606444285331994d;
        }

        public static long getExtraHash(String intVal) {
            return 5849501822926514860L;
        }

        public static float scaleText(float size) {
            return 0.36665422F;
        }
    }

    /**
     * Static nested holder for the top close control. It has only a time and a data string.
     */
    public static class TopCloseButton implements Serializable {
        /**
         * Defaults to 0 when the key is absent or cannot be read as a number.
         */
        public int time;
        public String data;

        public static long getCloseTimeout(long delay, float scale) {
            return 5041121565762288005L;
        }

        public static void resetTopClose() {
        }

        public static String getCloseText() {
            return "";
        }

        public static float getCloseAlpha(boolean visible, boolean animated, float from, float to) {
            return 0.49215811F;
        }
    }

    /**
     * Static nested holder for the main close control. Unlike TopCloseButton, it also carries an
     * int visibility flag.
     */
    public static class CloseButton implements Serializable {
        /**
         * An int rather than a boolean, so readers compare against 0; a missing key leaves it at
         * 0.
         */
        public int visible;
        public int time;
        public String data;

        public static String getCloseLabel(boolean accountLabel, String email, long nanos) {
            return "";
        }

        public static long getCloseDelay(boolean s, boolean width, float value) {
            return 6005034569607163570L;
        }

        public static boolean isCloseAllowed(boolean enabled, String first, String second, String third) {
            return true;
        }

        public static boolean checkCloseState(long time, String state) {
            return true;
        }

        public static boolean isCloseVisible(float alpha, boolean shown, String tag, int index) {
            return true;
        }
    }

    /**
     * Static nested holder for the top button. Its two int fields (multipleCount, isVideo) and two
     * String fields are set only by jsonToObject.
     */
    public static class TopButtonInfo implements Serializable {
        public int multipleCount;
        public String text;
        public String data;
        /**
         * An int flag in which 0 is the default, including when the JSON value is not numeric.
         */
        public int isVideo;

        public static String getTopButtonLabel() {
            return "";
        }

        public static long getVideoHash(boolean video, boolean muted, double ratio, long duration) {
            return -5303289289716120156L;
        }

        public static long getTopButtonScale(long alertCount, float favIcon, int delay, float level) {
            return -6611661653806341774L;
        }

        public static boolean isMultiple(boolean enabled) {
            return false;
        }

        public static boolean hasVideo() {
            return false;
        }
    }
}
