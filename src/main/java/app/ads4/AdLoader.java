/*
 * Adapts the AdLoader2 interface to the ad SDK. Each load method builds an AdSlotConfig for the
 * given slot code and gets a loader from AdFactory or the ad.AdLoader singleton. When that loader
 * is a RewardAdLifecycle, an AdErrorInfo is installed that passes its onError and onSuccess on to
 * the caller's AdListener2; otherwise the caller gets onError with code 500 straight away.
 * Readiness checks use AdSelector to pick an ad for a label and type, then ask ResourceLoader
 * whether that ad's channel and id are cached. The Activity given at construction is the only
 * instance state and goes to every SDK load call.
 */
package app.ads4;

import android.app.Activity;

import ad.AdCallbacks;
import ad.AdDownloadApi;
import ad.AdLoader2;
import ad.AdApi;
import ad.ExpressAdApi;

import ad.InterstitialAdapter;
import ad.RewardAdLifecycle;
import ad.VideoAdApi;
import ad.SplashAdContract;
import ad.bidding.AdFactory;
import ads.model.AdMeta;
import ads.model.AdSlotConfig;
import ads.model.AdSlotConfig.Builder;
import ads.model.EcpmResult;
import app.util.AdSelector;
import codec.StringDecoder;
import callback.AdErrorInfo;

/**
 * Every load method returns this, so calls can be chained. Results arrive later through the
 * listener installed on the SDK loader, or at once through the 500 error when no listener can be
 * installed.
 */
public class AdLoader implements AdLoader2 {
    /**
     * Read for display metrics when sizing express ads, and passed to each SDK load request.
     * Final, so it is set once in the constructor.
     */
    private final Activity activity;

    /**
     * Only stores the Activity. The setLoadingState call before the assignment returns a fixed
     * value and keeps no state.
     */
    public AdLoader(Activity activity) {
        setLoadingState(true);
        this.activity = activity;
    }

    /**
     * Shared by every readiness method. Returns false when AdSelector picks no ad for this label
     * and type; otherwise returns what ResourceLoader says about that ad being cached under its
     * channel, type and id. A null ad id becomes an empty string, so the cache lookup never
     * receives null.
     */
    private boolean isAdLoaded(String adLabel, int adType) {
        AdMeta selectedAd = AdSelector.loadAd(adLabel, adType);
        setLoadingState(false);
        if (selectedAd == null) return false;
        trackEvent(-6269789337044733793L, false);
        String channelName = selectedAd.getChannel();
        String adHash = selectedAd.getAdId();
        return ResourceLoader.isCached(channelName, adType, adHash == null ? "" : adHash);
    }

    @Override
    public AdLoader2 loadInteraction(String slot, final AdListener2 callback) {
        AdSlotConfig config = new Builder().adCode(slot).interactionType(1).build();
        trackEvent(-3534608672825932106L, false);
        InterstitialAdapter adLoader = AdFactory.loadInterstitialAdByCode(config, activity);
        if (adLoader instanceof RewardAdLifecycle) {
            trackEvent(8501182103011938987L, true);
            ((RewardAdLifecycle) adLoader).setCallback(new AdErrorInfo() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    // A null callback is accepted here and in every other listener in this class;
                    // SDK results are then silently dropped.
                    if (callback != null) {
                        falseFlag(0.2964335840093004, 4970776775828433074L, -569011508);
                        callback.onError(errorCode, errorMsg);
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    sampleFloat(0.6074033987784463);
                }

                // These static helpers ignore their arguments and return fixed values, so calls to
                // them do not change what is passed on to the callback.
                public static String emptyText(boolean first, boolean second) {
                    return "";
                }

                public static boolean falseFlag(double ratio, long seed, int count) {
                    return false;
                }

                public static float sampleFloat(double ratio) {
                    return 0.6998256F;
                }

                public static long sampleLong() {
                    return 8994333967408271587L;
                }

                public static float sampleFloat2() {
                    return 0.95007443F;
                }
            });
        } else {
            // This failure is reported synchronously: onError runs on the calling thread before
            // the method returns.
            if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        setLoadingState(false);
        return this;
    }

    @Override
    public EcpmResult queryAd(int adType, String adLabel) {
        AdMeta selectedAd = AdSelector.loadAd(adLabel, adType);
        if (selectedAd == null) {
            logRequest("");
            return new EcpmResult(false, null);
        } else {
            String channelName = selectedAd.getChannel();
            setLoadingState(false);
            String adHash = selectedAd.getAdId();
            // Uses the same null-to-empty rule as isAdLoaded, so both cache lookups build
            // identical keys for the same ad.
            adHash = adHash == null ? "" : adHash;
            setLoadingState(true);
            return ResourceLoader.fromCache(channelName, adType, adHash);
        }
    }

