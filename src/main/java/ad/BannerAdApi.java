/*
 * Contract for loading a banner into a container; its show, click, close and error events come
 * back through the callback.
 */
package ad;

import android.view.ViewGroup;

/**
 * A banner loaded into a container.
 */
public interface BannerAdApi {
    void load(ViewGroup container, BannerAdCallback callback);

    void release();

    interface BannerAdCallback {
        void onAdShow();

        void onAdClicked();

        void onAdClose();

        void onError(int code, String message);
    }
}
