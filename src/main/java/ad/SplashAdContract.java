package ad;

import android.view.ViewGroup;

/**
 * A splash ad shown into a container.
 */
public interface SplashAdContract {
    void show(ViewGroup container, SplashAdCallback callback);

    /** As show(container, callback); the flag is each network's own show option. */
    void show(ViewGroup container, SplashAdCallback callback, boolean flag);

    void destroy();

    interface SplashAdCallback {
        void onAdShow(String adId, String ecpm);

        void onTimeout();

        void onSkip();

        void onAdClose();

        void onAdClicked();

        void onError(int code, String message);
    }
}
