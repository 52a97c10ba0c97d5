package bidding;

import android.content.Context;

import ad.bidding.ServerClock;

/**
 * What the delayed broadcast (time or network changed) runs: the server clock is synced again.
 */
public final class AdManager2 {
    private AdManager2() {
    }

    public static void onDelayedAction(Context context) {
        ServerClock.syncTime(context);
    }
}
