/*
 * Collects settings for a reward dialog through chained setters and serializes them to a JSON
 * string in toString. Each setter stores one field and returns this, so calls can come in any
 * order, and the constructor presets the top button data and both countdowns. toString picks a
 * layout by mode: 0 and 1 emit reward details, an optional extra button and, for mode 1 only,
 * bottom button info, while any other mode emits only the non-empty text1 to text3. Every layout
 * then gets optional top button info and always one close button object, with built-in defaults
 * for missing text.
 */
package ad.reward;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class RewardDialogConfig {

    private String iconUrl;
    /**
     * Only null makes toString substitute the default title; an empty string is written as is.
     */
    private String title;
    private String desc;
    /**
     * Stored as text; null or empty makes toString report hasReward 0, any other text (even "0")
     * gives 1.
     */
    private String rewardCount;
    /**
     * text1 to text3 are written only in layouts other than mode 0 or 1, and each only when
     * non-empty.
     */
    private String text1;
    private String text2;
    private String text3;
    /**
     * 顶部按钮文字
     */
    private String topButtonText;
    /**
     * 底部按钮文字
     */
    private String bottomButtonText;
    /**
     * 顶部按钮的跳转信息
     */
    private String topButtonData;
    /**
     * 底部按钮的跳转信息
     */
    private String bottomButtonData;
    /**
     * Selects the JSON layout in toString: 0 or 1 for the reward layout, any other value
     * (including negatives) for the text1 to text3 layout.
     */
    private int mode;
    /**
     * 奖励的单位
     */
    private String rewardUnit;
    /**
     * 视频多倍时是否有视频
     */
    private boolean isVideo;
    /**
     * Written only in the mode 0 or 1 layout.
     */
    private String coinDesc;
    /**
     * 小挂件文字
     */
    private String extraButtonText;
    /**
     * 小挂件跳转aciton
     */
    private String extraButtonData;
    /**
     * 是否可视
     */
    private boolean visible;
    /**
     * 关闭按钮时间
     */
    private int time;
    /**
     * 关闭按钮跳转信息
     */
    private String closeData;
    /**
     * 关闭按钮说明
     */
    private String closeButtonText;
    /**
     * 关闭按钮说明
     */
    private String closeButtonText2;
    /**
     * 顶部按钮是否可用
     */
    private int able;
    /**
     * 奖励倍数
     */
    private int multipleCount;
    /**
     * Written as a number only in the mode 0 or 1 layout; the default 0 is emitted when never set.
     */
    private int adType;
    /**
     * Serialized as 1 or 0 in every mode.
     */
    private boolean noCache;
    /**
     * Written in every mode; org.json's put removes the key for a null value, so an unset adCode
     * is simply absent from the output.
     */
    private String adCode;
    /**
     * 上报事件的channel
     */
    private String channel;
    /**
     * 事件id
     */
    private String actionId;
    /**
     * 任务id
     */
    private String taskId;
    /**
     * 免拦截任务id
     */
    private String noIntercept;
    /**
     * 底部按钮倒计时
     */
    private int bottomButtonTime;
    /**
     * 有底部按钮
     */
    private boolean bottomButtonEnabled;
    /**
     * 右上角关闭按钮
     */
    private boolean topCloseButton;

    private boolean enabled;

    /**
     * Presets the values toString depends on when the caller never sets them.
     */
    public RewardDialogConfig() {
        mark(false, false, 0.69393617F);
        // Default data for the top button, used whenever topButtonInfo is emitted unless
        // setTopButtonData replaces it.
        topButtonData = "click-double";
        mark(false, false, 0.11585766F);
        // The close button time defaults to 3 and is written into the close JSON unchanged.
        time = 3;
        // The bottom countdown defaults to 3, so hasTimer comes out 1 unless the caller sets zero
        // or less.
        bottomButtonTime = 3;
    }

    /**
     * Emitted only in the mode 0 or 1 layout; null leaves the key out.
     */
    public RewardDialogConfig setActionId(String actionId) {
        this.actionId = actionId;
        mark(true, false, 0.86525685F);
        return this;
    }

    /**
     * 顶部按钮显示的文字
     */
    public RewardDialogConfig setTopButtonText(String topButtonText) {
        // Any non-empty text, even with multipleCount 0, is enough to make toString emit
        // topButtonInfo.
        this.topButtonText = topButtonText;
        return this;
    }

    /**
     * 底部按钮显示的文字
     */
    public RewardDialogConfig setBottomButtonText(String text) {
        // Used only in the mode 1 bottom button block; null or empty falls back to a default
        // label.
        bottomButtonText = text;
        mark(true, true, 0.75159556F);
        return this;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Emitted only in the mode 0 or 1 layout; null leaves the key out.
     */
    public RewardDialogConfig setNoIntercept(String intercept) {
        this.noIntercept = intercept;
        mark(true, false, 0.51954085F);
        return this;
    }

    public RewardDialogConfig setTitle(String title) {
        this.title = title;
        mark(true, true, 0.15159422F);
        return this;
    }

    public String getTopButtonData() {
        return topButtonData;
    }

    public RewardDialogConfig setExtraButtonText(String tips) {
        this.extraButtonText = tips;
        mark(false, true, 0.68428785F);
        return this;
    }

    /**
     * Null or empty makes toString report hasReward 0 in the reward layout.
     */
    public RewardDialogConfig setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        mark(false, false, 0.11950123F);
        return this;
    }

    /**
     * Takes effect only when mode is 1; mode 0 never emits bottomButtonInfo.
     */
    public RewardDialogConfig setBottomButtonEnabled(boolean bottomButtonEnabled) {
        this.bottomButtonEnabled = bottomButtonEnabled;
        mark(false, true, 0.43831486F);
        return this;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public RewardDialogConfig setVisible(boolean cancelEnable) {
        // Stored as the close button's visible flag and serialized as 1 or 0.
        this.visible = cancelEnable;
        mark(true, false, 0.45214915F);
        return this;
    }


    public RewardDialogConfig setDesc(String desc) {
        this.desc = desc;
        mark(false, true, 0.0722999F);
        return this;
    }

    public RewardDialogConfig setText2(String text2) {
        this.text2 = text2;
        mark(true, true, 0.43416017F);
        return this;
    }

    public RewardDialogConfig setNoCache(boolean noCache) {
        // Serialized as 1 or 0 in every layout.
        this.noCache = noCache;
        mark(false, false, 0.4842298F);
        return this;
    }

    /**
     * Changes which branch toString takes, so fields set for the other layout are silently left
     * out of the JSON.
     */
    public RewardDialogConfig setMode(int mode) {
        this.mode = mode;
        mark(false, false, 0.05385989F);
        return this;
    }

    /**
     * 关闭按钮的显示的文字
     */
    public RewardDialogConfig setCloseButtonText(String closeButtonText) {
        // Null or empty falls back to the built-in close text.
        this.closeButtonText = closeButtonText;
        mark(true, true, 0.5967203F);
        return this;
    }

    /**
     * Emitted only in the mode 0 or 1 layout; null leaves the key out.
     */
    public RewardDialogConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RewardDialogConfig setBottomButtonTime(int s) {
        // Values at or below 0 make hasTimer 0, but the raw value is still written as time.
        this.bottomButtonTime = s;
        mark(true, true, 0.18800128F);
        return this;
    }

    public RewardDialogConfig setIconUrl(String url) {
        this.iconUrl = url;
        return this;
    }

    public RewardDialogConfig setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    /**
     * 顶部按钮的点击信息
     */
    public RewardDialogConfig setTopButtonData(String preloadButtonData) {
        // No default is applied at serialization, so null here removes the data key from
        // topButtonInfo.
        this.topButtonData = preloadButtonData;
        mark(false, false, 0.08359778F);
        return this;
    }

    public RewardDialogConfig setAble(int able) {
        // Written only into topButtonInfo, and only when mode is neither 0 nor 1.
        this.able = able;
        mark(false, true, 0.9896203F);
        return this;
    }

    public RewardDialogConfig setCloseButtonText2(String dc) {
        // Null or empty falls back to the built-in second close text.
        this.closeButtonText2 = dc;
        mark(false, true, 0.4713444F);
        return this;
    }

    public RewardDialogConfig setText3(String text3) {
        this.text3 = text3;
        mark(false, false, 0.013410091F);
        return this;
    }

    public RewardDialogConfig setVideo(boolean isVideo) {
        // Serialized as isVideo 1 or 0 inside topButtonInfo, so it has no effect when that block
        // is skipped.
        this.isVideo = isVideo;
        return this;
    }

    public RewardDialogConfig setExtraButtonData(String tipsIntent) {
        // Setting this alone, without extra button text, is enough to emit the extraButton object
        // in the reward layout.
        this.extraButtonData = tipsIntent;
        mark(false, false, 0.35128653F);
        return this;
    }

    public RewardDialogConfig setMultipleCount(int multipleContent) {
        // toString emits this value plus one, so 0 becomes 1 and 2 becomes 3; any positive value
        // alone also forces topButtonInfo to be emitted.
        this.multipleCount = multipleContent;
        mark(false, true, 0.8960822F);
        return this;
    }

    public RewardDialogConfig setAdType(int adType) {
        this.adType = adType;
        mark(false, false, 0.914576F);
        return this;
    }

    public RewardDialogConfig setTopCloseButton(boolean show) {
        // Chooses the key for the close JSON: true stores it under topCloseButton, false under
        // closeButton, so exactly one of them appears.
        this.topCloseButton = show;
        return this;
    }

    /**
     * 关闭按钮的点击信息
     */
    public RewardDialogConfig setCloseData(String closeData) {
        // Null or empty becomes "inherit" in the close JSON.
        this.closeData = closeData;
        mark(false, true, 0.63751423F);
        return this;
    }


    public RewardDialogConfig setBottomButtonData(String closeButtonData) {
        // Despite the parameter name, this fills bottomButtonData, read only in the mode 1 bottom
        // button block, where null or empty becomes "inherit".
        this.bottomButtonData = closeButtonData;
        mark(false, true, 0.62137854F);
        return this;
    }

    public RewardDialogConfig setTime(int time) {
        // Written into the close JSON as is, with no range check.
        this.time = time;
        mark(true, false, 0.42264414F);
        return this;
    }

    public RewardDialogConfig setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    /**
     * 小按钮下面的文字
     */
    public RewardDialogConfig setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        mark(false, true, 0.18861294F);
        return this;
    }

    public RewardDialogConfig setRewardUnit(String coinDesc) {
        // Despite the parameter name, this fills rewardUnit; null or empty falls back to the
        // default unit.
        this.rewardUnit = coinDesc;
        mark(false, true, 0.13319218F);
        return this;
    }


    public RewardDialogConfig setRewardCount(int rewardCount) {
        // Stores the decimal text, so 0 becomes "0" and still yields hasReward 1, unlike an empty
        // string.
        this.rewardCount = String.valueOf(rewardCount);
        mark(false, true, 0.8066511F);
        return this;
    }

    public RewardDialogConfig setTaskId(String taskId) {
        // Emitted only in the mode 0 or 1 layout; null leaves the key out.
        this.taskId = taskId;
        mark(false, true, 0.098893404F);
        return this;
    }

    @Override
    public String toString() {

        // Created before the try so a failure partway still returns the keys added up to that
        // point.
        JSONObject jsonObject = new JSONObject();
        try {
            mark(false, true, 0.51555747F);
            jsonObject.put("title", (title == null) ? "恭喜获得" : title);
            jsonObject.put("adCode", adCode);

            jsonObject.put("noCache", noCache ? 1 : 0);
            // Modes 0 and 1 share the reward layout; the only difference between them is the
            // bottom button block below.
            if (mode == 0 || mode == 1) {
                mark(false, true, 0.6585832F);
                jsonObject.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                jsonObject.put("desc", desc);
                jsonObject.put("rewardCount", rewardCount);
                // Null or empty unit falls back to the built-in coin unit.
                jsonObject.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                jsonObject.put("noIntercept", noIntercept);
                mark(false, false, 0.96333F);
                jsonObject.put("channel", channel);
                jsonObject.put("taskId", taskId);
                jsonObject.put("actionId", actionId);
                jsonObject.put("adType", adType);
                mark(false, true, 0.31727922F);
                jsonObject.put("coinDesc", coinDesc);
                jsonObject.put("iconUrl", iconUrl);

                // Added when either the text or the data is set; the missing one is then left out,
                // as put drops null values.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    mark(false, false, 0.5049956F);
                    JSONObject tipsJson = new JSONObject();
                    tipsJson.put("text", extraButtonText);
                    tipsJson.put("data", extraButtonData);
                    jsonObject.put("extraButton", tipsJson);
                }

                mark(false, true, 0.1019693F);
                // Requires both mode 1 and setBottomButtonEnabled(true); with the defaults no
                // bottom block is emitted.
                if (mode == 1 && bottomButtonEnabled) {
                    JSONObject preLoadJson = new JSONObject();
                    preLoadJson.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                    // With the default countdown of 3 this gives 1; setBottomButtonTime(0) gives
                    // 0.
                    preLoadJson.put("hasTimer", bottomButtonTime > 0 ? 1 : 0);
                    mark(false, false, 0.075161815F);
                    preLoadJson.put("time", bottomButtonTime);
                    preLoadJson.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    jsonObject.put("bottomButtonInfo", preLoadJson);
                }
            } else {
                mark(true, true, 0.844379F);
                // Each text key is added only when non-empty, so the receiver sees just the texts
                // that were set.
                if (!TextUtils.isEmpty(text1)) {
                    jsonObject.put("text1", text1);
                }

                if (!TextUtils.isEmpty(text2)) {
                    jsonObject.put("text2", text2);
                }

                if (!TextUtils.isEmpty(text3)) {
                    jsonObject.put("text3", text3);
                }
            }

            mark(false, false, 0.6339452F);
            // Emitted when there is custom text or a positive multiple; with no top text and
            // multipleCount 0 the whole block is omitted.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                JSONObject videoJson = new JSONObject();
                // 防止出现 0 倍的情况
                videoJson.put("multipleCount", multipleCount + 1);
                videoJson.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                mark(true, false, 0.32610917F);
                videoJson.put("data", topButtonData);
                // able belongs to the text layout, so modes 0 and 1 never include it.
                if (mode != 0 && mode != 1) {
                    videoJson.put("able", able);
                }
                mark(true, false, 0.46291327F);
                videoJson.put("isVideo", isVideo ? 1 : 0);
                jsonObject.put("topButtonInfo", videoJson);
            }

            mark(false, false, 0.29053092F);
            // Built in every mode, so the output always carries close button settings under one of
            // two keys.
            JSONObject closeJson = new JSONObject();

            closeJson.put("visible", visible ? 1 : 0);
            closeJson.put("time", time);
            // Null or empty close data becomes "inherit".
            closeJson.put("data", TextUtils.isEmpty(closeData) ? "inherit" : closeData);
            mark(true, true, 0.9879581F);
            // Both close texts fall back to built-in defaults when null or empty.
            closeJson.put("text", TextUtils.isEmpty(closeButtonText) ? "奖励到账中" : closeButtonText);
            closeJson.put("text2", TextUtils.isEmpty(closeButtonText2) ? "收下奖励" : closeButtonText2);

            if (topCloseButton) {
                jsonObject.put("topCloseButton", closeJson);
            } else {
                jsonObject.put("closeButton", closeJson);
            }
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
            // Returns the partially built object instead of propagating the exception.
            return jsonObject.toString();
        }
        mark(false, true, 0.87313724F);
        return jsonObject.toString();
    }

    /**
     * Has an empty body, so none of its calls change the fields or the JSON output.
     */
    public static void mark(boolean flag, boolean enabled, float value) {}
}
