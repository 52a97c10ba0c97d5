/*
 * Bridges the QfqAdLoader interface to the app's ad stack. Each load call goes to AdManager2, to a
 * MixAdLoader from AdLoader, or to AdCacheUtil. Anonymous adapters translate the stack's listener
 * events into calls on the caller's callback, and they null-check that callback before each
 * forward. Methods that take an AdConfig first check isInvalid; on an invalid config they report
 * onResponse(false, null) and return without loading. loadVideo(AdConfig) is the entry point that
 * picks the mix, fullscreen or rewarded path.
 */
package app.sdk.ad.loader;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import ads.model.CacheAdInfo;

import app.ads.core.manager.AdManager2;

import callback.AuthService;



import ad.AdLoader;
import ad.InterstitialAdapter;
import ad.MixAdLoader;

import ad.reward.AdSlotConfig;
import ad.reward.BaseAdListener;
import ad.reward.RewardAdHelper;
import ad.reward.SimpleVideoShowCallback;
import ad.reward.VideoShowCallback;

import app.util2.AdCacheUtil;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 加载广告实现
 */
public class AdLoaderImpl implements QfqAdLoader {

    /**
     * Log tag built from the runtime class's simple name, so a subclass logs under its own name;
     * it is used only when no mix loader can be created.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Calls onFinish with the response flag when a callback is given; a null callback makes this a
     * no-op.
     */
    public static void finishVideoNotify(QfqVideoCallback originCallback, boolean response, String msg) {
        if (originCallback != null) {
            originCallback.onFinish(response);
        }
    }

    /**
     * Same behaviour as finishVideoNotify: a null callback is ignored, otherwise
     * onFinish(response) is called.
     */
    public static void finishVideoNotifyLogged(QfqVideoCallback originCallback, boolean response, String msg) {
        if (originCallback != null) {
            originCallback.onFinish(response);
        }
    }

    /**
     * Same behaviour as finishVideoNotify: a null callback is ignored, otherwise
     * onFinish(response) is called.
     */
    public static void finishVideoNotifyTracked(QfqVideoCallback originCallback, boolean response, String msg) {
        if (originCallback != null) {
            originCallback.onFinish(response);
        }
    }

    /**
     * Starts preloading an ad of the given type into AdCacheUtil. The type codes match isAdCached:
     * 0 feed, 1 splash, 3 interaction, 4 video, 5 fullscreen, 6 native. Any other value, such as
     * 2, does nothing.
     */
    @Override
    public void cacheAd(Activity activity, int adType, String adCodeId) {
        // Any Throwable from the cache call is caught and dropped, so a failed preload never
        // reaches the caller.
        try {
            switch (adType) {
                case 0:
                    AdCacheUtil.loadFeedAd(activity, adCodeId);
                    break;
                case 1:
                    AdCacheUtil.loadSplashAd(activity, adCodeId);
                    break;
                case 3:
                    AdCacheUtil.loadInteraction(activity, adCodeId);
                    break;
                case 4:
                    AdCacheUtil.loadVideoAd(activity, adCodeId);
                    break;
                case 5:
                    AdCacheUtil.loadFullscreenAd(activity, adCodeId);
                    break;
                case 6:
                    AdCacheUtil.loadNativeAd(activity, adCodeId);
                    break;
            }
        } catch (Throwable e) {
            String msg = "cacheAd error:" + e;
        }
    }

    /**
     * Preloads both halves of a mix pair: adSource2 into the fullscreen cache first, then
     * adSource1 into the video cache. These calls sit outside any try, so unlike cacheAd their
     * exceptions reach the caller.
     */
    @Override
    public void cacheMixVideo(Activity activity, String adSource1, String adSource2) {
        AdCacheUtil.loadFullscreenAd(activity, adSource2);
        AdCacheUtil.loadVideoAd(activity, adSource1);
    }

    /**
     * Reports whether AdCacheUtil already holds a ready ad for the code, using the same type codes
     * as cacheAd. An unknown type such as 2, or any Throwable, leaves the result at its initial
     * false.
     */
    @Override
    public boolean isAdCached(Activity activity, int adType, String adCodeId) {
        boolean isCached = false;
        try {
            switch (adType) {
                case 0:
                    isCached = AdCacheUtil.isFeedReady(activity, adCodeId);
                    break;
                case 1:
                    isCached = AdCacheUtil.isSplashReady(activity, adCodeId);
                    break;
                case 3:
                    isCached = AdCacheUtil.isInteractionReady(activity, adCodeId);
                    break;
                case 4:
                    isCached = AdCacheUtil.isVideoReady(activity, adCodeId);
                    break;
                case 5:
                    isCached = AdCacheUtil.isFullscreenReady(activity, adCodeId);
                    break;
                case 6:
                    isCached = AdCacheUtil.isNativeFeedReady(activity, adCodeId);
                    break;
            }
        } catch (Throwable e) {
            String msg = "check ad cached error:" + e;
        }
        return isCached;
    }

