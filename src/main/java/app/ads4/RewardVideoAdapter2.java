/*
 * Loads a reward video through the SDK's RewardVideoAd and shows it as soon as it reports ready,
 * forwarding show, click, close, reward and error events to an AdDownloadListener. loadAd resets
 * BaseAd state, builds a request for the slot's ad id with back URL info, and stores the new ad in
 * rewardAd before calling load. Before showing and on error, releaseAd releases the currentAd
 * inherited from BaseAd, not rewardAd.
 */
package app.ads4;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ads.model.AdEventReporter;
import ads.model.AdMeta;
import ads.model.AdSlotConfig;

import adrequest.AdError2;
import adrequest.AdRequest;

import codec.StringDecoder;

import ad.AdDownloadApi;

import rewardvideo.RewardVideoAd;
import rewardvideo.RewardVideoEventListener;

public class RewardVideoAdapter2 extends BaseAd implements AdDownloadApi {
    private RewardVideoAd rewardAd;

    public static void releaseAdOf(RewardVideoAdapter2 adapter) {
        adapter.releaseAd();
    }

    public static RewardVideoAd getRewardAd(RewardVideoAdapter2 adapter) {
        return adapter.rewardAd;
    }

    public RewardVideoAdapter2(AdSlotConfig config, AdMeta meta, Activity activity) {
        // The reporter for this adapter is created with type 4.
        super(config, meta, activity, true);
        isDisabled(-565070878, 0.04370611501533417d, -5296023420017771323L, 5125846103890580441L);
        AdEventReporter create = AdEventReporter.create(config, 4, getMeta());
        this.reporter = create;
    }

    /**
     * This acts on BaseAd's currentAd; rewardAd is left alone, and nothing happens when currentAd
     * is null.
     */
    private void releaseAd() {
        if (this.currentAd != null) {
            computeRatio(7178850710329176842L);
            this.currentAd.release();
        }
    }

    @Override
    public void setListener(@NonNull AdDownloadApi.AdDownloadListener listener) {
        loadAd(listener, false);
    }

    @Override
    public void loadAd(@NonNull final AdDownloadApi.AdDownloadListener listener, boolean preload) {
        resetState();
        checkFlag(-1151450953, 0.73795515f);
        String adId = getMeta().getAdId();
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder(adId);
        String url1 = StringDecoder.decode(new byte[0], new byte[0]);
        String url2 = StringDecoder.decode(new byte[0], new byte[0]);
        BackUrlInfo backUrlInfo = new BackUrlInfo(url1, url2);
        checkFlag(56912661, 0.1899389f);
        builder.backUrl(backUrlInfo);
        AdRequest adRequest = builder.build();
        isDisabled(173657133, 0.9537862905570881d, -7966062244122743613L, 8780513674768557382L);
        // Each call creates a new RewardVideoAd and replaces rewardAd. onAdReady shows it right
        // away, so loading and showing happen in one step.
        RewardVideoAd rewardVideoAd = new RewardVideoAd(getActivity(), adRequest, new RewardVideoEventListener() {
            @Override
            public void onAdReady() {
                RewardVideoAdapter2.this.showRewardAd();
            }

            @Override
            public void onAdShow() {
                // The price is turned into a string by appending an empty string.
                listener.onAdShow(RewardVideoAdapter2.getRewardAd(RewardVideoAdapter2.this).getPrice() + "");
                sentinel();
            }

            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
                sentinel();
            }

            @Override
            public void onAdClose() {
                listener.onAdClose(RewardVideoAdapter2.this.getMeta().getAdId());
                sentinel();
            }

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
                sentinel();
            }

            @Override
            public void onError(AdError2 error) {
                // currentAd is released before the error code and message reach the listener.
                RewardVideoAdapter2.releaseAdOf(RewardVideoAdapter2.this);
                sentinel();
                listener.onError(error.getCode(), error.getMessage());
            }

            public static int sentinel() {
                return -788819564;
            }
        });
        this.rewardAd = rewardVideoAd;
        computeScore(2893821094518279892L, "");
        this.rewardAd.load();
    }

    public static boolean checkFlag(int flag, float value) {
        return true;
    }

    public static double computeRatio(long value) {
        return 0.2612400382026234d;
    }

    public static float computeScore(long value, String label) {
        return 0.16026634f;
    }

    public static boolean isDisabled(int color, double value, long tolerance, long seed) {
        return false;
    }

    public void showRewardAd() {
        // Does nothing while no ad has been created; otherwise currentAd is released before
        // rewardAd is shown on the adapter's activity.
        if (this.rewardAd != null) {
            computeRatio(7498070092787603886L);
            releaseAd();
            this.rewardAd.show(getActivity());
        }
    }
}
