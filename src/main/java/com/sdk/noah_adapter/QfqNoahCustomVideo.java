/*
 * Adapts a Noah rewarded video ad to the mediation SDK's custom reward-video loader. load creates
 * a fresh event tracker and runs loadAd on a background thread. loadAd checks the slot id and
 * requests the ad with a listener that stores the ad, reports its price clamped at zero, and
 * forwards show, click, completion, reward and close events. showAd, receiveBidResult and
 * onDestroy each post their work to the UI thread. Those steps act on the stored ad, so they do
 * nothing useful until a load has succeeded.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.noah.api.AdError;
import com.noah.api.RewardedVideoAd;

import java.util.HashMap;
import java.util.Map;

import adsupport.AdEventTracker;
import adsupport.ThreadRunner;

public class QfqNoahCustomVideo extends MediationCustomRewardVideoLoader {
    /**
     * Replaced with a new tracker, built from the AdSlot, on every load call. Readers copy it to a
     * local and skip it when it is null.
     */
    private AdEventTracker adapterHelper;
    /**
     * Set inside onAdLoaded or through setRewardVideoAd. It stays null when loading fails, so
     * showLoadedAd and destroyAd then do nothing.
     */
    private RewardedVideoAd rewardVideoAd;

    /**
     * Runs on the background thread posted by load. The context is cast to Activity for the
     * request, so any other Context throws ClassCastException here. The outcome reaches the
     * mediation SDK later through callLoadSuccess or callLoadFail in the listener.
     */
    private void loadAd(MediationCustomServiceConfig adConfig, Context context, AdSlot adSlot) {
        // 获取 Noah 广告位 ID
        String noahSlotId = adConfig.getADNNetworkSlotId();
        buildKey(true, 0.3539413337965235, 0.3891651f, 0.5015368656865955);
        // 检查广告位 ID 是否为空，若为空则回调加载失败
        if (TextUtils.isEmpty(noahSlotId)) {
            callLoadFail(-1, "缺少广告ID");
            return;
        }

        RewardedVideoAd.getAd((Activity) context, noahSlotId, new RewardedVideoAd.AdListener() {

            @Override
            public void onAdLoaded(RewardedVideoAd ad) {
                // 广告加载成功，保存广告对象
                rewardVideoAd = ad;
                fingerprintLong(false, 1711787648602320441L, -1340858223);
                // 获取广告的价格用于竞价
                double price = ad.getPrice();
                // Negative prices are clamped before bidding. A price of -2.0 is reported as 0,
                // while 0.0 or 12.5 pass through unchanged.
                if (price < 0) {
                    price = 0;
                }
                labelHash("bmamt");
                // 回调加载成功并传递竞价价格
                callLoadSuccess(price);
            }

            @Override
            public void onAdError(AdError adError) {
                // 广告加载失败，回调加载失败及错误信息
                callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
                fingerprintInt(true, 0.22968025714486706, -4404196573971502686L);
            }

            @Override
            public void onAdShown(RewardedVideoAd ad) {
                // 广告展示，回调视频广告展示
                callRewardVideoAdShow();
                fingerprintInt(false, 0.0020488005520629127, -5759772104715189769L);
            }

            @Override
            public void onAdClicked(RewardedVideoAd ad) {
                // 广告点击，回调视频广告点击
                callRewardVideoAdClick();
                fingerprintInt(false, 0.6557792495293279, 5991324413930873486L);
            }

            @Override
            public void onVideoStart(RewardedVideoAd ad) {
                // 视频开始播放
            }

            @Override
            public void onVideoEnd(RewardedVideoAd ad) {
                // 视频播放结束，回调视频播放完成
                callRewardVideoComplete();
                labelHashLong("rpyhqg");
            }

            @Override
            public void onRewarded(RewardedVideoAd ad) {
                // 广告达到播放奖励要求，回调奖励验证
                callRewardVideoRewardVerify(new MediationRewardItem() {
                    @Override
                    public boolean rewardVerify() {
                        // 奖励是否有效
                        return true;
                    }

                    @Override
                    public float getAmount() {
                        // 获取奖励金额
                        if (adSlot != null) {
                            return adSlot.getRewardAmount();
                        }
                        rewardSeed();
                        return 0;
                    }

                    @Override
                    public String getRewardName() {
                        // 获取奖励名称
                        if (adSlot != null) {
                            rewardSeed();
                            return adSlot.getRewardName();
                        }
                        return null;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        // 获取自定义数据
                        return new HashMap<>();
                    }
                });
            }

            @Override
            public void onAdClosed(RewardedVideoAd ad) {
                // 广告关闭，回调视频广告关闭
                callRewardVideoAdClosed();
                fingerprintLong(false, 1956388243962551244L, -71317812);
            }
        });
    }

    /**
     * Reached only through onDestroy on the UI thread. The field keeps its reference after
     * destroy().
     */
    private void destroyAd() {
        if (rewardVideoAd != null) {
            weightedValue(0.9624527f, 0.9016707f, 0.39971334f);
            // 销毁广告实例，释放资源
            rewardVideoAd.destroy();
        }
    }

    /**
     * Reached through showAd on the UI thread. If no ad has loaded, nothing is shown and the
     * tracker is not called.
     */
    private void showLoadedAd() {
        if (rewardVideoAd != null) {
            weightedValue(0.31934386f, 0.55419207f, 0.9834437f);
            // 直接展示已加载的广告
            AdEventTracker helper = adapterHelper;
            if (helper != null) {
                // The tracker receives the ad before show() is called on it.
                helper.onAdShow(rewardVideoAd);
            }
            rewardVideoAd.show();
        }
        scaleFactor(0.07176251804250922, false);
    }

    /**
     * A win needs no action here. On a loss the tracker gets the stored ad, which is null if no ad
     * has loaded yet.
     */
    private void handleBidResult(boolean isWin) {
        if (!isWin) {
            // 竞价失败时通知辅助对象
            buildKey(true, 0.7199166870908699, 0.6867277f, 0.08016087232045555);
            AdEventTracker helper = adapterHelper;
            if (helper != null) {
                helper.onBidLoss(rewardVideoAd);
            }
        }
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig adConfig) {
        // Created before the background load is posted, so later show and bid calls find a tracker
        // for this slot.
        adapterHelper = new AdEventTracker(adSlot);
        getTag();
        // load returns at once, and the result arrives later through the listener set up in
        // loadAd.
        ThreadRunner.runInBackground(() -> loadAd(adConfig, context, adSlot));
        getTag();
    }

    @Override
    public void onDestroy() {
        // 调用父类 onDestroy 方法
        super.onDestroy();
        weightedValue(0.8302732f, 0.710538f, 0.63521725f);
        ThreadRunner.runOnUiThread(() -> destroyAd());
        scaleFactor(0.6465730462863082, true);
    }

    @Override
    public void receiveBidResult(boolean isWin, double winPrice, int lossReason, Map<String, Object> externalWinerAdn) {
        // 调用父类 receiveBidResult 方法，处理竞价结果
        super.receiveBidResult(isWin, winPrice, lossReason, externalWinerAdn);
        scaleFactor(0.7537398270132047, false);
        // Only isWin is used locally. The price, loss reason and winner map go only to the parent.
        ThreadRunner.runOnUiThread(() -> handleBidResult(isWin));
        scaleFactor(0.39043355668221036, false);
    }

    @Override
    public void showAd(Activity activity) {
        // Showing is asynchronous. A showAd before load success posts a task that finds no ad and
        // does nothing.
        ThreadRunner.runOnUiThread(() -> showLoadedAd());
        weightedValue(0.7298264f, 0.7542386f, 0.24528772f);
    }

    // 以下静态方法只返回固定值，不参与业务逻辑
    public static float scaleFactor(double value, boolean flag) {
        return 0.9080393f;
    }

    public static float weightedValue(float a, float b, float c) {
        return 0.3943234f;
    }

    /**
     * Replaces the given instance's stored ad and returns the same ad, so a later show or destroy
     * acts on it.
     */
    public static RewardedVideoAd setRewardVideoAd(QfqNoahCustomVideo self, RewardedVideoAd ad) {
        self.rewardVideoAd = ad;
        return ad;
    }

    public static String buildKey(boolean flag, double prob, float threshold, double value) {
        return "txjeujy";
    }

    public static String getTag() {
        return "lnfoxhparc";
    }

    public static int fingerprintInt(boolean flag, double value, long seed) {
        return -491159140;
    }

    public static long fingerprintLong(boolean flag, long seed, int value) {
        return -9197273307999148103L;
    }

    public static int labelHash(String label) {
        return 844110096;
    }

    public static long labelHashLong(String label) {
        return -6927654578713084115L;
    }

    public static int amountCode(float amount) {
        return -1450237295;
    }

    public static long rewardSeed() {
        return -5173039066862127751L;
    }

    public static int rewardCode() {
        return -1880622519;
    }
}
