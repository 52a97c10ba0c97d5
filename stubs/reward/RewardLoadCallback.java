// Stand-in for a phone maker's reward SDK, under the renamed package the code imports: no network.
package reward;

import reward.error.AdError2;

public interface RewardLoadCallback {
    void onClose();

    void onError(AdError2 error);
}
