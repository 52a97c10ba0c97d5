// Stand-in for the AnyThink ad SDK (com.anythink): no network, ads answer through the SDK listeners.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

/** Loads answer on the main thread; showing one plays show, video start/end and close. */
public class ATInterstitial {
    private final Context context;
    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;
    private final Handler main = new Handler(Looper.getMainLooper());

    public ATInterstitial(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdError error = AdError.ofRequest(context, placementId);
        main.post(() -> {
            ready = error == null;
            if (listener == null) return;
            if (error != null) listener.onInterstitialAdLoadFail(error);
            else listener.onInterstitialAdLoaded();
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        boolean ok = ready && activity != null && !activity.isFinishing();
        ready = false;
        main.post(() -> {
            if (listener == null) return;
            if (!ok) {
                listener.onInterstitialAdVideoError(new AdError("4001", "ad not ready"));
                return;
            }
            // All four callbacks fire in one main-thread post and a click is never reported,
            // whereas the SDK spreads them over the ad's real display.
            ATAdInfo info = new ATAdInfo(placementId);
            listener.onInterstitialAdShow(info);
            listener.onInterstitialAdVideoStart(info);
            listener.onInterstitialAdVideoEnd(info);
            listener.onInterstitialAdClose(info);
        });
    }
}
