package callback;

import app.reward.config.RewardConfig;

/**
 * Receives the reward/ad control config from the server, or null when it could not be had.
 */
public interface ConfigCallback {
    void onConfig(RewardConfig config);
}
