/*
 * Loads an AnyThink interstitial for the ad meta's id and shows it as soon as it has loaded,
 * turning the network's callbacks into calls on the download listener. Load and play failures are
 * passed on with the reward error codes. The video's end counts as the reward being earned. The
 * show's ecpm is stored on the reporter before the show event is posted.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.AdDownloadApi;
import ads.error.AdError;
import ads.model.AdEventReporter;
import ads.model.AdMeta;
import ads.model.AdSlotConfig;

/**
 * The reward video of the second mediation network (AnyThink): a full-screen video loaded and shown
 * at once, rewarded when it plays to its end.
 */
public class ExpressFeedAd extends BaseAd implements AdDownloadApi {
    public ExpressFeedAd(AdSlotConfig config, AdMeta meta, Activity activity) {
        super(config, meta, activity, true);
        // The base reportEvent and reportShow fall back to this eventReporter while the reporter
        // field stays null.
        eventReporter = AdEventReporter.create(config, 4, getAdMeta());
    }

    @Override
    public void setListener(AdDownloadListener listener) {
        // Setting a listener starts a load at once, the same as loadAd without preloading.
        loadAd(listener, false);
    }

    @Override
    public void loadAd(AdDownloadListener listener, boolean preload) {
        // Restarts the base clock, so the loadSecond sent with each report counts from this
        // request.
        prepare();
        ATInterstitial ad = new ATInterstitial(getActivity(), getAdMeta().getAdId());
        ad.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // Show follows load directly, so a loaded ad is not kept for a later moment.
                ad.show(getActivity());
            }

            @Override
            public void onInterstitialAdLoadFail(com.anythink.core.api.AdError adError) {
                reportEvent("reward", "onError", adError.getFullErrorInfo());
                listener.onError(AdError.REWARD_VIDEO_LOAD_ERROR.getErrorCode(), adError.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
                listener.onAdVideoBarClick();
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
                // The ecpm is set before reportShow so the show record carries it. The key uses
                // the network's show id, or this ad's own random id when that is empty.
                eventReporter.ecpm(String.valueOf(info.getEcpm()));
                reportShow("reward", "onAdShow", "", buildKey(null, info.getShowId()));
                listener.onAdShow(String.valueOf(info.getEcpm()));
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
                listener.onAdClose(info.getNetworkPlacementId());
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {
                // The reward is signalled when the video plays to its end, not when the ad is
                // closed.
                listener.onRewardVerify();
            }

            @Override
            public void onInterstitialAdVideoError(com.anythink.core.api.AdError adError) {
                listener.onError(AdError.REWARD_VIDEO_SHOW_ERROR.getErrorCode(), adError.getFullErrorInfo());
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo networkInfo) {
            }
        });
        ad.load();
    }
}
