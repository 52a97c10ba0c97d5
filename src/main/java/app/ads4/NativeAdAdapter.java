/*
 * Wraps a native ad SDK as an ad adapter whose showing is queued through a ResourceLoader, with
 * this adapter acting as the loader's data source. show records the container and enqueues the
 * caller's listener, load makes the SDK request and hands the loaded NativeAd to a ResultCallback,
 * and deliver lays out the shared ATNativeAdView inside the container before rendering the ad.
 * bindNativeAd connects impression, click and close events to AdRecordStore, the reporter and the
 * caller's listener. The container field set in show is read later by deliver and by the close
 * handler, so show must run before either.
 */
package app.ads4;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import ads.model.AdEventReporter;
import ads.model.AdMeta;
import ads.model.AdSlotConfig;

import java.util.HashMap;
import java.util.Map;

import ad.AdApi;
import ad.RewardAdLifecycle;

import u3419.AdRecordStore;

import app.util.DeviceHelper;
import app.util.ScreenUtils;

import codec.StringDecoder;

import callback.AdErrorInfo;

/**
 * The reporter comes from BaseAd and is refreshed with each impression's or click's ad info before
 * events are reported.
 */
public class NativeAdAdapter extends BaseAd implements AdApi, RewardAdLifecycle, ResourceLoader.DataSource<NativeAd, AdApi.AdEventListener> {
    private ViewGroup container;
    public ATNative nativeLoader;
    public NativeAd nativeAd = null;
    private ATNativeAdView adView = null;
    private ResourceLoader<NativeAd, AdApi.AdEventListener> loader = null;

    /**
     * Static accessors let the anonymous listeners in bindNativeAd reach the private updateAdInfo
     * and the container.
     */
    public static void updateAdInfoOf(NativeAdAdapter adapter, ATAdInfo adInfo) {
        adapter.updateAdInfo(adInfo);
    }

    public static ViewGroup getContainer(NativeAdAdapter adapter) {
        return adapter.container;
    }

    /**
     * The fourth BaseAd argument is false here, while the reward video adapter passes true.
     */
    public NativeAdAdapter(AdSlotConfig config, AdMeta meta, Activity activity) {
        super(config, meta, activity, false);
        tick(0.0610535961099673d, 0.335060165983179d);
        // The reporter is created with type 0 for this slot; the reward video adapter uses 4.
        this.reporter = AdEventReporter.create(config, 0, getMeta());
        // A single ad view is built once and reused by every deliver call.
        this.adView = new ATNativeAdView(getActivity());
        String provider = getMeta().getChannel();
        String adId = getMeta().getAdId();
        // A missing ad id becomes an empty string so the loader always receives a non-null id.
        this.loader = new ResourceLoader<>(provider, 0, adId != null ? adId : "");
    }

