package sdk.api;

import android.app.Activity;

import reward.AdDialogBuilder;

/**
 * 视频服务接口
 */
public interface VideoProvider extends SdkModule {
    /**
     * Every playback method identifies the video by its URL, so pass the same videoUrl string
     * through preload, play, pause, stop and release.
     */
    @Override
    String getName();

    /**
     * 预加载视频
     *
     * @param activity 当前activity
     * @param videoUrl 视频地址
     */
    void preloadVideo(Activity activity, String videoUrl);

    /**
     * 暂停视频
     *
     * @param activity 当前activity
     * @param videoUrl 视频地址
     */
    void pauseVideo(Activity activity, String videoUrl);

    /**
     * 播放视频
     *
     * @param activity 当前activity
     * @param videoUrl 视频地址
     */
    void playVideo(Activity activity, String videoUrl);

    /**
     * 恢复视频
     *
     * @param activity 当前activity
     * @param videoUrl 视频地址
     */
    void resumeVideo(Activity activity, String videoUrl);

    /**
     * 停止视频
     *
     * @param activity 当前activity
     * @param videoUrl 视频地址
     */
    void stopVideo(Activity activity, String videoUrl);

    /**
     * 释放视频
     *
     * @param activity 当前activity
     * @param videoUrl 视频地址
     */
    void releaseVideo(Activity activity, String videoUrl);

    /**
     * 缓存视频
     *
     * @param activity 当前activity
     * @param videoUrl 视频地址
     * @param cacheDir 缓存目录
     */
    void cacheMixVideo(Activity activity, String videoUrl, String cacheDir);

    /* Ads by ad code, shown through the registered AdProvider (AdControl). */
    default void showDrawVideo(Activity activity, String adCode) {
        ServiceManager.getAdService().showNormalDialog(new AdDialogBuilder(activity, adCode), null);
    }

    default void showRewardVideo(Activity activity, String adCode) {
        ServiceManager.getAdService().showRewardAd(new AdDialogBuilder(activity, adCode), null);
    }

    default void showFullScreen(Activity activity, String adCode) {
        ServiceManager.getAdService().showFullscreen(new AdDialogBuilder(activity, adCode), null);
    }

    /** The ringtone list's name for {@link #showFullScreen}. */
    default void showFullScreenVideo(Activity activity, String adCode) {
        showFullScreen(activity, adCode);
    }

    /** Preloads a feed ad of this code (QuaroVanManager). */
    default void preloadFeed(Activity activity, String adCode) {
        ServiceManager.getAdService().loadPodAd(new AdDialogBuilder(activity, adCode));
    }

    default void showVideo(Activity activity, String adCode) {
        ServiceManager.getAdService().showRewardDialog(new AdDialogBuilder(activity, adCode), null);
    }

    /** Preloads the ad of this code so it shows at once later (DaySignRewardActivity). */
    default void preload(Activity activity, String adCode) {
        ServiceManager.getAdService().loadPodAd(new AdDialogBuilder(activity, adCode));
    }

    /** Feed ads of the round red packet's window. */
    default void showFeed(Activity activity, String adCode) {
        ServiceManager.getAdService().fetchAd(new AdDialogBuilder(activity, adCode), null);
    }

    default void showNativeFeed(Activity activity, String adCode) {
        ServiceManager.getAdService().showAd(new AdDialogBuilder(activity, adCode), null);
    }

    /** The video page behind the round red packet's dialog: its reward video. */
    default void openVideoPage(Activity activity, String adCode) {
        showVideo(activity, adCode);
    }
}
