package ad;

import android.view.ViewGroup;

/**
 * A self-rendered native ad shown into a container.
 */
public interface AdApi {
    void show(ViewGroup container, AdEventListener listener);

    void show(ViewGroup container, AdEventListener listener, boolean preload);

    void destroy();

    interface AdEventListener {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String message);
    }
}
