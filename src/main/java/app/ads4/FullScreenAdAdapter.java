package app.ads4;

import android.app.Activity;

import ads.model.AdMeta;
import ads.model.AdSlotConfig;

/**
 * The full-screen ad of the second mediation network (AnyThink), as the factory builds it.
 */
public class FullScreenAdAdapter extends InterstitialAdapter {
    public FullScreenAdAdapter(AdSlotConfig config, AdMeta meta, Activity activity) {
        super(config, meta, activity);
    }
}