    /**
     * Passes a null listener, which the four-argument overload's adapter tolerates because it
     * checks for null before each forward.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCodeId) {
        loadFeed(activity, container, adCodeId, null);
    }

    /**
     * On a valid config, builds an AdSlotConfig from the ad code and three config flags. It then
     * forwards fullscreen video response, skip and show events one for one to the caller's
     * callback.
     */
    @Override
    public void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // An invalid config short-circuits: the callback gets onResponse(false, null) and no ad is
        // requested.
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        AdSlotConfig adSlotConfig = new AdSlotConfig();
        AdManager2.loadFullScreenVideoAd(config.getActivity(),
                adSlotConfig.setCodeId(config.getAdCode())
                        .setShowLogo(config.isVertical())
                        .setEnableSound(config.isAutoCache())
                        .setCloseOnFinish(config.isAutoBackup()),
                new VideoShowCallback() {
                    @Override
                    public void onResponse(boolean success, String msg) {
                        if (callback != null) {
                            callback.onResponse(success, msg);
                        }
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                    }

                    @Override
                    public void onVideoShow(String adCodeId) {
                        if (callback != null) {
                            callback.onVideoShow(adCodeId);
                        }
                    }

                });
    }

    /**
     * Maps interstitial events onto the two-event QfqInteractionCallback. Show goes to onAdShow,
     * while both an error and a dismiss become onFinish. The caller therefore sees one finish
     * either way, and the error code is not passed on.
     */
    @Override
    public void loadInteraction(Activity activity, int adType, String adCodeId, QfqInteractionCallback listener) {
        AdManager2.loadInteractionAd(activity, adType, adCodeId, true, new InterstitialAdapter.InterstitialListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            // Clicks are not forwarded to the listener.
            @Override
            public void onAdClicked() {

            }


            @Override
            public void onError(int errorCode, String val2) {
                if (listener != null) {
                    listener.onFinish();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
    }

    /**
     * Unlike the video loaders, the caller's callback goes to AdManager2 directly, with no
     * wrapping adapter. The slot also carries the config's container.
     */
    @Override
    public void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = config.getActivity();
        AdSlotConfig adSlotConfig = new AdSlotConfig()
                .setCodeId(config.getAdCode())
                .setContainer(config.getContainer());
        AdManager2.loadFullInteractionAd(activity,
                adSlotConfig.setEnableSound(config.isAutoCache())
                        .setCloseOnFinish(config.isAutoBackup()),
                callback);
    }

    /**
     * Loads a paired ad through a MixAdLoader created from the config's two codes, getAdCode and
     * getAdCode2.
     */
    @Override
    public void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        String msg = "loadMixVideo:" + config.getAdCode();
        MixAdLoader mixAdLoader = AdLoader.getInstance().createMixAdLoader(config.getActivity(), config.getAdCode(), config.getAdCode2());
        // createMixAdLoader can return null. In that case an error is logged and the caller gets
        // onResponse(false, null), just as for an invalid config.
        if (mixAdLoader == null) {
            Log.e(TAG, "无法获取MixAdLoader");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // Event mapping: show goes to onVideoShow, error to onResponse(false, null), close to
        // onResponse(true, …), skip to onVideoSkip and click to onAdVideoBarClick. Success is
        // reported only on close. config.isAutoCache() is passed as loadAd's second argument.
        mixAdLoader.loadAd(new MixAdLoader.MixAdListener() {
            @Override
            public void onAdShow(String adInfo) {
                if (callback != null) {
                    callback.onVideoShow(adInfo);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onAdClose(CacheAdInfo cacheAdInfo) {
                String msg = "loadMixVideo adClose:" + QfqStringUtil.toJson(cacheAdInfo);
                if (callback != null) {
                    // The success message is the code id that cacheAdInfo reports through
                    // getRealShowAdCodeId.
                    callback.onResponse(true, cacheAdInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

        }, config.isAutoCache());
    }

    /**
     * Straight pass-through; the listener reaches AdManager2 unwrapped.
     */
    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup container, String adCodeId, QfqCpuAdCallback listener) {
        AdManager2.loadCpuAd(activity, container, adCodeId, listener);
    }

    /**
     * Delegates to the sized overload with width and height both 0.
     */
    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup container, String adCodeId, QfqFeedCallback listener) {
        loadNativeFeed(activity, adType, container, 0, 0, adCodeId, listener);
    }

    /**
     * Same flow as loadFullscreenVideo, but requests a rewarded video: an invalid config fails
     * fast, otherwise events are forwarded one for one.
     */
    @Override
    public void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = config.getActivity();
        AdSlotConfig adSlotConfig = new AdSlotConfig();
        AdManager2.loadRewardedVideoAd(activity,
                adSlotConfig.setCodeId(config.getAdCode())
                        .setShowLogo(config.isVertical())
                        .setEnableSound(config.isAutoCache())
                        .setCloseOnFinish(config.isAutoBackup()),
                new VideoShowCallback() {
                    @Override
                    public void onResponse(boolean success, String msg) {
                        if (callback != null) {
                            callback.onResponse(success, msg);
                        }
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                    }

                    @Override
                    public void onVideoShow(String adCodeId) {
                        if (callback != null) {
                            callback.onVideoShow(adCodeId);
                        }
                    }

                });
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup container, String adCodeId, QfqSplashGoCallback listener) {
        AdManager2.loadSplashAd(activity, container, adCodeId, listener);
    }

    /**
     * Wraps the listener in an AuthService before handing it to loadVideoByType; the
     * QfqVideoCallback2 overload below uses its own adapter instead.
     */
    @Override
    public void loadVideo(Activity activity, int adType, String adCodeId, QfqVideoCallback listener) {
        AdManager2.loadVideoByType(activity, adType, adCodeId, new AuthService(listener));

    }

    /**
     * Number-dialog variant: pre, code and data go to AdManager2.loadVideoWithDialog, the same
     * call the AdConfig overload makes for dialog type 1.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adConfig, String pre, int code, String data, QfqVideoCallback callback) {
        AdManager2.loadVideoWithDialog(activity, adType, adConfig, pre, code, data, new AuthService(callback));
    }

    /**
     * Two-button variant routed to the share dialog, the same call the AdConfig overload makes for
     * any dialog type other than 1.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adConfig, String btn1, String btn2, QfqVideoCallback callback) {
        AdManager2.loadVideoWithShareDialog(activity, adType, adConfig, btn1, btn2, new AuthService(callback));
    }

    /**
     * The adapter runs BaseAdListener's own handling via super, then forwards show and error
     * events. Other BaseAdListener events keep their default behaviour and never reach the
     * listener.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCodeId, QfqFeedCallback listener) {
        AdManager2.loadFeedAdInGroup(activity, container, adCodeId, new BaseAdListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (listener != null) {
                    listener.onAdError(code, message);
                }
            }
        });
    }

    /**
     * Straight pass-through of size, type and listener to AdManager2.
     */
    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup container, int width, int height, String adCodeId, QfqFeedCallback listener) {
        AdManager2.loadFeedAdWithSize(activity, adType, container, width, height, adCodeId, listener);
    }

    /**
     * Bridges video events to QfqVideoCallback2: a response becomes onFinish(success) and a show
     * becomes onAdShow.
     */
    @Override
    public void loadVideo(Activity activity, int adType, String adCodeId, QfqVideoCallback2 listener) {
        AdManager2.loadVideoByType(activity, adType, adCodeId, new SimpleVideoShowCallback() {
            @Override
            public void onResponse(boolean success, String msg) {
                if (listener != null) {
                    listener.onFinish(success);
                }
            }

            @Override
            public void onVideoShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            // A skip is not forwarded to the listener; instead this adapter itself is passed to
            // RewardAdHelper.loadRewardAd.
            @Override
            public void onVideoSkip() {
                RewardAdHelper.loadRewardAd(this);
            }
        });
    }

    /**
     * Builds one adapter that forwards response, show and skip events, then shares it with
     * whichever dialog loader the type selects.
     */
    @Override
    public void loadVideoWithDialog(final AdConfig config, final IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        VideoShowCallback showCallback = new VideoShowCallback() {
            @Override
            public void onResponse(boolean success, String msg) {
                if (callback != null) {
                    callback.onResponse(success, msg);
                }
            }

            @Override
            public void onVideoShow(String s) {
                if (callback != null) {
                    callback.onVideoShow(s);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }

            }
        };
        // Dialog type 1 uses the description, number and unit fields. Any other value, including
        // 0, falls through to the share dialog with text1 and text2.
        if(config.getDialogType() == 1){
            AdManager2.loadVideoWithDialog(config.getActivity(), config.getAdType(), config.getAdCode(), config.getPreDesc(), config.getNumber(), config.getUnit(), showCallback);
        }else {

            AdManager2.loadVideoWithShareDialog(config.getActivity(), config.getAdType(), config.getAdCode(), config.getText1(), config.getText2(), showCallback);
        }
    }

    /**
     * Builds the same forwarding adapter as the other four-argument loadFeed and calls
     * loadFeedAdInGroup with the container and code.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, int width, String adCodeId, QfqFeedCallback listener) {
        AdManager2.loadFeedAdInGroup(activity, container, adCodeId, new BaseAdListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (listener != null) {
                    listener.onAdError(code, message);
                }
            }
        });
    }

    /**
     * Chooses a path from config flags in a fixed priority: mix beats fullscreen, and rewarded is
     * the fallback when neither flag is set. For example, a config with both flags true loads a
     * mix video. Each path does its own invalid-config check.
     */
    @Override
    public void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isLoadMixVideo()) {
            // 加载整合广告
            loadMixVideo(config, callback);
        } else if (config.isLoadFullScreenVideo()) {
            // 加载全屏广告
            loadFullscreenVideo(config, callback);
        } else {
            loadRewardedVideo(config, callback);
        }
    }
}
