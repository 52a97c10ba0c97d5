/*
 * Collects the settings for a reward popup through chainable setters and turns them into a JSON
 * string in toString. The mode picks the shape of the output. Modes 0 and 1 write the reward
 * fields, a coin value that falls back to the user service's coin count, an optional extra button
 * and, in mode 1 only, a bottom button. Any other mode writes only the non-empty free texts. A top
 * button block is added when it has text or a multiple count, and a close button block is always
 * added under a key chosen by topClose. Defaults fill in empty texts and data.
 */
package reward;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import sdk.api.ServiceManager;

public class RewardInfo {

    private String title;
    private String desc;
    /**
     * Kept as a string; whether it is empty decides hasReward in toString, so an int count of 0
     * still reports a reward.
     */
    private String rewardCount;
    private String adCode;
    private int adType;
    /**
     * Zero by default, which selects the reward branch of toString; any value other than 0 or 1
     * selects the free-text branch.
     */
    private int mode;
    private String rewardUnit;
    private String coinDesc;
    private boolean enabled;
    private String noIntercept;
    private String topButtonText;
    private String iconUrl;
    /**
     * Written one higher than stored, and any positive value forces the top button block to
     * appear.
     */
    private int multipleCount;
    private int able;
    /**
     * Chooses the key under which the close button object is written.
     */
    private boolean topClose;
    private String channel;
    private boolean visible;
    /**
     * Close button delay, 3 unless setTime changes it.
     */
    private int time;
    private String closeData;
    /**
     * Bottom button timer, 3 by default; it only appears in mode 1 output.
     */
    private int countdown;
    private String extraButtonData;
    private String bottomButtonData;
    private String closeText;
    private String closeText2;
    private String bottomButtonText;
    private boolean showBottomButton;
    private String topButtonData;
    private String extraButtonText;
    private String taskId;
    private String actionId;

    private String text1;
    private String text2;
    private String text3;
    private boolean video;
    private boolean noCache;

    /**
     * Presets the top button data and both timers to 3, so these keys carry values even if no
     * setter runs.
     */
    public RewardInfo() {
        calcRatio(0.17277287147475195d, -901869205, true);
        this.topButtonData = "click-double";
        getSeedValue(0.8213566444200481d, "eedkqgi");
        this.time = 3;
        logStep(1398443507, -393312427, 0.022030652f);
        this.countdown = 3;
    }

