package ad;

import android.view.ViewGroup;

/**
 * A banner loader kept per slot by the ad provider: shows into a container, released when replaced.
 */
public interface AppCompatBannerAdLoader {
    void show(ViewGroup container, BannerListener listener);

    void release();

    interface BannerListener {
        void onAdShow();

        void onAdClicked();

        void onAdClose();

        void onAdHidden();

        void onError(int code, String message);
    }
}
