// Stand-in for the vivo unified ad SDK (its splash ad): no network, ads answer through its listeners.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import adrequest.AdError2;
import adrequest.AdRequest;

/** show loads on the main thread, hands the view over, then counts a show; a click on the view is a click. */
public class SplashAdView {
    private final Activity activity;
    private final SplashAdListener listener;
    private final AdRequest request;
    private boolean destroyed;

    public SplashAdView(Activity activity, SplashAdListener listener, AdRequest request) {
        this.activity = activity;
        this.listener = listener;
        this.request = request;
    }

    public void show() {
        AdError2 error = request == null ? new AdError2(402114, "no request") : request.check();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            if (error != null) {
                listener.onError(error);
                return;
            }
            TextView view = new TextView(activity);
            view.setText(request.getPosId());
            view.setOnClickListener(v -> listener.onAdClick());
            listener.onAdReady(view);
            listener.onAdShow();
        });
    }

    public int getPrice() {
        return 0;
    }

    public void destroy() {
        destroyed = true;
    }
}
