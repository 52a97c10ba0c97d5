package ad;

/**
 * A reward video: setting the listener loads and shows it.
 */
public interface AdDownloadApi {
    void setListener(AdDownloadListener listener);

    /** Loads the video and shows it; with preload false, a cached one is not kept for later. */
    void loadAd(AdDownloadListener listener, boolean preload);

    interface AdDownloadListener {
        void onAdShow(String ecpm);

        default void onAdClose(String slotId) {
        }

        void onRewardVerify();

        void onSkippedVideo();

        void onAdVideoBarClick();

        void onError(int code, String message);

        /** The video ended without the reward being granted. */
        default void onRewardError(int code, String message) {
        }

        /** App-download events of an ad that installs an app; most listeners ignore them. */
        default void onDownloadStarted(String fileName) {
        }

        default void onDownloadFailed(int progress, String fileName) {
        }

        default void onDownloadFinished() {
        }

        default void onInstalled() {
        }

        default void onAdStatus(int code, String message) {
        }
    }
}
