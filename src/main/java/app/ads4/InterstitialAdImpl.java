package app.ads4;

import android.app.Activity;

import ads.model.AdMeta;
import ads.model.AdSlotConfig;

/**
 * The interstitial of the second mediation network (AnyThink), as the factory builds it.
 */
public class InterstitialAdImpl extends AnythinkInterstitialAdapter {
    public InterstitialAdImpl(AdSlotConfig config, AdMeta meta, Activity activity) {
        super(config, meta, activity);
    }
}
