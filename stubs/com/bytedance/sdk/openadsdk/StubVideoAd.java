// Stand-in for the GroMore/CSJ ad SDK (com.bytedance.sdk.openadsdk): no network, ads answer through the SDK callbacks.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Map;

/**
 * A reward or full-screen video. Showing it plays through on the main thread: show, video complete,
 * reward (reward videos), close. A second show, or one without a live activity, is a video error.
 */
class StubVideoAd extends StubAd implements TTRewardVideoAd, TTFullScreenVideoAd {
    private RewardAdInteractionListener rewardListener;
    private FullScreenVideoAdInteractionListener fullScreenListener;
    private boolean shown;
    private final long expiration = System.currentTimeMillis() + 30 * 60 * 1000L;

    StubVideoAd(AdSlot slot) {
        super(slot);
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        rewardListener = listener;
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        fullScreenListener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        play(activity);
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        play(activity);
    }

    @Override
    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes ritScenes, String scene) {
        play(activity);
    }

    /**
     * This stub opens no video screen. After one main-loop turn, the listeners get show, complete,
     * reward and close in a row. The real SDK instead plays the video in its own full-screen
     * activity.
     */
    private void play(Activity activity) {
        boolean bad = shown || destroyed || activity == null || activity.isFinishing();
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (bad) {
                if (rewardListener != null) rewardListener.onVideoError();
                return;
            }
            if (rewardListener != null) {
                rewardListener.onAdShow();
                rewardListener.onVideoComplete();
                int amount = slot.getMediationAdSlot() == null ? 0 : slot.getMediationAdSlot().getRewardAmount();
                String name = slot.getMediationAdSlot() == null ? null : slot.getMediationAdSlot().getRewardName();
                rewardListener.onRewardVerify(true, amount, name, 0, "");
                rewardListener.onRewardArrived(true, 0, new Bundle());
                rewardListener.onAdClose();
            }
            if (fullScreenListener != null) {
                fullScreenListener.onAdShow();
                fullScreenListener.onVideoComplete();
                fullScreenListener.onAdClose();
            }
        });
    }

    @Override
    public Manager getMediationManager() {
        return manager;
    }

    @Override
    public long getExpirationTimestamp() {
        return expiration;
    }

    @Override
    public int getFullVideoAdType() {
        return 0;
    }

    @Override
    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return Collections.emptyMap();
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    @Override
    public void setShowDownLoadBar(boolean show) {
    }
}
