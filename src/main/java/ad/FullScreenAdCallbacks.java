package ad;

/**
 * A full-screen video ad, loaded and shown in one call.
 */
public interface FullScreenAdCallbacks {
    void showAdWithCallback(FullScreenListener listener, boolean hasMediaView);

    void displayAd(FullScreenListener listener);

    interface FullScreenListener {
        void onAdShow(String ecpm);

        void onAdClose(String slotId);

        void onAdClicked();

        void onSkip();

        void onError(int code, String message);
    }
}
