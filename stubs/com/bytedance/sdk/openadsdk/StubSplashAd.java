// Stand-in for the GroMore/CSJ ad SDK (com.bytedance.sdk.openadsdk): no network, ads answer through the SDK callbacks.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;
import java.util.Map;

/** A splash: its view counts a show when attached to a window; a click is a click, a second one skips. */
class StubSplashAd extends StubAd implements TTSplashAd {
    private final TextView view;
    private AdInteractionListener listener;
    private boolean impressed;
    private boolean clicked;

    StubSplashAd(Context context, AdSlot slot) {
        super(slot);
        view = new TextView(context);
        view.setText(slot.getCodeId());
        // This stub has no countdown or skip button: the first click on the view is a click and
        // any later one reports onAdSkip, whereas the real splash skips through its own button.
        view.setOnClickListener(v -> {
            if (listener == null) return;
            if (clicked) listener.onAdSkip();
            else listener.onAdClicked(v, TTAdConstant.INTERACTION_TYPE_LANDING_PAGE);
            clicked = true;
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
    public View getSplashView() {
        return view;
    }

    @Override
    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return Collections.emptyMap();
    }

    @Override
    public int[] getSplashClickEyeSizeToDp() {
        return null;
    }

    @Override
    public void renderExpressAd(TTNativeExpressAd.ExpressAdInteractionListener expressListener) {
        if (expressListener != null) expressListener.onRenderSuccess(view, 0, 0);
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }

    @Override
    public void setNotAllowSdkCountdown() {
    }

    @Override
    public void setSplashClickEyeListener(ISplashClickEyeListener clickEyeListener) {
    }

    @Override
    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void splashClickEyeAnimationFinish() {
    }

    @Override
    public void startClickEye() {
    }
}
