// Stand-in for the vivo unified ad SDK, under the renamed package the code imports: no network, ads answer through its listeners.
package rewardvideo;

import adrequest.AdError2;

public interface RewardVideoEventListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onRewardVerify();

    void onError(AdError2 error);
}
