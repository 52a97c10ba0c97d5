package adcallback;

import ad.AdEvents;

import app.content.drama.feature.ui.home.DramaAdTipsActivity;

/**
 * Hands the reward ad's result to the tips screen, which then opens the drama list.
 */
public final class RewardAdCallback implements AdEvents.RewardListener {

    public final DramaAdTipsActivity activity;

    public RewardAdCallback(DramaAdTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String result) {
        activity.handleResult(success, result);
    }
}
