/*
 * Each load method starts caching one ad kind for an ad code and returns an AdLoader2, so calls
 * can be chained; the matching ready check tells whether that kind is cached for the code.
 * AdListener2 reports a load's success or error, and AdLoader.preload passes null for it.
 */
package ad;

import ads.model.EcpmResult;

/**
 * Loads ads of each kind ahead of showing them, by ad code, and tells whether one is cached.
 */
public interface AdLoader2 {
    AdLoader2 loadFeed(String adCode, AdListener2 callback);

    AdLoader2 loadNativeFeed(String adCode, AdListener2 callback);

    AdLoader2 loadFullscreen(String adCode, AdListener2 callback);

    AdLoader2 loadInteraction(String adCode, AdListener2 callback);

    AdLoader2 loadVideo(String adCode, AdListener2 callback);

    AdLoader2 loadSplash(String adCode, AdListener2 callback);

    AdLoader2 loadAd(String adCode, boolean refreshCache, AdListener2 callback);

    EcpmResult queryAd(int adType, String adCode);

    boolean isFeedReady(String adCode);

    boolean isNativeFeedReady(String adCode);

    boolean isFullscreenReady(String adCode);

    boolean isInteractionReady(String adCode);

    boolean isVideoReady(String adCode);

    boolean isSplashReady(String adCode);

    interface AdListener2 {
        void onError(int code, String message);

        void onSuccess();
    }
}
