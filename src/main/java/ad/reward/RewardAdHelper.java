package ad.reward;

/**
 * Static entry points for metric reporting and reward-ad loading, both with empty bodies.
 */
public final class RewardAdHelper {

    public static void reportMetrics(double threshold, float duration, long flag, double adType) {
    }

    public static void loadRewardAd(RewardCallback callback) {
    }
}
