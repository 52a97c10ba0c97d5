// Stand-in for the Huawei ads SDK (com.huawei.openalliance): no network.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

/** loadAd fills the view on the main thread (an error without ad ids); a click on it dismisses the splash. */
public class PPSSplashView extends RelativeLayout {
    public static final int ERROR_NO_AD_ID = 1001;
    private AdSlotParam param;
    private AdListener listener;
    private boolean destroyed;

    public PPSSplashView(Context context) {
        super(context);
    }

    public void setAdSlotParam(AdSlotParam param) {
        this.param = param;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || listener == null) return;
            if (param == null || param.getAdIds() == null || param.getAdIds().isEmpty()) {
                listener.onAdFailedToLoad(ERROR_NO_AD_ID);
                return;
            }
            // Unlike the Huawei SDK, which fetches a splash ad over the network, this stub shows
            // the first ad id as text and reports it loaded.
            TextView view = new TextView(getContext());
            view.setText(param.getAdIds().get(0));
            view.setOnClickListener(v -> listener.onAdDismissed());
            removeAllViews();
            addView(view);
            listener.onAdLoaded();
        });
    }

    public void destroyView() {
        destroyed = true;
        removeAllViews();
    }
}
