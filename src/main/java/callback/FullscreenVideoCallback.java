package callback;

import ad.AdCallbacks;

/**
 * A full-screen video loader's listener: the close completes the video (onComplete).
 * Subclasses override what they need.
 */
public class FullscreenVideoCallback implements AdCallbacks.AdEventListener {
    @Override
    public void onAdShow(String ecpm) {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onAdClose(String adCode) {
        onComplete(adCode);
    }

    /** The video was closed. */
    public void onComplete(String adCode) {
    }
}