    @Override
    public boolean isFullscreenReady(String adLabel) {
        // Fullscreen readiness is checked under ad type 5.
        return isAdLoaded(adLabel, 5);
    }

    @Override
    public AdLoader2 loadSplash(String adLabel, AdListener2 callback) {
        return this.loadAd(adLabel, false, callback);
    }

    @Override
    public AdLoader2 loadFeed(String placementId, final AdListener2 callback) {
        Builder builder = new Builder().adCode(placementId).adViewAcceptedSize(1080, 1920);
        logRequest("");
        AdDownloadApi adLoader = AdFactory.loadFeedAd(builder.build(), activity);
        if (adLoader instanceof RewardAdLifecycle) {
            resetState();
            ((RewardAdLifecycle) adLoader).setCallback(new AdErrorInfo() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (callback != null) {
                        sampleLong(-347553619005267126L, "", 0.3207687F);
                        callback.onError(errorCode, errorMsg);
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        sampleLong(825772262950549504L, "", 0.013973117F);
                        callback.onSuccess();
                    }
                }

                public static void noop(boolean condition) {}

                public static long sampleLong(long seed, String text, float ratio) {
                    return -2495542595110206097L;
                }

                public static long sampleLong2(long seed, String text) {
                    return 8103717761919956796L;
                }

                public static double sampleDouble(long seed, String text) {
                    return 0.19845255936527328;
                }
            });
        } else {
            resetState();
            if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    @Override
    public AdLoader2 loadNativeFeed(String id, final AdListener2 callback) {
        Builder configBuilder;
        try {
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            trackEvent(-3931306469460340112L, true);
            // Screen width minus a 76dp margin
            int adWidth = screenWidth - (int) (activity.getResources().getDisplayMetrics().density * 76.0F + 0.5F);
            setLoadingState(false);
            configBuilder = new Builder().adCode(id).adViewAcceptedSize(adWidth, 0);
            trackEvent(1299004998675955058L, true);
            ExpressAdApi expressAdLoader = AdFactory.loadExpressAd(configBuilder.build(), activity);
            if (expressAdLoader instanceof RewardAdLifecycle) {
                logRequest("");
                ((RewardAdLifecycle) expressAdLoader).setCallback(new AdErrorInfo() {
                    @Override
                    public void onError(int code, String msg) {
                        if (callback != null) {
                            callback.onError(code, msg);
                        }
                        emptyText(0.16929412F, 1007684311);
                    }

                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            emptyText(0.38401335F, 786045371);
                            callback.onSuccess();
                        }
                    }

                    public static String emptyText(float ratio, int count) {
                        return "";
                    }

                    public static String emptyText2(int count, String text, float ratio, long seed) {
                        return "";
                    }

                    public static boolean trueFlag(float ratio, int count) {
                        return true;
                    }

                    public static long sampleLong(long seed) {
                        return -7775803901911452294L;
                    }
                });
            } else {
                setLoadingState(false);
                if (callback != null) {
                    callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable e) {
            return this;
        }
        setLoadingState(true);
        return this;
    }

    @Override
    public AdLoader2 loadVideo(String slot, final AdListener2 callback) {
        Builder builder = new Builder();
        AdSlotConfig config = builder.adCode(slot).adViewAcceptedSize(1080, 1920).build();
        setLoadingState(true);
        VideoAdApi rewardAdLoader = AdFactory.loadRewardAd(config, activity);
        if (rewardAdLoader instanceof RewardAdLifecycle) {
            resetState();
            ((RewardAdLifecycle) rewardAdLoader).setCallback(new AdErrorInfo() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (callback != null) {
                        noop(0.84364814F, true, -3419072582356955709L, false);
                        callback.onError(errorCode, errorMsg);
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        emptyText(-7015850458202838106L, -687215671, 745008592);
                        callback.onSuccess();
                    }
                }

                public static void noop(float ratio, boolean first, long seed, boolean second) {}

                public static String emptyText(long seed, int first, int second) {
                    return "";
                }
            });
        } else {
            logRequest("");
            if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    public AdLoader2 loadExpressAd(String adSpotId, final AdListener2 resultCallback) {
        try {
            int availableWidth = activity.getResources().getDisplayMetrics().widthPixels;
            setLoadingState(false);
            // Screen width minus a 76dp margin
            int adWidth = availableWidth - (int) (activity.getResources().getDisplayMetrics().density * 76.0F + 0.5F);

            Builder builder = new Builder().adCode(adSpotId);
            setLoadingState(true);
            AdApi splashLoader = AdFactory.loadSplashAdByCode(
                    builder.adViewAcceptedSize(adWidth, 0).build(), activity
            );
            resetState();
            if (splashLoader instanceof RewardAdLifecycle) {
                ((RewardAdLifecycle) splashLoader).setCallback(new AdErrorInfo() {
                    @Override
                    public void onError(int code, String message) {
                        if (resultCallback != null) {
                            emptyText(0.49801016936738585, -2064377252, "", 270369315);
                            resultCallback.onError(code, message);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (resultCallback != null) {
                            falseFlag();
                            resultCallback.onSuccess();
                        }
                    }

                    public static float sampleFloat(boolean flag) {
                        return 0.0967477F;
                    }

                    public static boolean falseFlag() {
                        return false;
                    }

                    public static double emptyText(double ratio, int first, String text, int second) {
                        return 0.6716683286850429;
                    }
                });
            } else {
                resetState();
                if (resultCallback != null) {
                    resultCallback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable e) {
            return this;
        }

        trackEvent(450362860368636788L, false);
        return this;
    }

    @Override
    public boolean isSplashReady(String key) {
        return isAdLoaded(key, 1);
    }

    @Override
    public AdLoader2 loadFullscreen(String adKey, final AdListener2 callback) {
        AdSlotConfig config = new Builder().adCode(adKey).adViewAcceptedSize(1080, 1920).build();
        resetState();
        AdCallbacks backupLoader = AdFactory.loadFullScreenAd(config, activity);

        if (backupLoader instanceof RewardAdLifecycle) {
            ((RewardAdLifecycle) backupLoader).setCallback(new AdErrorInfo() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (callback != null) {
                        sampleInt(-4531009083207757279L);
                        callback.onError(errorCode, errorMsg);
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        sampleInt(-3695924809627875119L);
                        callback.onSuccess();
                    }
                }

                public static int sampleInt(long seed) {
                    return 122536579;
                }
            });
        } else {
            logRequest("");
            if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        trackEvent(-7941462430963532314L, true);
        return this;
    }

    @Override
    public AdLoader2 loadAd(String adSpotId, boolean refreshCache, final AdListener2 adCallback) {
        Builder builder = new Builder().adCode(adSpotId);
        setLoadingState(false);
        AdSlotConfig config = builder.adViewAcceptedSize(1080, 1920).build();
        SplashAdContract splashLoader;

        if (refreshCache) {
            trackEvent(-2401756873028892613L, true);
            // The SDK class is written fully qualified because the simple name AdLoader resolves
            // to this class, which shares the name.
            splashLoader = ad.AdLoader.getInstance().requestSplash(config, null, activity);
        } else {
            splashLoader = ad.AdLoader.getInstance().requestAd(config, activity);
        }

        if (splashLoader instanceof RewardAdLifecycle) {
            trackEvent(1111299605772721147L, true);
            ((RewardAdLifecycle) splashLoader).setCallback(new AdErrorInfo() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (adCallback != null) {
                        emptyText(0.9173645F, "");
                        adCallback.onError(errorCode, errorMsg);
                    }
                }

                @Override
                public void onSuccess() {
                    if (adCallback != null) {
                        emptyText(0.09272623F, "");
                        adCallback.onSuccess();
                    }
                }

                public static double sampleDouble() {
                    return 0.5871914841322499;
                }

                public static int sampleInt(double ratio, String text, int count) {
                    return 69857132;
                }

                public static int sampleInt2(long seed) {
                    return 455875715;
                }

                public static String emptyText(float ratio, String text) {
                    return "";
                }

                public static long sampleLong() {
                    return -4857147055412355253L;
                }
            });
        } else {
            if (adCallback != null) {
                adCallback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        resetState();
        return this;
    }

    public boolean isBannerReady(String slot) {
        return isAdLoaded(slot, 0);
    }

    @Override
    public boolean isNativeFeedReady(String slot) {
        return isAdLoaded(slot, 0);
    }

    @Override
    public boolean isVideoReady(String slot) {
        // Video readiness is checked under ad type 7.
        return isAdLoaded(slot, 7);
    }

    @Override
    public boolean isFeedReady(String slot) {
        // Feed readiness is checked under ad type 4.
        return isAdLoaded(slot, 4);
    }

    @Override
    public boolean isInteractionReady(String slot) {
        // Interaction readiness is checked under ad type 3.
        return isAdLoaded(slot, 3);
    }

    /**
     * This helper and the three below it ignore their arguments, keep no state and return fixed
     * values. Calls to them anywhere in the load methods therefore have no effect on requests or
     * callbacks.
     */
    public static int setLoadingState(boolean isLoading) {
        return 278717347;
    }

    public static String trackEvent(long eventId, boolean includeMetadata) {
        return "";
    }

    public static int logRequest(String adUnitId) {
        return -1035215657;
    }

    public static float resetState() {
        return 0.46314752F;
    }
}
