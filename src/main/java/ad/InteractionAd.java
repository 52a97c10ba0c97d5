package ad;

/**
 * A full-screen interstitial shown at once: show, click, its end (complete or skip), or an error.
 */
public interface InteractionAd {
    /** Shows the ad; sound tells whether its video plays with sound. */
    void show(InteractionListener listener, boolean sound);

    interface InteractionListener {
        void onAdShow(String adCode);

        void onAdClicked();

        void onComplete(String adCode);

        void onSkip();

        void onError(int code, String message);
    }
}