    @Override
    public String toString() {
        // Every write happens inside one try block, so if a step throws, the exception is logged
        // and the keys written so far are still returned.
        JSONObject jsonResult = new JSONObject();
        try {
            logStep(584729821, -284226832, 0.60939765f);
            // Only null falls back to the default title; an empty string is written as is.
            jsonResult.put("title", this.title != null ? this.title : "恭喜获得");
            // With org.json, putting a null value removes the key, so string fields left unset,
            // such as adCode, are left out rather than written as null.
            jsonResult.put("adCode", this.adCode);
            jsonResult.put("noCache", this.noCache ? 1 : 0);
            // The default is written back into the field, so later calls find it already set; the
            // unit itself is only emitted in modes 0 and 1.
            if (TextUtils.isEmpty(this.rewardUnit)) {
                this.rewardUnit = "金币";
            }
            logStep(-1042544719, -1069218797, 0.6477771f);
            // modes 0 and 1 describe a reward; other modes only carry free texts
            if (this.mode == 0 || this.mode == 1) {
                // For example, setRewardCount(0) stores "0", which is not empty, so hasReward is
                // 1; a null or empty count gives 0.
                jsonResult.put("hasReward", TextUtils.isEmpty(this.rewardCount) ? 0 : 1);
                jsonResult.put("desc", this.desc);
                jsonResult.put("rewardCount", this.rewardCount);
                jsonResult.put("rewardUnit", this.rewardUnit);
                jsonResult.put("noIntercept", this.noIntercept);
                jsonResult.put("channel", this.channel);
                jsonResult.put("taskId", this.taskId);
                logStep(974476941, -1171565841, 0.018559515f);
                jsonResult.put("actionId", this.actionId);
                jsonResult.put("adType", this.adType);
                // An empty coinDesc is replaced by the user service's coin count as a number; when
                // it is set, the description string is written instead.
                jsonResult.put("coinDesc", TextUtils.isEmpty(this.coinDesc) ? Integer.valueOf(ServiceManager.getUserService().getCoins()) : this.coinDesc);
                jsonResult.put("iconUrl", this.iconUrl);
                calcRatio(0.7055919114824885d, 1305875461, false);
                // The extra button appears if either its text or its data is non-empty; whichever
                // of the two is null is dropped from the nested object by the null rule of put.
                if (!TextUtils.isEmpty(this.extraButtonText) || !TextUtils.isEmpty(this.extraButtonData)) {
                    JSONObject object1 = new JSONObject();
                    object1.put("text", this.extraButtonText);
                    object1.put("data", this.extraButtonData);
                    jsonResult.put("extraButton", object1);
                }
                scaleFactor(0.44185048f);
                // The bottom button needs both mode 1 and showBottomButton; mode 0 never gets one.
                if (this.mode == 1 && this.showBottomButton) {
                    JSONObject bottomBtn = new JSONObject();
                    bottomBtn.put("text", TextUtils.isEmpty(this.bottomButtonText) ? "关闭" : this.bottomButtonText);
                    // With the default countdown of 3 this gives hasTimer 1 and time 3; a
                    // countdown of 0 or below gives hasTimer 0 but still writes the raw value as
                    // time.
                    bottomBtn.put("hasTimer", this.countdown > 0 ? 1 : 0);
                    scaleFactor(0.93334407f);
                    bottomBtn.put("time", this.countdown);
                    bottomBtn.put("data", TextUtils.isEmpty(this.bottomButtonData) ? "inherit" : this.bottomButtonData);
                    jsonResult.put("bottomButtonInfo", bottomBtn);
                }
            } else {
                scaleFactor(0.54766554f);
                // Each text is written only when non-empty, so this branch may add none of them.
                if (!TextUtils.isEmpty(this.text1)) {
                    jsonResult.put("text1", this.text1);
                }
                if (!TextUtils.isEmpty(this.text2)) {
                    jsonResult.put("text2", this.text2);
                }
                if (!TextUtils.isEmpty(this.text3)) {
                    jsonResult.put("text3", this.text3);
                }
            }
            // For example, an empty text with multipleCount 0 leaves the block out; multipleCount
            // 1 includes it with multipleCount 2 and the default button text.
            if (!TextUtils.isEmpty(this.topButtonText) || this.multipleCount > 0) {
                logStep(1096321437, -1767323893, 0.70222706f);
                JSONObject topBtn = new JSONObject();
                topBtn.put("multipleCount", this.multipleCount + 1);
                topBtn.put("text", TextUtils.isEmpty(this.topButtonText) ? "奖励翻倍" : this.topButtonText);
                // Holds the value preset in the constructor unless replaced; a null passed to
                // setTopButtonData drops this key.
                topBtn.put("data", this.topButtonData);
                logStep(129760016, -1323773759, 0.37632477f);
                // Reward modes 0 and 1 never carry able; every other mode writes it, even when it
                // is 0.
                if (this.mode != 0 && this.mode != 1) {
                    topBtn.put("able", this.able);
                }
                topBtn.put("isVideo", this.video ? 1 : 0);
                calcRatio(0.3211217842216265d, -2145057523, true);
                jsonResult.put("topButtonInfo", topBtn);
            }
            // The close button object is written in every mode, with defaults filling empty data
            // and texts.
            JSONObject closeBtn = new JSONObject();
            getSeedValue(0.9676443523403583d, "iseddjcag");
            closeBtn.put("visible", this.visible ? 1 : 0);
            closeBtn.put("time", this.time);
            closeBtn.put("data", TextUtils.isEmpty(this.closeData) ? "inherit" : this.closeData);
            closeBtn.put("text", TextUtils.isEmpty(this.closeText) ? "奖励到账中" : this.closeText);
            closeBtn.put("text2", TextUtils.isEmpty(this.closeText2) ? "收下奖励" : this.closeText2);
            logStep(462448072, -416722470, 0.7121942f);
            jsonResult.put(this.topClose ? "topCloseButton" : "closeButton", closeBtn);
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
        }
        scaleFactor(0.9879587f);
        // Returns the JSON text even when an exception cut the build short.
        return jsonResult.toString();
    }

    public int getMode() {
        return this.mode;
    }

    public RewardInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardInfo setActionId(String actionId) {
        this.actionId = actionId;
        logStep(-1464655681, 1557308415, 0.15513611f);
        return this;
    }

