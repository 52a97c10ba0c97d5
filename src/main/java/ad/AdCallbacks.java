package ad;

/**
 * A full-screen ad: setting the listener loads and shows it; loadAd may keep it cached instead.
 */
public interface AdCallbacks {
    void setListener(AdEventListener listener);

    void loadAd(AdEventListener listener, boolean hasMediaView);

    interface AdEventListener {
        void onAdShow(String ecpm);

        default void onAdClose(String adCode) {
        }

        void onSkippedVideo();

        void onAdVideoBarClick();

        void onError(int code, String message);

        default void onVideoShow(String adCode) {
        }

        /** A full-screen video that rewards: the reward was granted, with the network's info. */
        default void onRewardVerify(String info) {
        }
    }

    interface AdListener {
        void onError(int code, String message);

        void onSuccess();
    }
}
