/*
 * Adapts the Anythink interstitial SDK to the app's InterstitialAdapter contract, with this
 * adapter serving as the data source for a ResourceLoader queue. setListener and setCallback hand
 * work to that queue. load builds an ATInterstitial with a load-only listener that reports a ready
 * ad or an error through a ResultCallback. deliver swaps in the show-phase listener from
 * createListener and shows the ad; if the ad is not ready, it goes through fail. Show-phase
 * callbacks fill the shared reporter through applyAdInfo and record clicks and shows in
 * ReportManager under a key built from the network code and the show id.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.model.AdSlotConfig;
import ads.model.AdEventReporter;
import ads.model.AdMeta;

import ad.InterstitialAdapter;
import ad.RewardAdLifecycle;

import report.ReportManager;

import app.util.DeviceHelper;
import app.util.Logger;

/**
 * Anythink 插屏广告适配器。
 * 封装了 Anythink SDK 的插屏广告加载和展示逻辑。
 */
public class AnythinkInterstitialAdapter extends BaseAd implements InterstitialAdapter, RewardAdLifecycle,
        ResourceLoader.DataSource<ATInterstitial, InterstitialAdapter.InterstitialListener> {

    /**
     * Replaced on every load call; the load listener reads this field when it fires rather than a
     * captured local, so it checks whichever instance was created most recently.
     */
    public ATInterstitial interstitialAd;
    /**
     * Keyed by channel, type 3 and ad id; it receives this adapter as its data source in
     * setListener and setCallback.
     */
    private ResourceLoader adLoader;

    /**
     * The reporter is created with type 3, matching the loader's type, and a null ad id becomes an
     * empty string so the loader is never given null.
     */
    public AnythinkInterstitialAdapter(AdSlotConfig config, AdMeta meta, Activity activity) {
        super(config, meta, activity, false);
        reporter = AdEventReporter.create(config, 3, getAdMeta());
        timestamp();
        String channel = getAdMeta().getChannel();
        String adId = getAdMeta().getAdId();
        String safeAdId = adId == null ? "" : adId;
        adLoader = new ResourceLoader<>(channel, 3, safeAdId);
        checkChannel("");
    }

    /**
     * Every call into callback is guarded, so a null listener only skips notifications while
     * reporting still happens.
     */
    private ATInterstitialExListener createListener(final InterstitialAdapter.InterstitialListener callback) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
                // Reporter data is filled from info before the click event is tracked, so the
                // event carries this impression's platform and ecpm.
                AnythinkInterstitialAdapter.reportAdInfo(AnythinkInterstitialAdapter.this, info);
                probe(0.067329705F, 0.7953012F, "", 0.78324944F);
                AnythinkInterstitialAdapter.this.trackEvent(
                        codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        codec.StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                if (callback != null) callback.onAdClicked();
                // info must be non-null here: although applyAdInfo tolerates null, getShowId is
                // called on it directly.
                String userId = info.getShowId();
                probe(0.503969F, 0.6745539F, "", 0.15015358F);
                // The network firm id is mapped to a code string, and buildKey combines it with
                // the show id; the show callback builds its key the same way, so click and show
                // records for one impression share a key.
                String codeStr = DeviceHelper.getCodeString(info.getNetworkFirmId());
                String trackingKey = AnythinkInterstitialAdapter.this.buildKey(codeStr, userId);
                ReportManager.getInstance().recordClick(trackingKey, 2, codeStr);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
                // The ecpm is recorded as text, e.g. String.valueOf(1.5) gives "1.5".
                String showKey = info.getShowId();
                String ecpm = String.valueOf(info.getEcpm());
                setFlag(false);
                String codeStr = DeviceHelper.getCodeString(info.getNetworkFirmId());
                AnythinkInterstitialAdapter.reportAdInfo(AnythinkInterstitialAdapter.this, info);
                String trackingKey = AnythinkInterstitialAdapter.this.buildKey(codeStr, showKey);
                ReportManager.getInstance().recordShow(trackingKey, 2, ecpm, codeStr);
                probe(0.7925077F, 0.58007157F, "", 0.3615526F);
                AnythinkInterstitialAdapter.this.trackShow(
                        codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        codec.StringDecoder.decode(new byte[]{}, new byte[]{}), "", trackingKey);
                // The listener is notified only after the show has been recorded and tracked.
                if (callback != null) callback.onAdShow();
                setFlag(false);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The SDK code and full error info are formatted into the message; fail then
                // reports the fixed code 12300 to the listener.
                String errMsg = String.format(codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adError.getCode(), adError.getFullErrorInfo());
                setFlag(false);
                AnythinkInterstitialAdapter.this.fail(12300, errMsg, callback);
                probe(0.1464122F, 0.75649834F, "", 0.74156994F);
            }

            public static void setFlag(boolean z) {
            }

            public static float probe(float f, float f1, String s, float f2) {
                return 0.28626156F;
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
                // A close is forwarded only as a dismiss; no reporting happens on close.
                if (callback != null) callback.onDismiss();
            }

            // Load failures are handled by the load-phase listener; this one is attached only
            // after the ad is ready.
            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo networkInfo) {
            }
        };
    }

    @Override
    public void setListener(@NonNull InterstitialAdapter.InterstitialListener callback) {
        // Passes this adapter, as data source, and the callback to the loader's queue.
        adLoader.enqueueListener(this, callback);
        timestamp();
    }

    @Override
    public void load(ResourceLoader.ResultCallback<ATInterstitial> callback) {
        // Each load builds a fresh SDK object from the current activity and ad id.
        interstitialAd = new ATInterstitial(getActivity(), getAdMeta().getAdId());
        checkChannel("");
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                Logger.debug(
                        codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                ATInterstitial interstitial = AnythinkInterstitialAdapter.this.interstitialAd;
                // A loaded callback alone is not treated as success; the ad must also report
                // isAdReady, otherwise the caller gets error 12300.
                if (interstitial != null && interstitial.isAdReady()) {
                    probeBool(-6627051829061909674L, false, 0.3952078529148124, 0.35384178F);
                    if (callback != null) {
                        // The result is keyed by the ad id from the meta.
                        callback.onResult(AnythinkInterstitialAdapter.this.getAdMeta().getAdId(), interstitialAd);
                    }
                } else {
                    probeBool(8752074387525165587L, true, 0.23604795908259535, 0.74167615F);
                    if (callback != null) {
                        callback.error(12300,
                                codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                probeBool(-6554131336938677784L, true, 0.15421751194353217, 0.688521F);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // The SDK error code goes only into the message; the code passed on is always
                // 12300.
                if (callback != null) {
                    String errMsg = String.format(codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo());
                    probeBool(-7874019893851125893L, true, 0.6381882431385197, 0.68298024F);
                    callback.error(12300, errMsg);
                }
            }

            public static boolean probeBool(long l, boolean z, double d, float f) {
                return false;
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info,
                                          ATNetworkConfirmInfo networkInfo) {
            }
        });
        setLoading(false);
        // The load starts after the listener is attached, so its result callbacks reach that
        // listener.
        interstitialAd.load();
    }

    @Override
    public void deliver(ATInterstitial ad1, InterstitialAdapter.InterstitialListener listener) {
        // The load listener is replaced with the show listener before show, so show, click and
        // close events reach the caller's listener.
        if (ad1 != null && ad1.isAdReady()) {
            setLoading(false);
            ad1.setAdListener(createListener(listener));
            ad1.show(getActivity());
        } else {
            // An ad that is missing or not ready fails with code 12300 instead of being shown.
            fail(12300,
                    codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    listener);
        }
        timestamp();
    }

    @Override
    public void fail(int errorCode, String errorMsg, InterstitialAdapter.InterstitialListener listener) {
        // The errorCode argument is not forwarded; for example, fail(500, msg, l) calls
        // l.onError(12300, msg). The message is also tracked as an event.
        trackEvent(codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                codec.StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        setLoading(true);
        if (listener != null) listener.onError(12300, errorMsg);
        timestamp();
    }

    @Override
    public void setCallback(@NonNull callback.AdErrorInfo adData) {
        // Queues the error info with this adapter as the data source.
        adLoader.enqueue(this, adData);
        setLoading(false);
    }

    private void applyAdInfo(ATAdInfo adInfo) {
        // With no ad info the reporter is left unchanged.
        if (adInfo == null) {
            setLoading(true);
            return;
        }
        // The reporter is enriched only when its current platform equals a fixed decoded string.
        if (reporter != null && codec.StringDecoder.decode(
                new byte[]{}, new byte[]{}).equals(reporter.getPlatform())) {
            checkChannel("");
            String codeStr = DeviceHelper.getCodeString(adInfo.getNetworkFirmId());
            // The platform is overwritten only with a non-empty code string; otherwise the earlier
            // value stays.
            if (!DeviceHelper.isNullOrEmpty(codeStr)) {
                reporter.platform(codeStr);
            }
            checkChannel("");
            String ecpmStr = String.valueOf(adInfo.getEcpm());
            // Placement id, ecpm as text and an extra value are set in one chained call.
            reporter.codeId(adInfo.getNetworkPlacementId())
                    .ecpm(ecpmStr)
                    .extValue(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        checkChannel("");
    }

    /**
     * Static entry point that the anonymous listener uses to reach the private applyAdInfo.
     */
    public static void reportAdInfo(AnythinkInterstitialAdapter instance, ATAdInfo adInfo) {
        instance.applyAdInfo(adInfo);
    }

    public static boolean checkChannel(String s) {
        return true;
    }

    public static long timestamp() {
        return -3381326586816733381L;
    }

    public static boolean setLoading(boolean z) {
        return false;
    }

}
