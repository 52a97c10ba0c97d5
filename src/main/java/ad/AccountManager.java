package ad;

/**
 * An interstitial the ad provider starts with a listener: show, click, its end, or an error.
 */
public interface AccountManager {
    void setInteractionListener(InteractionListener listener);

    interface InteractionListener {
        void onAdShow(String adCode);

        void onAdClicked();

        void onSkip();

        void onSuccess(String adCode);

        void onError(int code, String message);
    }
}
