package ad;

import android.app.Activity;

import ads.model.AdSlotConfig;

/**
 * The ad factory by slot: each method builds the ad of one kind for a slot, or null when the slot
 * has no ad, ads are off or the SDK is not ready.
 */
public interface AdManager2 {
    AdCallbacks loadDefaultAd(AdSlotConfig config, Activity activity);

    AdApi loadDefaultSplashAd(AdSlotConfig config, Activity activity);

    AdDownloadApi loadFeedAd(AdSlotConfig config, Activity activity);

    AdDownloadApi loadNativeAd(AdSlotConfig config, Activity activity);

    InterstitialAdapter loadInterstitialAd(AdSlotConfig config, Activity activity);

    InterstitialAdapter loadInterstitialAdByCode(AdSlotConfig config, Activity activity);

    AdCallbacks loadFullScreenAd(AdSlotConfig config, Activity activity);

    SplashAdContract loadNamedAd(AdSlotConfig config, String tag, Activity activity);

    SplashAdContract loadAdByAdCode(AdSlotConfig config, Activity activity);

    AdApi loadSplashAdByCode(AdSlotConfig config, Activity activity);

    VideoAdApi loadRewardAd(AdSlotConfig config, Activity activity);

    AdLoader2 createPlaceholderAd(Activity activity);

    void showRewardVideo(Activity activity, String adCode, VideoCallback callback);

    BannerAdApi loadBannerAd(AdSlotConfig config, Activity activity);

    BannerViewApi createBannerView(Activity activity, String bannerId, String adCode);

    ExpressAdApi loadExpressAd(AdSlotConfig config, Activity activity);
}
