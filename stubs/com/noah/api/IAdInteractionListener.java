// Stand-in for the Noah ad SDK (com.noah): no network; ads answer through its listeners.
package com.noah.api;

public interface IAdInteractionListener {
    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    default void onAdEvent(int event, Object data) {
    }

    default void onDownloadStatusChanged(int status) {
    }
}
