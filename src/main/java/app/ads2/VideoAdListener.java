/*
 * Bridges reward-listener events so that only the final response reaches cell0, through
 * notifyTaskDone. The four video events are handed, with this instance first, to the static
 * AdCallbackHelper methods.
 */
package app.ads2;

import adevents.AdCallbackHelper;
import ad.AdEvents;

import app.ui.cell.cell0;

/**
 * Forwards onResponse to the cell; the other callbacks go to AdCallbackHelper.
 */
public final class VideoAdListener implements AdEvents.RewardListener {

    public final cell0 cell;

    public VideoAdListener(cell0 c) { this.cell = c; }

    @Override public void onVideoShow(String msg)                    { AdCallbackHelper.onVideoShow(this, msg); }
    @Override public void onAdVideoBarClick()                        { AdCallbackHelper.onAdVideoBarClick(this); }
    @Override public void onRewardVerify()                           { AdCallbackHelper.onRewardVerify(this); }
    @Override public void onVideoSkip()                              { AdCallbackHelper.onVideoSkip(this); }

    /**
     * Passes the response to cell0.notifyTaskDone().
     */
    @Override
    public final void onResponse(boolean success, String result) {
        // Both arguments are passed along unchanged; this is the only use of cell.
        cell.notifyTaskDone(success, result);
    }
}
