// Stand-in for the Noah ad SDK (com.noah): no network; ads answer through its listeners.
package com.noah.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** getAd answers on the main thread; show plays show, start, end, reward and close. */
public class RewardedVideoAd {
    private final AdListener listener;
    private boolean shown;

    public interface AdListener {
        void onAdLoaded(RewardedVideoAd ad);

        void onAdError(AdError adError);

        void onAdShown(RewardedVideoAd ad);

        void onAdClicked(RewardedVideoAd ad);

        void onVideoStart(RewardedVideoAd ad);

        void onVideoEnd(RewardedVideoAd ad);

        void onRewarded(RewardedVideoAd ad);

        void onAdClosed(RewardedVideoAd ad);
    }

    private RewardedVideoAd(AdListener listener) {
        this.listener = listener;
    }

    public static void getAd(Activity activity, String slotId, AdListener listener) {
        RewardedVideoAd ad = new RewardedVideoAd(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (slotId == null || slotId.isEmpty()) listener.onAdError(new AdError(-1, "slot id missing"));
            else listener.onAdLoaded(ad);
        });
    }

    public double getPrice() {
        return 0;
    }

    public void show() {
        if (shown) {
            listener.onAdError(new AdError(-2, "already shown"));
            return;
        }
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdShown(this);
            listener.onVideoStart(this);
            listener.onVideoEnd(this);
            listener.onRewarded(this);
            listener.onAdClosed(this);
        });
    }

    public void destroy() {
    }
}
