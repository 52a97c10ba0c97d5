/*
 * Holds the settings for requesting one ad slot, from ids and channel to view size, orientation,
 * reward and splash options. Builder gathers the values and build() copies them into a new config;
 * afterwards only errChannel, param and the other-splash flag can change, through setters.
 * errChannel and param have no builder methods, so they start as null and 0 until set.
 */
package ads.model;

/**
 * The implicit public constructor also allows creating a config outside Builder, with every field
 * at null, 0 or false.
 */
public class AdSlotConfig {
    private String adCode;

    /**
     * 用户id
     */
    private String userId;
    /**
     * 行为
     */
    private String actionId;
    private String taskId;
    /**
     * 广告平台
     */
    private String channel;
    private int param;
    private String errChannel;

    /**
     * 是否是其它开屏  true：其它开屏
     */
    private boolean isOtherSplash;

    /**
     * Values 0 and 1 offered for orientation; neither Builder nor build() checks the stored
     * orientation against them.
     */
    public static int VIDEO_ORIENTATION_VERTICAL = 0;
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;
    private int orientation;


    private int adWidth;

    private int adHeight;

    // 激励视频 奖励名称
    private String rewardName;

    // 激励视频 奖励数量
    private int rewardAmount;

    /**
     * 交互类型
     */
    private int interactionType;

    /**
     * Set through Builder.splashShakeBtn and read by isSplashShakeBtn; it cannot change after
     * build.
     */
    private boolean splashShakeBtn;

    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }


    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getInteractionType() {
        return interactionType;
    }


    public int getOrientation() {
        return orientation;
    }

    public int getParam() {
        return param;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    /**
     * 激励视频 奖励名称
     * @return
     */

    public String getRewardName() {
        return rewardName;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public boolean isSplashShakeBtn() {
        return splashShakeBtn;
    }

    /**
     * Unlike most fields, errChannel and param can only be given through setErrChannel and
     * setParam, and they may change after build.
     */
    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
    }

    /**
     * 设置 是否是其它开屏
     *
     * @param otherSplash
     */
    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
    }

    public void setParam(int param) {
        this.param = param;
    }

    /**
     * Every method returns the same builder for chaining; fields that are never set reach the
     * config as null, 0 or false.
     */
    public static class Builder {
        private String adCode;

        private String userId;
        private String actionId;
        private String taskId;
        private String channel;
        private boolean isOtherSplash;
        private int orientation;
        private boolean splashShakeBtn;

        private int adWidth;

        private int adHeight;
        private String rewardName;
        private int rewardAmount;
        private int interactionType;

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            return this;
        }

        /**
         * Sets width and height in one call; if it is never called, both stay 0.
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight) {
            this.adWidth = adWidth;
            this.adHeight = adHeight;
            return this;
        }

        /**
         * Makes a new config on each call, so one builder can yield several configs, and later
         * builder calls do not alter configs already built.
         */
        public AdSlotConfig build() {
            AdSlotConfig config = new AdSlotConfig();
            config.adCode = adCode;

            config.adHeight = adHeight;
            config.adWidth = adWidth;
            config.userId = userId;
            config.actionId = actionId;
            config.taskId = taskId;
            config.channel = channel;
            config.orientation = orientation;
            config.interactionType = interactionType;
            config.isOtherSplash = isOtherSplash;

            config.rewardName = rewardName;
            config.rewardAmount = rewardAmount;
            config.splashShakeBtn = splashShakeBtn;

            return config;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }


        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            return this;
        }

        /**
         * 是否是其它开屏
         *
         * @param otherSplash
         * @return
         */
        public Builder isOtherSplash(boolean otherSplash) {
            // The parameter is named otherSplash, so the bare name isOtherSplash here is the
            // builder's own field.
            isOtherSplash = otherSplash;
            return this;
        }


        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }


        /**
         * 激励视频广告位 奖励名称
         *
         * @param rewardName
         * @return
         */
        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        /**
         * 激励视频广告位 奖励数量
         *
         * @param rewardAmount
         * @return
         */
        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder splashShakeBtn(boolean splashShakeBtn) {
            this.splashShakeBtn = splashShakeBtn;
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }


        /**
         * 激励视频广告位 用户id
         *
         * @param userId
         * @return
         */
        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

    }
}
