// Stand-in for the GroMore mediation part of the CSJ ad SDK: no network.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public class MediationAdSlot {
    private final Map<String, Object> extraObject = new HashMap<>();
    private boolean bidNotify;
    private boolean muted;
    private float volume = 1f;
    private int rewardAmount;
    private String rewardName;
    private boolean allowShowCloseBtn;
    private boolean useSurfaceView = true;

    public Map<String, Object> getExtraObject() {
        return extraObject;
    }

    public boolean isBidNotify() {
        return bidNotify;
    }

    public boolean isMuted() {
        return muted;
    }

    public float getVolume() {
        return volume;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public boolean isAllowShowCloseBtn() {
        return allowShowCloseBtn;
    }

    public boolean isUseSurfaceView() {
        return useSurfaceView;
    }

    public static class Builder {
        private final MediationAdSlot s = new MediationAdSlot();

        public Builder setExtraObject(String key, Object value) {
            s.extraObject.put(key, value);
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            s.bidNotify = bidNotify;
            return this;
        }

        public Builder setMuted(boolean muted) {
            s.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            s.volume = volume;
            return this;
        }

        public Builder setRewardAmount(int amount) {
            s.rewardAmount = amount;
            return this;
        }

        public Builder setRewardName(String name) {
            s.rewardName = name;
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allow) {
            s.allowShowCloseBtn = allow;
            return this;
        }

        public Builder setUseSurfaceView(boolean use) {
            s.useSurfaceView = use;
            return this;
        }

        public MediationAdSlot build() {
            return s;
        }
    }
}
