package app.core.sdk.ads.view;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import ad.AdApi;
import ad.reward.BaseAdListener;
import app.ads.core.manager.AdManager2;
import bean.StringDecoder;

/**
 * The feed ad a web page places: loads the page's ad unit into itself once it is attached, and
 * passes show, click and error on to the listener set with setListen.
 */
public class NativeAdView2 extends FrameLayout {
    private AdApi.AdEventListener listener;

    public NativeAdView2(Context context, StringDecoder adInfo) {
        super(context);
        if (context instanceof Activity) {
            // Posted, so the load starts after the caller has set the listener and added the view.
            post(() -> AdManager2.loadFeedAdInGroup((Activity) context, this, adInfo.adUnitId, new BaseAdListener() {
                @Override
                public void onAdShow() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            }));
        }
    }

    public void setListen(AdApi.AdEventListener listener) {
        this.listener = listener;
    }
}
