package app.drama;

import android.app.Activity;

import ad.AdEvents;
import sdk.api.ServiceManager;

/**
 * The ad a drama screen plays to unlock episodes, chosen by the server's unlock ad type
 * (unlockvideo_adtype): 2 a full-screen video, any other value a reward video.
 */
public class UnlockAdManager {
    private static final UnlockAdManager INSTANCE = new UnlockAdManager();
    private static final String REWARD_AD_CODE = "drama_unlock_reward";
    private static final String FULL_SCREEN_AD_CODE = "drama_unlock_full_screen";

    public interface ResultCallback {
        void onResult(boolean success, String message);
    }

    private int adType = 1;

    public static UnlockAdManager getInstance() {
        return INSTANCE;
    }

    /** The unlock ad type of the current screen. */
    public void configure(Activity activity, int adType) {
        this.adType = adType;
    }

    public String getAdTitle(int adType) {
        return adType == 2 ? "视频" : "激励视频";
    }

    public String getAdDesc(int adType) {
        return adType == 2 ? "一段视频" : "一段激励视频";
    }

    private static String adCodeOf(int adType) {
        return adType == 2 ? FULL_SCREEN_AD_CODE : REWARD_AD_CODE;
    }

    /**
     * Plays the ad through the app's ad service; the callback hears true once the ad has given
     * its result, false when it could not be shown.
     */
    public void showRewardAd(Activity activity, int adType, ResultCallback callback) {
        ServiceManager.getAdService().showAd(activity, adCodeOf(adType), new AdEvents.ShowCallback() {
            @Override
            public void onResult(String resultType, String transId, String info) {
                if (callback != null) {
                    callback.onResult(true, transId);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                if (callback != null) {
                    callback.onResult(false, "广告加载失败");
                }
            }
        });
    }

    public void requestRewardAd(Activity activity, int adType, ResultCallback callback) {
        showRewardAd(activity, adType, callback);
    }

    public void requestAd(Activity activity, int adType, ResultCallback callback) {
        showRewardAd(activity, adType, callback);
    }

    /** Plays the ad of the given type when nothing waits for its result. */
    public void show(Activity activity, int adType) {
        showRewardAd(activity, adType, null);
    }

    public void showAd(Activity activity, int adType) {
        show(activity, adType);
    }
}
