package ad;

import ads.model.CacheAdInfo;

/**
 * A reward video by one ad code, falling back to a full-screen video by a second code.
 */
public interface MixAdLoader {
    /** Loads and shows; cache passes on whether the caller wants the video kept for later. */
    void loadAd(MixAdListener listener, boolean cache);

    interface MixAdListener {
        void onAdShow(String adCode);

        /** Which code was asked for and which one showed. */
        void onAdClose(CacheAdInfo info);

        void onClick();

        void onSkippedVideo();

        void onError(int code, String message);
    }
}