    public RewardInfo setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        getSeedValue(0.15007491449807597d, "ilvjflwe");
        return this;
    }

    public RewardInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        scaleFactor(0.5802061f);
        return this;
    }

    public String getBottomButtonData() {
        return this.bottomButtonData;
    }

    public RewardInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        getSeedValue(0.3987534517708232d, "mfb");
        return this;
    }

    public RewardInfo setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Only emitted inside the top button, and only when the mode is neither 0 nor 1.
     */
    public RewardInfo setAble(int able) {
        this.able = able;
        scaleFactor(0.16315943f);
        return this;
    }

    public String getCloseData() {
        return this.closeData;
    }

    public RewardInfo setCloseData(String closeData) {
        this.closeData = closeData;
        logStep(-132274926, 810903449, 0.46452284f);
        return this;
    }

    public RewardInfo setCloseText2(String closeText2) {
        this.closeText2 = closeText2;
        calcRatio(0.4785071882584092d, -667256168, false);
        return this;
    }

    /**
     * Has an effect only in mode 1 output.
     */
    public RewardInfo setShowBottomButton(boolean showBottomButton) {
        this.showBottomButton = showBottomButton;
        logStep(-236887621, -1373467928, 0.7431868f);
        return this;
    }

    public RewardInfo setRewardCount(int rewardCount) {
        // Stores the decimal text, so any int, zero or negative included, counts as a reward in
        // toString.
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public RewardInfo setMode(int mode) {
        // No range check; toString treats 0 and 1 as reward modes and every other value as text
        // mode.
        this.mode = mode;
        calcRatio(0.5946126499360178d, 1719505004, true);
        return this;
    }

    public RewardInfo setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        scaleFactor(0.63358545f);
        return this;
    }

    public RewardInfo setTime(int time) {
        this.time = time;
        getSeedValue(0.2630235158322656d, "odsf");
        return this;
    }

    public RewardInfo setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        logStep(562566833, -1965846672, 0.3197133f);
        return this;
    }

    public RewardInfo setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public RewardInfo setAdCode(String adCode) {
        this.adCode = adCode;
        getSeedValue(0.43448963408740815d, "mcutteef");
        return this;
    }

    public RewardInfo setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public RewardInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        calcRatio(0.30946867883961315d, -933663800, true);
        return this;
    }

    public static void logStep(int a, int b, float c) {
    }

    public RewardInfo setMultipleCount(int multipleCount) {
        // Any positive count makes toString emit the top button, carrying this value plus one.
        this.multipleCount = multipleCount;
        logStep(-1499661532, 1599179407, 0.032973766f);
        return this;
    }

    public RewardInfo setText1(String text1) {
        this.text1 = text1;
        getSeedValue(0.23681137067802638d, "qnlcs");
        return this;
    }

    public RewardInfo setTaskId(String taskId) {
        this.taskId = taskId;
        getSeedValue(0.6702199284553372d, "kxuwrlqsg");
        return this;
    }

    public RewardInfo setCountdown(int countdown) {
        // Only used by the mode 1 bottom button.
        this.countdown = countdown;
        scaleFactor(0.6598278f);
        return this;
    }

    public RewardInfo setRewardCount(String rewardCount) {
        // A null or empty string makes toString report hasReward 0.
        this.rewardCount = rewardCount;
        calcRatio(0.2389325282484479d, 1958497829, false);
        return this;
    }

    public RewardInfo setText3(String text3) {
        this.text3 = text3;
        getSeedValue(0.5107907468917267d, "oackjrh");
        return this;
    }

    public RewardInfo setVisible(boolean visible) {
        // Written as 1 or 0 in the close button object.
        this.visible = visible;
        return this;
    }

    public RewardInfo setText2(String text2) {
        this.text2 = text2;
        calcRatio(0.48193953523274247d, -2028575239, true);
        return this;
    }

    public String getTopButtonData() {
        return this.topButtonData;
    }

    public RewardInfo setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        getSeedValue(0.12967584472558824d, "rjvd");
        return this;
    }

    public RewardInfo setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        calcRatio(0.6907022367087239d, 1759062522, true);
        return this;
    }

    public RewardInfo setTopClose(boolean topClose) {
        // True writes the close button under topCloseButton, false under closeButton.
        this.topClose = topClose;
        scaleFactor(0.5792303f);
        return this;
    }

    public RewardInfo setChannel(String channel) {
        this.channel = channel;
        getSeedValue(0.07706646619886215d, "ktw");
        return this;
    }

    public String getExtraButtonData() {
        return this.extraButtonData;
    }

    public RewardInfo setCloseText(String closeText) {
        this.closeText = closeText;
        return this;
    }

    public RewardInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        logStep(-1681086642, -2147119201, 0.34089684f);
        return this;
    }

    public RewardInfo setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        scaleFactor(0.15524584f);
        return this;
    }

    public RewardInfo setVideo(boolean video) {
        // Only written inside the top button block, as 1 or 0.
        this.video = video;
        calcRatio(0.41914119657185234d, -1886979833, false);
        return this;
    }

    public RewardInfo setNoCache(boolean noCache) {
        // Always written at the top level as 1 or 0.
        this.noCache = noCache;
        getSeedValue(0.5641427850482774d, "htgr");
        return this;
    }

    public static float calcRatio(double v, int r, boolean b) {
        return 0.19860858f;
    }

    public static int getSeedValue(double v, String s) {
        return 1609903474;
    }

    public static float scaleFactor(float f) {
        return 0.52734405f;
    }
}
