/*
 * Bridges reward-listener events so that only the final response reaches cell0$3, as onTaskResult.
 * Video show, bar click, reward verify and skip events are handed, with this instance first, to
 * the static AdCallbackHelper methods.
 */
package app.ads2;

import adevents.AdCallbackHelper;
import ad.AdEvents;

import app.ui.cell.cell0$3;

/**
 * Forwards onResponse to the cell0$3 holder; the other callbacks go to AdCallbackHelper.
 */
public final class VideoAdCallback implements AdEvents.RewardListener {

    public final cell0$3 cellRef;

    public VideoAdCallback(cell0$3 c) { this.cellRef = c; }

    @Override public void onVideoShow(String msg)                    { AdCallbackHelper.onVideoShow(this, msg); }
    @Override public void onAdVideoBarClick()                        { AdCallbackHelper.onAdVideoBarClick(this); }
    @Override public void onRewardVerify()                           { AdCallbackHelper.onRewardVerify(this); }
    @Override public void onVideoSkip()                              { AdCallbackHelper.onVideoSkip(this); }

    /**
     * Passes the response to cell0$3.onTaskResult().
     */
    @Override
    public final void onResponse(boolean success, String result) {
        // Both success and result are passed through as received; no other callback here uses
        // cellRef.
        cellRef.onTaskResult(success, result);
    }
}
