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
     * 设置点击监听
     *
     * @param builder  加载之后的句柄
     * @param listener 点击监听
     */
    void onAdClick(AdDialogBuilder builder, AdEvents.ClickListener listener);

    /**
     * 设置展示监听
     *
     * @param builder  加载之后的句柄
     * @param listener 展示监听
     */
    void onAdShow2(AdDialogBuilder builder, AdEvents.ShowListener listener);

    /**
     * Failure listeners attach to the builder obtained after loading; pair each add with a remove
     * on that same builder.
     */
    void addFailureListener(AdDialogBuilder builder, AdEvents.FailureListener listener);

    void removeFailureListener(AdDialogBuilder builder, AdEvents.FailureListener listener);

    void addRewardListener(AdDialogBuilder builder, AdEvents.RewardListener listener);

    void removeRewardListener(AdDialogBuilder builder, AdEvents.RewardListener listener);

    /**
     * Close listeners share the RewardListener type with reward and dismiss listeners, so one
     * object can serve all three.
     */
    void addCloseListener(AdDialogBuilder builder, AdEvents.RewardListener listener);

    void removeCloseListener(AdDialogBuilder builder, AdEvents.RewardListener listener);

    void setShowListener(AdDialogBuilder builder, AdEvents.ShowListener listener);

    /**
     * 释放广告资源
     */
    void release(AdDialogBuilder builder);

    /**
     * 绑定广告视图
     *
     * @param adView 广告视图容器
     */
    void bindAdView(View adView);

    void addExtraListener(AdDialogBuilder builder, AdEvents.ExtraListener listener);

    /**
     * Dismiss and extra listeners have no matching remove method declared here.
     */
    void addDismissListener(AdDialogBuilder builder, AdEvents.RewardListener listener);
}
