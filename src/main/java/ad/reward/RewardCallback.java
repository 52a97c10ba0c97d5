package ad.reward;

/**
 * Callback for a reward ad's outcome: a status-and-code response, or notice that the video was
 * skipped.
 */
public interface RewardCallback {

    void onResponse(boolean status, String code);

    void onVideoSkip();
}