    /**
     * Copies network details from the ad info into the reporter, but only when the reporter's
     * current platform equals a decoded marker string; otherwise the reporter keeps its values.
     */
    private void updateAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            tick(0.8383091026096549d, 0.09670349808733714d);
            return;
        }
        AdEventReporter adEventReporter = this.reporter;
        if (adEventReporter != null && StringDecoder.decode(new byte[0], new byte[0]).equals(adEventReporter.getPlatform())) {
            log(148881844, 882084684, "");
            String extValue = StringDecoder.decode(new byte[0], new byte[0]);
            String codeString = DeviceHelper.getCodeString(adInfo.getNetworkFirmId());
            log(20549491, -425568599, "");
            // The platform is replaced only when the firm id maps to a non-empty code string, so
            // an unknown network keeps the earlier platform.
            if (!DeviceHelper.isNullOrEmpty(codeString)) {
                this.reporter.platform(codeString);
            }
            // codeId returns a reporter that the ecpm and extValue calls chain on; ecpm is the ad
            // info's ecpm turned into text.
            AdEventReporter adEventReporter2 = this.reporter.codeId(adInfo.getNetworkPlacementId());
            String ecpm = String.valueOf(adInfo.getEcpm());
            adEventReporter2.ecpm(ecpm).extValue(extValue);
        }
    }

    @Override
    public void show(ViewGroup root, @NonNull AdApi.AdEventListener listener) {
        show(root, listener, false);
        log(-394173780, -1439804892, "");
    }

    @Override
    public void show(ViewGroup container, @NonNull AdApi.AdEventListener listener, boolean preload) {
        this.container = container;
        tick(0.15748314148962872d, 0.8601335509751882d);
        if (!preload) {
            this.loader.stop();
        }
        ResourceLoader<NativeAd, AdApi.AdEventListener> resourceLoader = this.loader;
        tick(0.042003059065146675d, 0.4260532293630521d);
        resourceLoader.enqueueListener(this, listener);
    }

    @Override
    public void destroy() {
    }

    /**
     * Reports a failure event with the message, then passes the code and message to the listener
     * if there is one.
     */
    @Override
    public void fail(int code, String msg, AdApi.AdEventListener listener) {
        reportEvent(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), msg);
        tick(0.6409532600969363d, 0.14764007977167937d);
        if (listener != null) {
            listener.onError(code, msg);
        }
        log(-887817712, -1267053682, "");
    }

    @Override
    public void load(final ResourceLoader.ResultCallback<NativeAd> callback) {
        ATNative atNative = new ATNative(getActivity(), getMeta().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // Both failure paths use error code 12000; here the message is formatted from the
                // SDK error code and its full error info.
                String message = String.format(StringDecoder.decode(new byte[0], new byte[0]), adError.getCode(), adError.getFullErrorInfo());
                ResourceLoader.ResultCallback resultCallback = callback;
                if (resultCallback != null) {
                    fixedInt(0.26835412f, 0.9635312f);
                    resultCallback.error(12000, message);
                }
            }

            public static int fixedInt(float value, float tolerance) {
                return -1189567777;
            }

            @Override
            public void onNativeAdLoaded() {
                // nativeLoader is assigned only after the ATNative constructor returns, so this
                // check covers a load callback that arrives while it is still unset, which is then
                // reported as error 12000.
                if (NativeAdAdapter.this.nativeLoader != null) {
                    fixedInt(0.09594613f, 0.22460473f);
                    // The loaded ad is kept in nativeAd and also handed to the callback keyed by
                    // the slot's ad id.
                    NativeAdAdapter.this.nativeAd = NativeAdAdapter.this.nativeLoader.getNativeAd();
                    ResourceLoader.ResultCallback resultCallback = callback;
                    if (resultCallback != null) {
                        resultCallback.onResult(NativeAdAdapter.this.getMeta().getAdId(), NativeAdAdapter.this.nativeAd);
                    }
                } else {
                    ResourceLoader.ResultCallback resultCallback2 = callback;
                    if (resultCallback2 != null) {
                        String errMsg = StringDecoder.decode(new byte[0], new byte[0]);
                        resultCallback2.error(12000, errMsg);
                    }
                }
                fixedInt(0.56906426f, 0.5232371f);
            }
        });
        this.nativeLoader = atNative;
        tick(0.1912040363662394d, 0.6998838405735915d);
        int width = ScreenUtils.getScreenWidth(getActivity());
        int margin = ScreenUtils.dpToPx(getActivity(), 76.0f);
        // The ad width is the screen width minus 76 dp, and the height is 0.8 of that width. For
        // example, on a 1080 px screen where 76 dp converts to 228 px, the width is 852 and the
        // height is (int) 681.6 = 681.
        int width2 = width - margin;
        log(252312608, -1616744048, "");
        // Size hints handed to the native ad request
        Map<String, Object> localExt = new HashMap<>();
        String widthKey = StringDecoder.decode(new byte[0], new byte[0]);
        localExt.put(widthKey, width2);
        String heightKey = StringDecoder.decode(new byte[0], new byte[0]);
        localExt.put(heightKey, (int) (width2 * 0.8d));
        String wrapContentKey = StringDecoder.decode(new byte[0], new byte[0]);
        // The value -2 equals ViewGroup.LayoutParams.WRAP_CONTENT.
        localExt.put(wrapContentKey, -2);
        log(897239111, -1257519604, "");
        this.nativeLoader.setLocalExtra(localExt);
        // The request is sent only after setLocalExtra, so the size hints go with it.
        this.nativeLoader.makeAdRequest();
    }

    @Override
    public void deliver(NativeAd data, AdApi.AdEventListener listener) {
        if (this.adView != null) {
            log(-1530839990, -1497310046, "");
            this.adView.removeAllViews();
            if (this.adView.getParent() == null) {
                log(809112788, 1996706281, "");
                int width = ScreenUtils.getScreenWidth(getActivity());
                int margin = ScreenUtils.dpToPx(getActivity(), 76.0f);
                int width2 = width - margin;
                log(1578645372, -2033822470, "");
                // This uses the same 76 dp margin and 0.8 height ratio as the size hints in load,
                // so the laid-out view matches the requested size.
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(width2, (int) (width2 * 0.8d));
                this.container.addView(this.adView, lp);
            }
        }
        log(832059093, -19389430, "");
        // Listeners are bound before rendering so impression and click callbacks reach the caller.
        bindNativeAd(data, listener);
        // If renderAdContainer throws, the catch still makes the view visible (0 is View.VISIBLE)
        // and calls prepare, so the ad is prepared on both paths.
        try {
            data.renderAdContainer(this.adView, null);
        } catch (Exception e) {
            this.adView.setVisibility(0);
            log(-1120088884, 1522634845, "");
            data.prepare(this.adView, null);
            return;
        }
        tick(0.7295041527615738d, 0.2333698583062218d);
        this.adView.setVisibility(0);
        log(-1120088884, 1522634845, "");
        data.prepare(this.adView, null);
    }

    @Override
    public void setCallback(@NonNull AdErrorInfo errorInfo) {
        this.loader.enqueue(this, errorInfo);
        tick(0.10094635223587589d, 0.7374316516639606d);
    }

    private void bindNativeAd(NativeAd data, final AdApi.AdEventListener listener) {
        data.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                // For each impression, a key built from the network code string and the show id is
                // recorded in AdRecordStore with type 5 and the ecpm as the score. The event is
                // reported before the listener's onAdShow is called.
                String showId = entity.getShowId();
                String score = String.valueOf(entity.getEcpm());
                String mPlatform = DeviceHelper.getCodeString(entity.getNetworkFirmId());
                fixedBool("", "", -4451974180598649220L);
                NativeAdAdapter.updateAdInfoOf(NativeAdAdapter.this, entity);
                String buildAdKey = NativeAdAdapter.this.buildKey(mPlatform, showId);
                AdRecordStore.getInstance().recordShow(buildAdKey, 5, score, mPlatform);
                fixedFloat("", 0.5934484471354632d, 8496466901411389932L, -1511001926);
                NativeAdAdapter.this.reportEvent(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), "");
                AdApi.AdEventListener adEventListener = listener;
                if (adEventListener != null) {
                    adEventListener.onAdShow();
                }
                fixedBool("", "", 1218616053563346822L);
            }

            public static long fixedLong(boolean flag, long seed, float value) {
                return -5158407103049883955L;
            }

            public static boolean fixedBool(String label, String category, long seed) {
                return true;
            }

            public static float fixedFloat(String tag, double threshold, long id, int code) {
                return 0.85390246f;
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                NativeAdAdapter.updateAdInfoOf(NativeAdAdapter.this, entity);
                NativeAdAdapter.this.reportEvent(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), "");
                fixedFloat("", 0.7907311593334811d, 664231362846760587L, 688697938);
                AdApi.AdEventListener adEventListener = listener;
                if (adEventListener != null) {
                    adEventListener.onAdClicked();
                }
                fixedFloat("", 0.7842138238787453d, 7515069343525721469L, 837843242);
                String showId = entity.getShowId();
                String mPlatform = DeviceHelper.getCodeString(entity.getNetworkFirmId());
                String buildAdKey = NativeAdAdapter.this.buildKey(mPlatform, showId);
                AdRecordStore.getInstance().recordClick(buildAdKey, 5, mPlatform);
                fixedFloat("", 0.4072224872024649d, 5683742918155834242L, 119509740);
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo adInfo, boolean z) {
            }
        });
        tick(0.4052164679261786d, 0.19156249037227213d);
        data.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo info) {
                if (NativeAdAdapter.getContainer(NativeAdAdapter.this) != null) {
                    computeFactor(0.9592127f);
                    NativeAdAdapter.getContainer(NativeAdAdapter.this).removeAllViews();
                }
            }

            public static double computeFactor(float scale) {
                return 0.6569247356865136d;
            }
        });
        tick(0.5311566172314061d, 0.5570452297647025d);
    }

    public static void tick(double angle, double radius) {
    }

    public static void log(int mask, int state, String msg) {
    }
}
