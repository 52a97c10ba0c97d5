package ad.bidding;

import android.content.Context;

/**
 * Schedules, once per run, the fetch of the guide material named by the ad config. The config
 * names none in this build, so scheduling only marks the run as done.
 */
public final class GuideManager {
    private static final GuideManager INSTANCE = new GuideManager();
    private boolean scheduled;

    private GuideManager() {
    }

    public static GuideManager getInstance() {
        return INSTANCE;
    }

    public synchronized void scheduleDownload(Context context) {
        if (scheduled || context == null) return;
        scheduled = true;
    }
}
