/*
 * Shows a GroMore feed ad inside a container by registering a feed listener through the base
 * class. When the ad shows, it replaces the container's content with the ad's view and registers
 * that view for interaction before telling the caller.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.Collections;

import ad.AdApi;
import ad.FeedAdLoader;
import ads.model.AdMeta;
import ads.model.AdSlotConfig;

/**
 * The self-rendered native ad of the first mediation network (GroMore): a feed ad whose view is
 * put into the container it is shown in.
 */
public class NativeAd extends NativeFeedAd implements AdApi {
    public NativeAd(AdSlotConfig config, AdMeta meta, Activity activity) {
        super(config, meta, activity);
    }

    @Override
    public void show(ViewGroup container, AdEventListener listener) {
        // The two-argument form is the three-argument one with preload set to false.
        show(container, listener, false);
    }

    @Override
    public void show(ViewGroup container, AdEventListener listener, boolean preload) {
        setListener(new FeedAdLoader.FeedListener() {
            @Override
            public <T> void onAdShow(T ad) {
                // The shown ad is cast to TTFeedAd; an ad of another type would throw
                // ClassCastException here.
                View view = ((TTFeedAd) ad).getAdView();
                container.removeAllViews();
                container.addView(view);
                registerViewForInteraction(getActivity(), container, Collections.singletonList(view), null, null, null, null);
                // The caller's listener may be null, so each forwarded call checks it first.
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) listener.onError(code, message);
            }
        });
    }
}
