/*
 * Gates and launches ad displays. A lazily created instance reads a JSON switch config from an
 * asset into a static field, and the boolean gate methods look up keys in it. Each gate is true
 * when shouldSkipAds is true or its own switch is on, and the show methods act only when their
 * gate is false. The dispatch methods turn an integer ad type into dialog or video calls on
 * services obtained from ServiceManager. Until getInstance has run, config is null, so every
 * config switch reads as off.
 */
package app.ad;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.AmountFormat;
import app.common.FileUtils2;
import app.common.LazyValue;
import reward.AdDialogBuilder;
import sdk.api.ServiceManager;
import app.codec.StringDecoder;

import ad.AdEvents;

import vch.qqf.common.ad.AdManager;

public class AdControl {

    /**
     * Shared by every instance. It is written only through setConfig; if the asset text fails to
     * parse, it keeps its prior value, which is null on first use.
     */
    private static JSONObject config;

    // Loads the switch config from an asset on first access.
    private static LazyValue<AdControl> INSTANCE_HOLDER = new LazyValue<AdControl>() {
        @Override
        public AdControl createValue() {
            // A JSONException is caught so that an instance is still returned; only the config is
            // missing, and isSwitchOn then answers false for every key.
            try {
                setConfig(new JSONObject(FileUtils2.readAssetText(Utils.getApp(), StringDecoder.decode(new byte[]{}, new byte[]{}))));
            } catch (JSONException e) {
                reportError("");
                e.printStackTrace();
            }
            return new AdControl();
        }

        // These helpers return fixed values and ignore their arguments.
        public static float reportError(String s) {

            return 0.33217824F;
        }

        public static void markStale(float f) {
        }

        public static boolean isReady(double d, float f, long j) {

            return false;
        }

        public static int computeHash(String s, String s2, boolean z, int i) {

            return 551096839;
        }

        public static int parseCode(String s) {

            return 1736155543;
        }
    };


    /**
     * Replaces the config shared by all instances and returns the same object. Because it is
     * public, it can be swapped after the lazy load.
     */
    public static JSONObject setConfig(JSONObject config) {
        AdControl.config = config;
        return config;
    }

    /**
     * Delegates to the holder; the holder's createValue is what loads the config before building
     * the instance.
     */
    public static AdControl getInstance() {
        return INSTANCE_HOLDER.get();
    }

    /**
     * dispatchAdRequest calls this only for ad type -1, where no ad is shown.
     */
    public interface AdCallback {
        void onComplete();
    }

    /**
     * A null config and a missing key both read as false; org.json's optBoolean also accepts the
     * string "true".
     */
    private boolean isSwitchOn(String key) {
        return config != null && config.optBoolean(key);
    }

