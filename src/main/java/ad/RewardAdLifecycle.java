package ad;

import callback.AdErrorInfo;

/**
 * An ad that can be loaded ahead of showing: the result of the load goes to the callback.
 */
public interface RewardAdLifecycle {
    void setCallback(AdErrorInfo callback);
}
