package app.util;

import android.app.Activity;

import ad.AdApi;
import ad.bidding.AdFactory;
import ads.model.AdMeta;
import ads.model.AdSlotConfig;

/**
 * The native ad view of an ad already chosen for a slot, as the ad screens show it.
 */
public final class AdViewFactory {
    private AdViewFactory() {
    }

    public static AdApi create(AdMeta meta, AdSlotConfig config, Activity activity) {
        return AdFactory.createSplashAd(config, meta, activity);
    }
}
