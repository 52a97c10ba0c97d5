/*
 * A single process-wide instance groups three jobs: sending JSON GET and POST requests, showing a
 * message dialog over whatever Activity is on top, and gating and building ads. The ad part keeps
 * a loaded flag that load() sets and reset() clears; isBlocked reads it, while isDisabled,
 * isNativeDisabled and isSplashDisabled read the ad config that AdSdkManager holds and the show
 * counts in AdRecordStore. Every ad builder delegates to one factory and returns null when the
 * factory does. The banner, interstitial and mixed builders wrap the factory's ad so it reports
 * through a different listener interface.
 */
package ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ActivityUtils;

import org.json.JSONObject;

import ads.model.AdConfigParser;
import ads.model.AdSlotConfig;
import ads.model.AppConfig;
import ads.model.CoinAccount;
import app.ads.AdSdkManager;
import app.http.HttpTransport;
import app.net.error.Request;
import config.AdManager2;
import u3419.AdRecordStore;

/**
 * The app's loader singleton. Its transport part sends JSON requests through HttpTransport and
 * hands the answers to the listener on the main looper.
 */
public class AdLoader {
    /**
     * All three accessors below return this same object, so callers share one loaded flag, one
     * coin account and one factory whichever accessor they use.
     */
    private static final AdLoader INSTANCE = new AdLoader();

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public static AdLoader instance() {
        return INSTANCE;
    }

    public static AdLoader getSharedLoader() {
        return INSTANCE;
    }

    // ==================== transport ====================

    /** GET url + path with params in the query string; the JSON answer goes to listener. */
    public void get(String url, String path, JSONObject params, AdManager2.ResponseListener listener) {
        // get and post differ only in the first argument to Request.of, true here and false in
        // post; a null listener produces null callbacks through successOf and failureOf.
        HttpTransport.getInstance().enqueue(Request.of(true, url, path, params, successOf(listener), failureOf(listener)));
    }

    /** POST params as a JSON body to url + path; the JSON answer goes to listener. */
    public void post(String url, String path, JSONObject params, AdManager2.ResponseListener listener) {
        HttpTransport.getInstance().enqueue(Request.of(false, url, path, params, successOf(listener), failureOf(listener)));
    }

    private static app.http.HttpCallbacks.SuccessListener<JSONObject> successOf(AdManager2.ResponseListener listener) {
        // The null check matters because a bound method reference on a null receiver throws
        // NullPointerException when it is created, so a null listener would crash here instead of
        // producing a request with no callback.
        return listener == null ? null : listener::onResponse;
    }

    private static app.http.HttpCallbacks.FailureListener failureOf(AdManager2.ResponseListener listener) {
        return listener == null ? null : listener::onErrorResponse;
    }

    // ==================== messages ====================

