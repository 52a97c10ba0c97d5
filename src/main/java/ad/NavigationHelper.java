/*
 * Contract for a banner shown inside a container, with its events sent to a listener.
 */
package ad;

import android.view.ViewGroup;

/**
 * A banner shown in a container until destroyed.
 */
public interface NavigationHelper {
    void showIn(ViewGroup container, NavigationListener listener);

    void destroy();

    interface NavigationListener {
        void onAdShow();

        void onAdClose();

        void onAdClicked();

        void onError(int code, String message);

        /**
         * Has an empty body, so a listener overrides it only if it needs the loaded event.
         */
        default void onAdLoaded() {
        }
    }
}
