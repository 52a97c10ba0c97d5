package app.core.sdk.ads.view;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import ad.NavigationHelper;
import app.ads.core.manager.AdManager2;
import bean.StringDecoder;

/**
 * The banner ad a web page places: loads the page's ad unit into itself once it is attached, and
 * reports to the listener set with setListen.
 */
public class ExpressAdView extends FrameLayout {
    private NavigationHelper.NavigationListener listener;

    public ExpressAdView(Context context, StringDecoder adInfo) {
        super(context);
        if (context instanceof Activity) {
            // Posted, so the load starts after the caller has set the listener and added the view.
            post(() -> AdManager2.loadBannerAd((Activity) context, adInfo.adUnitId, this, listener));
        }
    }

    public void setListen(NavigationHelper.NavigationListener listener) {
        this.listener = listener;
    }
}
