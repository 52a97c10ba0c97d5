/*
 * Loads a GroMore splash only when show is called, with a 3.5-second load timeout, and puts its
 * view into the container once loaded. Load errors and clicks are posted as profile events, and
 * the show is posted with a key built from this ad's own id. Each network callback goes on to the
 * splash callback, and both the load timeout and the countdown's end arrive as onTimeout.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ad.SplashAdContract;
import ads.model.AdEventReporter;
import ads.model.AdMeta;
import ads.model.AdSlotConfig;
import app.ads.AdSdkManager;

/**
 * The splash of the first mediation network (GroMore): loaded when shown, put into the container.
 */
public class SplashAdImpl extends BaseAd implements SplashAdContract {
    /**
     * Milliseconds passed to loadSplashAd as its load timeout.
     */
    private static final int TIMEOUT_MS = 3500;
    private TTSplashAd splashAd;

    public SplashAdImpl(AdSlotConfig config, AdMeta meta, Activity activity) {
        super(config, meta, activity, false);
        eventReporter = AdEventReporter.create(config, 1, getAdMeta());
    }

    @Override
    public void show(ViewGroup container, SplashAdCallback callback) {
        show(container, callback, false);
    }

    @Override
    public void show(ViewGroup container, SplashAdCallback callback, boolean flag) {
        // A null or hidden container fails at once with code -1 and no request is made, so the
        // caller does not wait for a timeout.
        if (container == null || container.getVisibility() != View.VISIBLE) {
            callback.onError(-1, "splash container missing or hidden");
            return;
        }
        // Restarts the base clock, so loadSecond in the reports counts from this request.
        prepare();
        // The slot's code id is the ad meta's id, and the accepted image size comes from the slot
        // config. The user id is the SDK manager's device tag.
        AdSlot slot = new AdSlot.Builder().setCodeId(getAdMeta().getAdId())
                .setImageAcceptedSize(adSize.getAdWidth(), adSize.getAdHeight())
                .setUserID(AdSdkManager.getInstance().getDeviceTag()).build();
        TTAdSdk.getAdManager().createAdNative(getActivity()).loadSplashAd(slot, new com.bytedance.sdk.openadsdk.TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                reportEvent("splash", "onError", message);
                callback.onError(code, message);
            }

            @Override
            public void onTimeout() {
                callback.onTimeout();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                splashAd = ad;
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        reportEvent("splash", "onAdClicked", "");
                        callback.onAdClicked();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        // With both arguments null, the key falls back to the meta's channel and
                        // this ad's random show id.
                        reportShow("splash", "onAdShow", "", buildKey(null, null));
                        callback.onAdShow(getAdMeta().getAdId(), null);
                    }

                    @Override
                    public void onAdSkip() {
                        callback.onSkip();
                    }

                    @Override
                    public void onAdTimeOver() {
                        callback.onTimeout();
                    }
                });
                // The container is cleared before the splash view is added, so only this splash
                // view sits in it.
                container.removeAllViews();
                container.addView(ad.getSplashView());
            }
        }, TIMEOUT_MS);
    }

    @Override
    public void destroy() {
        splashAd = null;
    }
}
