package callback;

import ad.AdDownloadApi;

/**
 * A reward-video loader's listener that turns the close into its outcome: onComplete when the
 * reward was verified before the close, onAdClose otherwise. Subclasses override what they need.
 */
public class RewardVideoCallback implements AdDownloadApi.AdDownloadListener {
    private boolean rewarded;

    @Override
    public void onAdShow(String ecpm) {
    }

    @Override
    public void onRewardVerify() {
        rewarded = true;
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onAdClose(String slotId) {
        if (rewarded) {
            onComplete(slotId);
        } else {
            onAdClose(0, slotId);
        }
    }

    /** Closed after the reward was verified. */
    public void onComplete(String slotId) {
    }

    /** Closed without a reward. */
    public void onAdClose(int code, String slotId) {
    }
}