    /**
     * Shows title and desc in a dialog over the top Activity. With exit, its button closes the
     * app; otherwise it only closes the dialog.
     */
    public void showMessage(final boolean exit, final String title, final String desc) {
        // The dialog is built inside a main-looper post, so showMessage may be called from any
        // thread; the top Activity is looked up when the post runs, not when showMessage was
        // called.
        new Handler(Looper.getMainLooper()).post(() -> {
            final Activity activity = ActivityUtils.getTopActivity();
            // With no Activity on top, or one that is finishing, the message is dropped without
            // any report, rather than attaching a dialog to a window that is going away.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // setCancelable(!exit) means that with exit the back key and outside taps cannot close
            // the dialog, so the only way out is the button that ends the app.
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(desc)
                    .setCancelable(!exit)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        dialog.dismiss();
                        if (exit) {
                            // Every Activity that ActivityUtils tracks is finished first, then the
                            // app's own process is killed, so nothing of the app keeps running
                            // after the button.
                            ActivityUtils.finishAllActivities();
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    })
                    .show();
        });
    }

    // ==================== ads ====================

    private static final int FORMAT_SPLASH = 3;
    /**
     * Format code passed to AdRecordStore.getShowCount when counting native shows; FORMAT_SPLASH
     * above does the same for splashes.
     */
    private static final int FORMAT_NATIVE = 5;
    /**
     * Every ad builder below delegates to this one factory; the wrappers check its result for null
     * before adapting it.
     */
    private final ad.AdManager2 factory = new app.ads4.AdSdkFactory();
    /**
     * Holds the coin count that setCoin writes and getAccount hands out.
     */
    private final CoinAccount account = new CoinAccount();
    /**
     * Volatile, so a balance written on one thread is seen by readers on another.
     */
    private volatile double cash;
    /**
     * False at start; load() sets it and reset() clears it, and isBlocked(true) reports true while
     * it is false.
     */
    private volatile boolean loaded;

    /** Starts the ad SDK: device info, ad config, then each network. */
    public static void init(Application application, PrecheckResult config, LoginErrorCodes callback) {
        AdSdkManager.getInstance().start(application, config, callback);
    }

    /** Starts the ad SDK again with the config already held, or fetches it first. */
    public static void preInit(LoginErrorCodes callback) {
        AdSdkManager.getInstance().requestInit(callback);
    }

    /** Called once the SDK start has sent the device info: ads may load from now on. */
    public void load(Context context, LoginErrorCodes callback) {
        // The flag is set before the callback runs, so code inside onSuccess already sees
        // isLoaded() true and isBlocked(true) false.
        loaded = true;
        if (callback != null) callback.onSuccess();
    }

    /** load() for a caller that names its app id; with requireConfig it waits for the ad config. */
    public void load(Context context, String appId, boolean requireConfig) {
        // With requireConfig true and no ad config fetched yet, nothing happens: loaded stays
        // false and nothing reports back, so the caller has to try again later.
        if (canLoad(requireConfig)) load(context, (LoginErrorCodes) null);
    }

    /** load() for a caller that hears back 1 once ads may load. */
    public void load(Context context, String appId, java.util.function.IntConsumer callback) {
        load(context, (LoginErrorCodes) null);
        // The caller always hears 1, and only after loaded is already true.
        if (callback != null) callback.accept(1);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Whether a start can still complete: the ad config is there when one is required. */
    public boolean canLoad(boolean requireConfig) {
        // Example: requireConfig false gives true whatever the config is; requireConfig true gives
        // true only once AdSdkManager holds a config.
        return !requireConfig || AdSdkManager.getInstance().getAdConfig() != null;
    }

    /** Forgets the loaded state and starts the SDK again. */
    public void reset() {
        // The flag is cleared before the restart and requestInit gets no callback, so ads stay
        // blocked until some caller runs load() again.
        loaded = false;
        AdSdkManager.getInstance().requestInit(null);
    }

    /** Ads wait for the loader: with requireLoaded, nothing loads before load() ran. */
    public boolean isBlocked(boolean requireLoaded) {
        // Example: isBlocked(false) is always false; isBlocked(true) is true between start or
        // reset() and the next load().
        return requireLoaded && !loaded;
    }

    /** The ad config turns all ads off. */
    public boolean isDisabled() {
        AdConfigParser.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // A config that has not been fetched yet counts as enabled; only an off value of exactly 1
        // disables ads.
        return config != null && config.getOff() == 1;
    }

    /** Native ads stop once the risk config's feed limit of shows is reached. */
    public boolean isNativeDisabled() {
        AppConfig.RiskIndicator risk = riskIndicator();
        // A limit of zero or less means no limit. Example: a feed limit of 3 with 3 native shows
        // recorded gives true; with 2 shows recorded it gives false.
        return risk != null && risk.getFeedLimit() > 0
                && AdRecordStore.getInstance().getShowCount(FORMAT_NATIVE) >= risk.getFeedLimit();
    }

    /** Splashes stop once the risk config's splash limit of shows is reached. */
    public boolean isSplashDisabled() {
        AppConfig.RiskIndicator risk = riskIndicator();
        // The same rule with the splash limit and the splash show count: a limit of 2 with 2
        // splashes shown disables further splashes.
        return risk != null && risk.getSplashLimit() > 0
                && AdRecordStore.getInstance().getShowCount(FORMAT_SPLASH) >= risk.getSplashLimit();
    }

    private static AppConfig.RiskIndicator riskIndicator() {
        AdConfigParser.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // A missing config, template or risk indicator yields null, which both limit checks treat
        // as no limit.
        AppConfig template = config == null ? null : config.getTemplate();
        return template == null ? null : template.getRiskIndicator();
    }

    public CoinAccount getAccount() {
        return account;
    }

    public void setCoin(int coin) {
        account.setCoin(coin);
    }

    /** The user's cash balance, mirrored here with the coin count. */
    public void setCash(double cash) {
        this.cash = cash;
    }

    /** The per-activity loader that caches ads ahead of showing them. */
    public AdLoader2 getLoader(Activity activity) {
        // The loader is not kept here; each call asks the factory with the given activity, and a
        // null activity gives null.
        return activity == null ? null : factory.createPlaceholderAd(activity);
    }

    /** Caches the native feed ad (feed) or the feed video of an ad code for a later show. */
    public void preload(Activity activity, String adCode, boolean feed) {
        AdLoader2 loader = getLoader(activity);
        if (loader == null) return;
        // The null callback means the preload's success or failure is never reported; feed true
        // caches the native feed ad, false caches the feed video.
        if (feed) loader.loadNativeFeed(adCode, null);
        else loader.loadFeed(adCode, null);
    }

    // Reward videos
    public AdDownloadApi loadRewarded(AdSlotConfig config, Activity activity) {
        // Within the reward-video builders, loadRewarded, createDownloadApi and createRewardLoader
        // go to loadFeedAd, while the cached, direct and fallback variants go to loadNativeAd.
        return factory.loadFeedAd(config, activity);
    }

    public AdDownloadApi loadCachedRewarded(AdSlotConfig config, Activity activity) {
        return factory.loadNativeAd(config, activity);
    }

    public AdDownloadApi createDownloadApi(AdSlotConfig config, Activity activity) {
        return factory.loadFeedAd(config, activity);
    }

    public AdDownloadApi createDownloadApiDirect(AdSlotConfig config, Activity activity) {
        return factory.loadNativeAd(config, activity);
    }

    public AdDownloadApi createRewardLoader(AdSlotConfig config, Activity activity) {
        return factory.loadFeedAd(config, activity);
    }

    public AdDownloadApi createRewardLoaderFallback(AdSlotConfig config, Activity activity) {
        return factory.loadNativeAd(config, activity);
    }

    // Full-screen videos
    public AdCallbacks createCallbacks(AdSlotConfig config, Activity activity) {
        // Within the full-screen builders, createCallbacks, loadFullScreen and
        // createFullscreenLoader go to loadFullScreenAd, while the cached and fallback variants go
        // to loadDefaultAd.
        return factory.loadFullScreenAd(config, activity);
    }

    public AdCallbacks loadFullScreen(AdSlotConfig config, Activity activity) {
        return factory.loadFullScreenAd(config, activity);
    }

    public AdCallbacks loadCachedFullScreen(AdSlotConfig config, Activity activity) {
        return factory.loadDefaultAd(config, activity);
    }

    public AdCallbacks createFullscreenLoader(AdSlotConfig config, Activity activity) {
        return factory.loadFullScreenAd(config, activity);
    }

    public AdCallbacks createFullscreenLoaderFallback(AdSlotConfig config, Activity activity) {
        return factory.loadDefaultAd(config, activity);
    }

    // Interstitials
    public InterstitialAdapter load(AdSlotConfig config, Activity activity) {
        // load(config, activity) and loadInterstitial both build by ad code; only
        // loadCachedInterstitial uses loadInterstitialAd.
        return factory.loadInterstitialAdByCode(config, activity);
    }

    public InterstitialAdapter loadInterstitial(AdSlotConfig config, Activity activity) {
        return factory.loadInterstitialAdByCode(config, activity);
    }

    public InterstitialAdapter loadCachedInterstitial(AdSlotConfig config, Activity activity) {
        return factory.loadInterstitialAd(config, activity);
    }

    // Splashes
    public SplashAdContract loadSplash(AdSlotConfig config, Activity activity) {
        // Splash builders without a tag or channel go to loadAdByAdCode; those with one pass it to
        // loadNamedAd as the tag.
        return factory.loadAdByAdCode(config, activity);
    }

    public SplashAdContract loadSplash(AdSlotConfig config, String tag, Activity activity) {
        return factory.loadNamedAd(config, tag, activity);
    }

    public SplashAdContract requestSplash(AdSlotConfig config, Activity activity) {
        return factory.loadAdByAdCode(config, activity);
    }

    public SplashAdContract requestSplash(AdSlotConfig config, String tag, Activity activity) {
        return factory.loadNamedAd(config, tag, activity);
    }

    public SplashAdContract requestAd(AdSlotConfig config, Activity activity) {
        return factory.loadAdByAdCode(config, activity);
    }

    public SplashAdContract loadAdWithChannel(AdSlotConfig config, String channel, Activity activity) {
        return factory.loadNamedAd(config, channel, activity);
    }

    // Native and feed ads
    public AdApi loadAd(AdSlotConfig config, Activity activity) {
        // loadAd, loadFeed and createFeedLoader go to loadSplashAdByCode, while the cached and
        // default variants go to loadDefaultSplashAd.
        return factory.loadSplashAdByCode(config, activity);
    }

    public AdApi loadFeed(AdSlotConfig config, Activity activity) {
        return factory.loadSplashAdByCode(config, activity);
    }

    public AdApi loadCachedFeed(AdSlotConfig config, Activity activity) {
        return factory.loadDefaultSplashAd(config, activity);
    }

    public FeedAdLoader loadFeedAd(AdSlotConfig config, Activity activity) {
        return factory.loadExpressAd(config, activity);
    }

    public AdApi createFeedLoader(AdSlotConfig config, Activity activity) {
        return factory.loadSplashAdByCode(config, activity);
    }

    public AdApi createDefaultFeedLoader(AdSlotConfig config, Activity activity) {
        return factory.loadDefaultSplashAd(config, activity);
    }

    // Banners
    public NavigationHelper loadBanner(AdSlotConfig config, Activity activity) {
        BannerAdApi banner = factory.loadBannerAd(config, activity);
        // A null banner from the factory gives null, so callers have to check before calling
        // showIn.
        return banner == null ? null : new NavigationHelper() {
            @Override
            public void showIn(android.view.ViewGroup container, NavigationListener listener) {
                banner.load(container, new BannerAdApi.BannerAdCallback() {
                    public void onAdShow() {
                        // The banner's single show event is reported twice, as onAdLoaded and then
                        // as onAdShow, in that order.
                        listener.onAdLoaded();
                        listener.onAdShow();
                    }

                    public void onAdClicked() {
                        listener.onAdClicked();
                    }

                    public void onAdClose() {
                        listener.onAdClose();
                    }

                    public void onError(int code, String message) {
                        listener.onError(code, message);
                    }
                });
            }

            @Override
            public void destroy() {
                // destroy() maps to the banner's release().
                banner.release();
            }
        };
    }

    public AppCompatBannerAdLoader createBannerLoader(AdSlotConfig config, Activity activity) {
        BannerAdApi banner = factory.loadBannerAd(config, activity);
        // This is the same wrapping as loadBanner but for the per-slot banner interface; show maps
        // to load and release to release.
        return banner == null ? null : new AppCompatBannerAdLoader() {
            @Override
            public void show(android.view.ViewGroup container, BannerListener listener) {
                banner.load(container, new BannerAdApi.BannerAdCallback() {
                    public void onAdShow() {
                        listener.onAdShow();
                    }

                    public void onAdClicked() {
                        listener.onAdClicked();
                    }

                    public void onAdClose() {
                        listener.onAdClose();
                    }

                    public void onError(int code, String message) {
                        listener.onError(code, message);
                    }
                });
            }

            @Override
            public void release() {
                banner.release();
            }
        };
    }

    // Interstitials shown at once
    public InteractionAd loadFullInteraction(AdSlotConfig config, Activity activity) {
        InterstitialAdapter ad = factory.loadInterstitialAdByCode(config, activity);
        // The interstitial is built now, but its listener is set only when show runs. Show and
        // dismiss report the slot's own ad code from config, with dismiss arriving as onComplete.
        return ad == null ? null : (listener, sound) -> ad.setListener(new InterstitialAdapter.InterstitialListener() {
            public void onAdShow() {
                listener.onAdShow(config.getAdCode());
            }

            public void onAdClicked() {
                listener.onAdClicked();
            }

            public void onDismiss() {
                listener.onComplete(config.getAdCode());
            }

            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    public AccountManager createInteractionLoader(AdSlotConfig config, Activity activity) {
        InteractionAd ad = loadFullInteraction(config, activity);
        // The interstitial interface from the ad package is adapted onto InteractionAd: setting
        // the listener shows the ad at once, with true as the second argument of show, and
        // onComplete arrives as onSuccess.
        return ad == null ? null : listener -> ad.show(new InteractionAd.InteractionListener() {
            public void onAdShow(String adCode) {
                listener.onAdShow(adCode);
            }

            public void onAdClicked() {
                listener.onAdClicked();
            }

            public void onComplete(String adCode) {
                listener.onSuccess(adCode);
            }

            public void onSkip() {
                listener.onSkip();
            }

            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        }, true);
    }

    /** A reward video by rewardCode; when it cannot load or fails, a full-screen video by fullScreenCode. */
    public MixAdLoader createMixAdLoader(Activity activity, String rewardCode, String fullScreenCode) {
        // Nothing loads until the returned MixAdLoader is called. info keeps rewardCode as its
        // cache code and records the code actually shown as realShowAdCodeId, and both close paths
        // hand that info to the listener.
        return (listener, cache) -> {
            ads.model.CacheAdInfo info = new ads.model.CacheAdInfo();
            info.setCacheAdCode(rewardCode);
            // The fallback runs either when the reward video cannot be built or when it reports an
            // error. Example: reward A fails and full-screen B is built, so realShowAdCodeId
            // becomes B; if B cannot be built either, the listener gets onError(-1, "no ad for A
            // or B").
            Runnable fallback = () -> {
                AdCallbacks fullScreen = factory.loadFullScreenAd(new AdSlotConfig.Builder().adCode(fullScreenCode).build(), activity);
                if (fullScreen == null) {
                    listener.onError(-1, "no ad for " + rewardCode + " or " + fullScreenCode);
                    return;
                }
                // This is set before the listener is attached, so onAdClose hands over info that
                // names the full-screen code rather than the reward code.
                info.setRealShowAdCodeId(fullScreenCode);
                fullScreen.setListener(new AdCallbacks.AdEventListener() {
                    public void onAdShow(String ecpm) {
                        listener.onAdShow(fullScreenCode);
                    }

                    public void onAdClose(String adCode) {
                        // The code the SDK passes to onAdClose is ignored; the listener gets info
                        // instead.
                        listener.onAdClose(info);
                    }

                    public void onSkippedVideo() {
                        listener.onSkippedVideo();
                    }

                    public void onAdVideoBarClick() {
                        listener.onClick();
                    }

                    public void onError(int code, String message) {
                        listener.onError(code, message);
                    }
                });
            };
            AdDownloadApi reward = factory.loadFeedAd(new AdSlotConfig.Builder().adCode(rewardCode).build(), activity);
            if (reward == null) {
                fallback.run();
                return;
            }
            // Set to the reward code first; the fallback overwrites it with the full-screen code
            // if the reward video fails.
            info.setRealShowAdCodeId(rewardCode);
            reward.setListener(new AdDownloadApi.AdDownloadListener() {
                public void onAdShow(String ecpm) {
                    listener.onAdShow(rewardCode);
                }

                public void onAdClose(String slotId) {
                    listener.onAdClose(info);
                }

                // The reward grant is not passed on; the listener learns how the video ended only
                // through onAdClose, onSkippedVideo or an error.
                public void onRewardVerify() {
                }

                public void onSkippedVideo() {
                    listener.onSkippedVideo();
                }

                public void onAdVideoBarClick() {
                    listener.onClick();
                }

                public void onError(int code, String message) {
                    // The reward's error code and message are dropped; the listener hears an error
                    // only from the full-screen fallback.
                    fallback.run();
                }
            });
        };
    }
}
