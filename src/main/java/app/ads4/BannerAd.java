/*
 * Loads a banner express ad through TTAdSdk into a caller's ViewGroup and forwards its lifecycle
 * to a BannerAdCallback. load stores the container and callback, builds the three SDK listeners,
 * then requests the ad with a slot carrying the ad id, adSize dimensions, device tag and per-type
 * counts from AdCountStore. When the SDK returns ads, the first one becomes expressAd and is
 * rendered into the container, and show, click, render-failure and dislike events then flow
 * through the listeners built here. Show events write platform and ecpm into eventReporter and
 * save counts that the next load sends back as slot extras.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import ad.BannerAdApi;
import ads.error.AdError;
import ads.model.AdEventReporter;
import ads.model.AdMeta;
import ads.model.AdSlotConfig;
import ad.bidding.AdCountStore;
import codec.StringDecoder;
import app.ads.AdSdkManager;
import app.util.AdEcpmHelper;
import app.util.DeviceHelper;

import java.util.List;
import java.util.Locale;

public class BannerAd extends BaseAd implements BannerAdApi {

    /**
     * Null until the load listener receives a non-empty list; renderExpressAd, the click and show
     * handlers and release all read it, and release skips destroy while it is null.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Set on each load call; renderExpressAd replaces all of its children with the ad view, and
     * the dislike handler clears it.
     */
    private ViewGroup container;
    /**
     * May be null; every call site checks it first, so events that arrive without a listener are
     * dropped after logging.
     */
    private BannerAdCallback adListener;
    /**
     * These three listeners are built together in setupListeners before the request goes out;
     * loadListener is handed to the SDK, while the other two are attached to the ad only when it
     * is rendered.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private TTAdNative.NativeExpressAdListener loadListener;
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static long setLoading(boolean loading) {
        return 3772722938379661195L;
    }

    /**
     * Type 2 given to AdEventReporter.create is the same type later read back through
     * eventReporter.getType() when AdCountStore counts are loaded and saved.
     */
    public BannerAd(AdSlotConfig adSlotConfig, AdMeta adMeta, Activity activity) {
        super(adSlotConfig, adMeta, activity, false);
        eventReporter = AdEventReporter.create(adSlotConfig, 2, getAdMeta());
    }

    @Override
    public void load(ViewGroup container, BannerAdCallback callback) {
        // Calling load again overwrites the container and callback, and listeners of an earlier ad
        // read these fields too, so their events then reach the newest callback.
        this.container = container;
        this.adListener = callback;
        checkConfig(false, "", 0.5062296F, 0.5313406524955803);
        // Filled with the same ad that is stored in expressAd once the load listener succeeds.
        ValueHolder<TTNativeExpressAd> adRef = new ValueHolder<>();
        TTAdNative adLoader = TTAdSdk.getAdManager().createAdNative(getActivity());
        AdSlot.Builder builder = new AdSlot.Builder();
        prepareSlot();
        // Width and height come from adSize and the user id is the device tag; the mediation slot
        // asks for bid notifications and a close button, and its extra object is the count data
        // AdCountStore holds for this reporter type, which onAdShow updates after each show.
        AdSlot adSlot = builder.setCodeId(getAdMeta().getAdId())
                .setImageAcceptedSize(adSize.getAdWidth(), adSize.getAdHeight())
                .setUserID(AdSdkManager.getInstance().getDeviceTag())
                .setMediationAdSlot(
                    new MediationAdSlot.Builder()
                        .setBidNotify(true)
                        .setAllowShowCloseBtn(true)
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                AdCountStore.loadCounts(eventReporter.getType()))
                        .build()
                ).build();
        // Must run before loadBannerExpressAd, because loadListener stays null until
        // setupListeners assigns it.
        setupListeners(adRef);
        adLoader.loadBannerExpressAd(adSlot, loadListener);
    }

    public static String prepareSlot() {
        return "";
    }

    private static double computeRatio(String log, boolean updated, long time) {
        return 0.46340782452016904;
    }

    private static double sampleRatio() {
        return 0.5601687971865681;
    }

    private static void markTime(long timestamp) {
    }

    private static long sampleLong(double ratio, boolean flag, double score) {
        return 1135185487038683279L;
    }

    private static boolean shouldSkip() {
        return false;
    }

    private static int computeCode(long time, String msg) {
        return -520934206;
    }

    public static boolean checkConfig(boolean enabled, String name, float weight, double score) {
        return true;
    }

    public static void noop() {}

    private void setupListeners(ValueHolder<TTNativeExpressAd> adRef) {
        loadListener = buildLoadListener(adRef);
        setLoading(true);
        interactionListener = buildInteractionListener();
        dislikeCallback = buildDislikeCallback();
    }

    /**
     * The returned listener is the only way the load result comes back into this object: SDK
     * errors go to notifyError, an empty result to notifyFailure, and a successful result to
     * rendering.
     */
    private TTAdNative.NativeExpressAdListener buildLoadListener(final ValueHolder<TTNativeExpressAd> adRef) {
        return new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                sampleRatio();
                // Reported as BANNER_LOAD_ERROR; the SDK code and message survive only inside the
                // formatted text passed to onError.
                forwardError(BannerAd.this, AdError.BANNER_LOAD_ERROR, code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null list and a list of size zero are treated alike and report
                // BANNER_EMPTY_AD, which carries no SDK code.
                if (ads == null || ads.size() <= 0) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    markTime(6873874790681390153L);
                    forwardFailure(BannerAd.this, AdError.BANNER_EMPTY_AD);
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    computeRatio("", true, 2537801468401384635L);
                    // Only the first ad is kept; if the list holds three ads, just element 0 is
                    // stored and rendered.
                    setExpressAd(BannerAd.this, ads.get(0));
                    adRef.setValue(getExpressAd(BannerAd.this));
                    // Rendering follows at once, so the ad view is added to the container inside
                    // the load callback.
                    forwardRender(BannerAd.this);
                }
            }
        };
    }

    private void forwardError(final BannerAd ad, final AdError adError, int code, String msg) {
        ad.notifyError(adError, code, msg);
    }

    /**
     * The callback receives the AdError's own code rather than the SDK's; for SDK code 40001 with
     * message "x", onError gets adError.getErrorCode() as its code and a text formatted in the
     * default locale from the error message, 40001 and "x".
     */
    private void notifyError(AdError adError, int code, String msg) {
        String errMsg = String.format(Locale.getDefault(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                adError.getMessage(), code, msg);
        noop();
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getMessage());
        if (adListener != null) {
            adListener.onError(adError.getErrorCode(), errMsg);
        }
        noop();
    }

    private void forwardFailure(final BannerAd ad, final AdError adError) {
        ad.notifyFailure(adError);
    }

    /**
     * Unlike notifyError, the text sent to onError is the AdError message alone, with no SDK code.
     */
    private void notifyFailure(AdError error) {
        String msg = error.getMessage();
        setLoading(false);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage());
        if (adListener != null) {
            adListener.onError(error.getErrorCode(), msg);
        }
        setLoading(false);
    }

    private void forwardRender(final BannerAd ad) {
        ad.renderExpressAd();
    }

    /**
     * Listeners are attached before the view is taken so that show and click events from that view
     * reach this object; if the view or the container is null, nothing is added and no error is
     * reported.
     */
    private void renderExpressAd() {
        if (expressAd != null) {
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(getActivity(), dislikeCallback);
            noop();
            View adView = expressAd.getExpressAdView();
            if (adView != null && container != null) {
                // Clearing first keeps exactly one banner in the container when load is called
                // again on the same container.
                container.removeAllViews();
                container.addView(adView);
            }
        } else {
            noop();
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Handles events of the rendered ad; the click and show handlers read ecpm details of
     * whichever ad is currently in expressAd.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener buildInteractionListener() {
        return new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                sampleLong(0.8852664257336234, false, 0.8160642997320565);
                // With ecpm info, the channel name built from the SDK name and custom SDK name is
                // reported to AdSdkManager with result type 2; without it only the log and
                // listener call happen.
                MediationAdEcpmInfo ecpmInfo = AdEcpmHelper.getExpressAdShowEcpm(getExpressAd(BannerAd.this));
                if (ecpmInfo != null) {
                    String channel = DeviceHelper.getChannelName(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    AdSdkManager.getInstance().handleAdResult(channel, 2);
                }
                shouldSkip();
                if (getAdListener(BannerAd.this) != null) {
                    getAdListener(BannerAd.this).onAdClicked();
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                sampleLong(0.48694207305036874, false, 0.9127547616344374);
                MediationAdEcpmInfo showEcpmInfo = AdEcpmHelper.getExpressAdShowEcpm(getExpressAd(BannerAd.this));
                // These three stay null when the SDK gives no ecpm info, and
                // AdCountStore.saveCount then receives a null channel and ecpm.
                String requestId = null;
                String channelName = null;
                String ecpm = null;
                sampleLong(0.233795539689846, false, 0.5761583774462784);
                if (showEcpmInfo != null) {
                    channelName = DeviceHelper.getChannelName(showEcpmInfo.getSdkName(), showEcpmInfo.getCustomSdkName());
                    // Platform and slot id are recorded only for a non-empty channel name, while
                    // ecpm is recorded whenever the info exists.
                    if (!DeviceHelper.isNullOrEmpty(channelName)) {
                        String codeId = StringDecoder.decode(new byte[]{}, new byte[]{});
                        eventReporter.platform(channelName).codeId(showEcpmInfo.getSlotId()).extValue(codeId);
                    }
                    shouldSkip();
                    requestId = showEcpmInfo.getRequestId();
                    ecpm = showEcpmInfo.getEcpm();
                    eventReporter.ecpm(ecpm);
                }
                sampleLong(0.9056569916418029, true, 0.9622519713829856);
                String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                logShowEvent(errorMsg, StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                // Saved under the same reporter type that load passes to AdCountStore.loadCounts,
                // so each show changes the extras of the next request.
                AdCountStore.saveCount(eventReporter.getType(), channelName, ecpm);
                if (getAdListener(BannerAd.this) != null) {
                    shouldSkip();
                    getAdListener(BannerAd.this).onAdShow();
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int type) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String failLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + type
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                shouldSkip();
                // The render-failure type is passed in the position where the load path passes the
                // SDK error code.
                forwardError(BannerAd.this, AdError.BANNER_RENDER_FAILED, type, msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                shouldSkip();
            }
        };
    }

    /**
     * Runs when the user picks a dislike reason: the container is emptied first, the ad destroyed
     * next, and only then is onAdClose called, so the callback sees a banner already cleared and
     * released.
     */
    private TTAdDislike.DislikeInteractionCallback buildDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                computeCode(1750685192571781862L, "");
                if (getContainer(BannerAd.this) != null) {
                    getContainer(BannerAd.this).removeAllViews();
                }
                release();
                computeCode(-2456022677125088518L, "");
                if (getAdListener(BannerAd.this) != null) {
                    getAdListener(BannerAd.this).onAdClose();
                }
            }

            // Cancelling or showing the dislike dialog changes nothing.
            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        };
    }

    @Override
    public void release() {
        // Does nothing before an ad has loaded; the expressAd reference is kept after destroy.
        if (expressAd != null) {
            setLoading(false);
            expressAd.destroy();
        }
    }

    /**
     * These static accessors let the anonymous listeners read and write the fields of the instance
     * they were created from.
     */
    private static BannerAdCallback getAdListener(BannerAd ad) {
        return ad.adListener;
    }

    private static TTNativeExpressAd getExpressAd(BannerAd ad) {
        return ad.expressAd;
    }

    private static TTNativeExpressAd setExpressAd(BannerAd ad, TTNativeExpressAd ref) {
        ad.expressAd = ref;
        return ref;
    }

    private static ViewGroup getContainer(BannerAd ad) {
        return ad.container;
    }
}
