package sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ad.AdEvents;
import ad.LoadCallback;
import reward.AdDialogBuilder;
import reward.RewardInfo;

/**
 * 广告服务接口
 */
public interface AdProvider extends SdkModule {

    @Override
    String getName();

    /**
     * 展示广告
     */
    void showAd(Context context, String adId, AdEvents.ShowCallback callback);

    /**
     * 加载广告
     *
     * @param activity 页面
     * @param keyword  广告关键字
     * @param callback 广告回调
     */
    void loadAd(Activity activity, String keyword, RewardInfo rewardInfo, LoadCallback callback);

    /**
     * 横幅广告（BannerAdView）
     *
     * @param builder  广告参数，容器与广告位
     * @param listener 广告监听
     */
    void requestAd(AdDialogBuilder builder, AdEvents.AdListener listener);

    /**
     * 信息流广告（FeedAdView）
     *
     * @param builder  广告参数，容器与广告位
     * @param listener 广告监听
     */
    void fetchAd(AdDialogBuilder builder, AdEvents.FeedAdListener listener);

    /** Native self-render feed into the builder's container (NativeFeedAdView). */
    void showAd(AdDialogBuilder builder, AdEvents.AdEventListener listener);

    /** Video behind a video dialog (AdControl). */
    void showNormalDialog(AdDialogBuilder builder, AdEvents.RewardListener listener);

    /** Mixed, full-screen or reward video, chosen by the builder's flags. */
    void showRewardDialog(AdDialogBuilder builder, AdEvents.RewardListener listener);

    void showMixedAd(AdDialogBuilder builder, AdEvents.RewardListener listener);

    void showRewardAd(AdDialogBuilder builder, AdEvents.RewardListener listener);

    void showFullscreen(AdDialogBuilder builder, AdEvents.RewardListener listener);

    void showInteraction(AdDialogBuilder builder, AdEvents.FailureListener listener);

    /** Hears whether a dialog's ad closed with its reward earned (showDialog). */
    interface DialogCallback {
        void onDismiss(boolean isFinish);
    }

    /** Interstitial by the builder's code (DaySignRewardActivity). */
    default void show(AdDialogBuilder builder, AdEvents.FailureListener listener) {
        showInteraction(builder, listener);
    }

    /** Full-screen interstitial whose close reports to the callback (HomeActivity, newcomer pages). */
    default void showDialog(AdDialogBuilder builder, DialogCallback callback) {
        showFailureDialog(builder, new AdEvents.FailureListener() {
            @Override
            public void onAdClose(boolean isValid) {
                callback.onDismiss(isValid);
            }
        });
    }

    /** Full-screen interstitial (AdControl). */
    void showFailureDialog(AdDialogBuilder builder, AdEvents.FailureListener listener);

    void loadCpuAd(AdDialogBuilder builder, AdEvents.FeedListener listener);

    void loadPodAd(AdDialogBuilder builder);

    /**
     * Failure listeners attach to the builder obtained after loading; pair each add with a remove
     * on that same builder.
     */
    default void addFailureListener(AdDialogBuilder builder, AdEvents.FailureListener listener) {
    }

    default void removeFailureListener(AdDialogBuilder builder, AdEvents.FailureListener listener) {
    }

    default void addRewardListener(AdDialogBuilder builder, AdEvents.RewardListener listener) {
    }

    default void removeRewardListener(AdDialogBuilder builder, AdEvents.RewardListener listener) {
    }

    /**
     * Close listeners share the RewardListener type with reward and dismiss listeners, so one
     * object can serve all three.
     */
    default void addCloseListener(AdDialogBuilder builder, AdEvents.RewardListener listener) {
    }

    default void removeCloseListener(AdDialogBuilder builder, AdEvents.RewardListener listener) {
    }

    default void setShowListener(AdDialogBuilder builder, AdEvents.ShowListener listener) {
    }

    /**
     * 释放广告资源
     */
    default void release(AdDialogBuilder builder) {
    }

    /**
     * 绑定广告视图
     *
     * @param adView 广告视图容器
     */
    void bindAdView(View adView);

    default void addExtraListener(AdDialogBuilder builder, AdEvents.ExtraListener listener) {
    }

    /**
     * Dismiss and extra listeners have no matching remove method declared here.
     */
    default void addDismissListener(AdDialogBuilder builder, AdEvents.RewardListener listener) {
    }
}
