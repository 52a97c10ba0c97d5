// Stand-in for the AnyThink ad SDK (com.anythink): no network, ads answer through the SDK listeners.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

/** A splash: loadAd answers on the main thread; show puts a view in the container, counts a show; a click on it is a click and dismisses. */
public class ATSplashAd {
    private final Context context;
    private final String placementId;
    private ATSplashExListener listener;
    private boolean ready;
    private final Handler main = new Handler(Looper.getMainLooper());

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout, String defaultAdSourceConfig) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void loadAd() {
        AdError error = AdError.ofRequest(context, placementId);
        main.post(() -> {
            ready = error == null;
            if (listener == null) return;
            if (error != null) listener.onNoAdError(error);
            else listener.onAdLoaded(false);
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity, ViewGroup container) {
        if (!ready || container == null) {
            if (listener != null) listener.onNoAdError(new AdError("4001", "ad not ready or no container"));
            return;
        }
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        TextView view = new TextView(container.getContext());
        view.setText(placementId);
        view.setOnClickListener(v -> {
            listener.onAdClick(info);
            listener.onAdDismiss(info, new ATSplashAdExtraInfo(0));
        });
        container.removeAllViews();
        container.addView(view);
        main.post(() -> listener.onAdShow(info));
    }
}
