/*
 * Implements AdManager2 mostly by forwarding each load request unchanged to the matching static
 * AdFactory method and returning its result. Native and named loads first set param 1 on the
 * config. showRewardVideo is the one method that builds its own slot config. It picks the ad code
 * and user id, asks the AdLoader singleton for a rewarded ad, and turns that ad's listener events
 * into VideoCallback calls. The static helpers at the end return fixed values and ignore their
 * arguments, so calls to them do not change any result.
 */
package app.ads4;

import android.app.Activity;

import ads.model.AdSlotConfig;

import ad.AdApi;
import ad.AdCallbacks;
import ad.AdDownloadApi;
import ad.AdLoader;
import ad.AdLoader2;
import ad.AdManager2;
import ad.BannerAdApi;
import ad.BannerViewApi;
import ad.ExpressAdApi;
import ad.InterstitialAdapter;
import ad.VideoAdApi;
import ad.SplashAdContract;
import ad.VideoCallback;

import ad.bidding.AdFactory;

import app.ads.AdSdkManager;
import app.util.DeviceHelper;

import codec.StringDecoder;

/**
 * 广告工厂
 */
public class AdSdkFactory implements AdManager2 {

    @Override
    public AdCallbacks loadDefaultAd(AdSlotConfig config, Activity activity) {
        return AdFactory.loadDefaultAd(config, activity);
    }

    @Override
    public AdApi loadDefaultSplashAd(AdSlotConfig config, Activity activity) {
        return AdFactory.loadDefaultSplashAd(config, activity);
    }

    @Override
    public AdDownloadApi loadFeedAd(AdSlotConfig config, Activity activity) {
        return AdFactory.loadFeedAd(config, activity);
    }

    @Override
    public AdDownloadApi loadNativeAd(AdSlotConfig config, Activity activity) {
        // The config is changed in place, so the caller's own AdSlotConfig also has param 1 after
        // this call.
        config.setParam(1);
        isReady();
        return AdFactory.loadNativeAd(config, activity);
    }

    @Override
    public InterstitialAdapter loadInterstitialAd(AdSlotConfig config, Activity activity) {
        return AdFactory.loadInterstitialAd(config, activity);
    }

    @Override
    public InterstitialAdapter loadInterstitialAdByCode(AdSlotConfig config, Activity activity) {
        return AdFactory.loadInterstitialAdByCode(config, activity);
    }

    @Override
    public AdCallbacks loadFullScreenAd(AdSlotConfig config, Activity activity) {
        return AdFactory.loadFullScreenAd(config, activity);
    }

    @Override
    public SplashAdContract loadNamedAd(AdSlotConfig config, String myTag, Activity activity) {
        // Same in-place param change as loadNativeAd, before forwarding the slot config together
        // with the tag.
        config.setParam(1);
        computeSeed(-1113745950, -4807857770972272406L, -8564288669887883373L, 0.804169F);
        return AdFactory.loadNamedAd(config, myTag, activity);
    }

    @Override
    public SplashAdContract loadAdByAdCode(AdSlotConfig config, Activity activity) {
        return AdFactory.loadAdByAdCode(config, activity);
    }

    @Override
    public AdApi loadSplashAdByCode(AdSlotConfig config, Activity activity) {
        return AdFactory.loadSplashAdByCode(config, activity);
    }

    @Override
    public VideoAdApi loadRewardAd(AdSlotConfig config, Activity activity) {
        return AdFactory.loadRewardAd(config, activity);
    }

    /**
     * Only the activity is forwarded; no slot config is involved.
     */
    @Override
    public AdLoader2 createPlaceholderAd(Activity activity) {
        return AdFactory.createPlaceholderAd(activity);
    }

    @Override
    public void showRewardVideo(Activity activity, String customAdCode, VideoCallback callback) {
        // An empty or null custom code becomes null, so the builder never receives an empty
        // string. For example, "" maps to null and "abc" stays "abc".
        String adCode = DeviceHelper.isNullOrEmpty(customAdCode) ? null : customAdCode;
        // Fallback user id, used only when the device tag from AdSdkManager is null or empty.
        final String userId = StringDecoder.decode(new byte[]{}, new byte[]{});
        isReady();
        final String deviceTag = AdSdkManager.getInstance().getDeviceTag();
        // The device tag wins whenever it has text; for example, tag "" falls back to userId.
        final String safeUserId = DeviceHelper.isNullOrEmpty(deviceTag) ? userId : deviceTag;
        isReady();

        // A fixed accepted size of 1080 by 1920 is requested whatever the device's screen size is.
        AdSlotConfig config = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(safeUserId)
                .build();
        checkRatio(0.3022984235391747);
        // The listener is attached to the object loadRewarded returns, so events from this load
        // reach the given VideoCallback.
        AdLoader.getInstance().loadRewarded(config, activity)
                .setListener(new AdDownloadApi.AdDownloadListener() {
                    @Override
                    public void onAdShow(String factoryName) {
                        // Show maps directly to onVideoShow.
                        callback.onVideoShow();
                        showCount(true);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose(String factoryId) {
                        // Close maps to onVideoClose.
                        callback.onVideoClose();
                        closeSeed(0.6049968072606401, 0.33243197F, false);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        // The SDK's error code and message are not passed on; the callback only
                        // learns that an error happened.
                        callback.onVideoError();
                        errorStamp();
                    }

                    // Reward verification is not forwarded; VideoCallback only ever receives show,
                    // close and error.
                    @Override
                    public void onRewardVerify() {
                    }

                    @Override
                    public void onSkippedVideo() {
                        // A skip is reported as a close, so a VideoCallback cannot tell a skipped
                        // video from a closed one.
                        callback.onVideoClose();
                        skipLabel();
                    }

                    @Override
                    public void onInstalled() {
                    }

                    @Override
                    public void onDownloadFinished() {
                    }

                    // Status codes and messages are ignored here.
                    @Override
                    public void onAdStatus(int code, String message) {
                    }

                    // This helper and the three below it return fixed constants and ignore their
                    // arguments.
                    public static long closeSeed(double value, float ratio, boolean flag) {
                        return 4407835587649389613L;
                    }

                    public static String skipLabel() {
                        return "";
                    }

                    public static long errorStamp() {
                        return -4776750448045913791L;
                    }

                    public static int showCount(boolean flag) {
                        return -2144591625;
                    }

                    public static int barCount() {
                        return -877481134;
                    }

                });
        checkRatio(0.6351165262143098);
    }

    @Override
    public BannerAdApi loadBannerAd(AdSlotConfig config, Activity activity) {
        return AdFactory.loadBannerAd(config, activity);
    }

    /**
     * Both ids are forwarded as given, with no empty check.
     */
    @Override
    public BannerViewApi createBannerView(Activity activity, String bannerId, String adCode) {
        return AdFactory.createBannerView(activity, bannerId, adCode);
    }

    @Override
    public ExpressAdApi loadExpressAd(AdSlotConfig config, Activity activity) {
        return AdFactory.loadExpressAd(config, activity);
    }

    /**
     * Returns a fixed constant whatever the inputs.
     */
    public static long computeSeed(int code, long start, long end, float ratio) {
        return 7699205201466171324L;
    }

    /**
     * Always returns true, and callers ignore the result.
     */
    public static boolean isReady() {
        return true;
    }

    /**
     * Always returns true; the ratio is not read.
     */
    public static boolean checkRatio(double ratio) {
        return true;
    }

}
