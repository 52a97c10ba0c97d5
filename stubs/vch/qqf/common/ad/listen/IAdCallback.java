// Stands in for the maker's common library (vch.qqf.common), which can't be had.
package vch.qqf.common.ad.listen;

/** Callbacks of the library's ad requests. */
public interface IAdCallback {

    interface IVideoCallback {
        /** The end of the video: success, and the ad code shown or a message. */
        void onResponse(boolean success, String msg);

        void onVideoShow(String adCodeId);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface IInteractionAdCallback {
        void onResponse(boolean success, String msg);

        void onAdShow(String adCodeId);

        void onAdClicked();

        default void onSkip() {
        }
    }
}