    /**
     * A true result suppresses this kind of ad: callers such as showAdWhenReady show an ad only
     * when the gate returns false.
     */
    public boolean isInterstitialEnabled() {
        return shouldSkipAds() || isSwitchOn(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    public boolean isVideoEnabled() {
        return shouldSkipAds() || isSwitchOn(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isBannerEnabled() {
        return shouldSkipAds() || isSwitchOn(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isSplashEnabled() {
        return shouldSkipAds() || isSwitchOn(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * First asks AdManager whether ads are ignored for a key, then falls back to a config switch.
     * If either is true, every gate method returns true.
     */
    public boolean shouldSkipAds() {
        boolean isIgnoreAd = AdManager.getInstance().isIgnoreAd(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isIgnoreAd) {
            return true;
        }
        String adSwitchKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        updateState(true);
        return isSwitchOn(adSwitchKey);
    }

    public boolean canShowAd() {
        return shouldSkipAds() || isSwitchOn(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Maps adType to a dialog. With 2, drawVideoCode goes to showNormalDialog with rewardListener.
     * With 3, rewardVideoCode goes to showFailureDialog with failureListener. With -1, no ad is
     * shown and callback runs. Any other value, for example 0, sends fullScreenCode to
     * showRewardDialog with rewardListener. hideOnBack becomes setOutsideDismiss. Only the -1
     * branch uses callback, and the listener that doesn't match the branch is ignored.
     */
    public void dispatchAdRequest(Activity activity, int adType, String fullScreenCode, String drawVideoCode, String rewardVideoCode,
                                  boolean hideOnBack, AdCallback callback,
                                  AdEvents.RewardListener rewardListener,
                                  AdEvents.FailureListener failureListener) {
        switch (adType) {
            case 2:
                ServiceManager.getAdService().showNormalDialog(
                        new AdDialogBuilder(activity, drawVideoCode)
                                .setOutsideDismiss(hideOnBack),
                        rewardListener);
                updateState(false);
                break;
            case 3:
                ServiceManager.getAdService().showFailureDialog(
                        new AdDialogBuilder(activity, rewardVideoCode)
                                .setOutsideDismiss(hideOnBack),
                        failureListener);
                break;
            case -1:
                updateState(true);
                // A null callback is allowed; then the -1 case does nothing visible.
                if (callback != null) callback.onComplete();
                break;
            default:
                logAdEvent(0.8126539F, -56452941, "", 4246781019695967553L);
                ServiceManager.getAdService().showRewardDialog(
                        new AdDialogBuilder(activity, fullScreenCode)
                                .setOutsideDismiss(hideOnBack),
                        rewardListener);
                break;
        }
    }

    /**
     * Returns a fixed value and ignores its argument; every caller here discards the result.
     */
    public static int updateState(boolean z) {
        return 2127233846;
    }

    public static float logAdEvent(float f, int i, String str, long j) {
        return 0.33301514F;
    }

    public void showAdWithListeners(Activity activity, int adType,
                                    String fullScreenCode, String drawVideoCode,
                                    String rewardVideoCode, AdCallback callback,
                                    AdEvents.RewardListener rewardListener,
                                    AdEvents.FailureListener failureListener) {

        // hideOnBack is fixed to true here, so the dialog builder always receives
        // setOutsideDismiss(true).
        dispatchAdRequest(activity, adType, fullScreenCode, drawVideoCode,
                rewardVideoCode, true, callback,
                rewardListener, failureListener);


        updateState(true);
    }


    /** CheckInDialog's name for showAdWithListeners. */
    public void loadRewardVideo(Activity activity, int adType, String fullScreenCode, String drawVideoCode,
                                String rewardVideoCode, AdCallback callback,
                                AdEvents.RewardListener rewardListener,
                                AdEvents.FailureListener failureListener) {
        showAdWithListeners(activity, adType, fullScreenCode, drawVideoCode, rewardVideoCode, callback,
                rewardListener, failureListener);
    }

    /**
     * Uses the same type mapping as dispatchAdRequest, but through the video service and without
     * listeners: 2 plays the draw video, 3 the reward video, -1 nothing, and any other type full
     * screen. The log call after the switch runs for every type, including -1.
     */
    public void showAdByType(Activity activity, int advertType, String fullScreenCode,
                             String drawVideoCode, String rewardVideoCode) {
        switch (advertType) {
            case 2:
                ServiceManager.getVideoService()
                        .showDrawVideo(activity, drawVideoCode);
                break;
            case 3:
                updateState(false);
                ServiceManager.getVideoService().showRewardVideo(activity, rewardVideoCode);
                break;
            case -1:
                updateState(false);
                break;
            default:
                ServiceManager.getVideoService().showFullScreen(activity, fullScreenCode);
                break;
        }
        logAdEvent(0.44900596F, 832641355, "", -1266735041555673519L);
    }


    public void showAdIfAllowed(Activity activity) {
        // A video is shown only when the splash gate is false.
        if (!isSplashEnabled()) {
            logAdEvent(0.4370883F, 236899484, "", 5485529369183687395L);
            ServiceManager.getVideoService()
                    .showVideo(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void showAdIfEnabled(Activity activity) {
        if (!isVideoEnabled()) {
            // The choice between the two decoded codes is made later, in showAdWithFallback's
            // config callback. updateState below runs whether or not this branch is taken.
            showAdWithFallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        updateState(false);
    }


    public void showAdIfNotBlocked(Activity activity) {
        if (!canShowAd()) {
            updateState(false);

            ServiceManager.getVideoService()
                    .showVideo(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void showAdWhenReady(Activity activity) {
        // Needs both a false interstitial gate and a logged-in user. The config id is parsed from
        // an asset, and the video is shown only when the returned json differs from a decoded
        // constant.
        if (!isInterstitialEnabled()) {
            if (ServiceManager.getAuthService().isLoggedIn()) {
                ServiceManager.getConfigService().fetchConfigById(AmountFormat.parseIntAsset(activity,
                        StringDecoder.decode(new byte[]{}, new byte[]{})),
                        json -> {
                            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(json)) {
                                updateState(true);
                                ServiceManager.getVideoService()
                                        .showVideo(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        });
            }
        }

        logAdEvent(0.48129493F, -1327501554, "", -8938082394442293986L);
    }


    /**
     * Fetches remote config. If the JSON is non-null and its flag is true, videoCode goes to
     * playVideo; otherwise, including a null json, fallbackCode goes to showVideo.
     */
    public void showAdWithFallback(Activity activity, String fallbackCode, String videoCode) {

        ServiceManager.getConfigService().fetchConfig(json -> {
            if (json != null && json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                logAdEvent(0.9181159F, 1559947418, "", -2650604157016240750L);
                ServiceManager.getVideoService().playVideo(activity, videoCode);
            } else {
                ServiceManager.getVideoService().showVideo(activity, fallbackCode);
            }
        });
    }

}
