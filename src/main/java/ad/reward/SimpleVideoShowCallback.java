package ad.reward;

/**
 * Reward callback that is also told when the video shows, without an ecpm argument.
 */
public interface SimpleVideoShowCallback extends RewardCallback {
    void onVideoShow();
}
