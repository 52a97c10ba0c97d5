// Stand-in for the GroMore/CSJ ad SDK (com.bytedance.sdk.openadsdk): no network, ads answer through the SDK callbacks.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

/** A template ad: its view counts a show when attached to a window and a click when clicked. */
class StubExpressAd extends StubAd implements TTNativeExpressAd {
    private final TextView view;
    private ExpressAdInteractionListener listener;
    private boolean impressed;

    StubExpressAd(Context context, AdSlot slot) {
        super(slot);
        view = new TextView(context);
        view.setText(slot.getCodeId());
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(v, TTAdConstant.INTERACTION_TYPE_LANDING_PAGE);
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!impressed && listener != null) {
                    impressed = true;
                    listener.onAdShow(v, TTAdConstant.INTERACTION_TYPE_LANDING_PAGE);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    @Override
    public View getExpressAdView() {
        return destroyed ? null : view;
    }

    /**
     * Rendering here only reports success with the view's current width and height, which are 0
     * before layout, whereas the real SDK renders the template first and then reports the size it
     * measured.
     */
    @Override
    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (destroyed) listener.onRenderFail(view, "ad destroyed", 1);
            else listener.onRenderSuccess(view, view.getWidth(), view.getHeight());
        });
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    @Override
    public Manager getMediationManager() {
        return manager;
    }
}
