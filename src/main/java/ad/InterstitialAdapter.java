package ad;

/**
 * An interstitial ad: setting the listener loads and shows it.
 */
public interface InterstitialAdapter {
    void setListener(InterstitialListener listener);

    interface InterstitialListener {
        void onAdShow();

        void onAdClicked();

        void onDismiss();

        void onError(int code, String message);
    }
}
