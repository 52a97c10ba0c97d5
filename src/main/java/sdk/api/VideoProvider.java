package sdk.api;

import android.app.Activity;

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
}
