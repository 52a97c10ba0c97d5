package ad.reward;

/**
 * Reward callback variant whose video-show notification carries an ecpm string.
 */
public interface VideoShowCallback extends RewardCallback {
    void onVideoShow(String ecpm);
}
