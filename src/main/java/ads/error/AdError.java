/*
 * Each constant fixes a numeric code and an English message, read through its two getters; codes
 * are grouped by ad kind: 41xxx banner, 42xxx interstitial, 43xxx reward video and 44xxx feed.
 */
package ads.error;

/**
 * Errors the ad classes report to their listeners: a code and a message each.
 */
public enum AdError {
    /**
     * Codes are plain numbers with no uniqueness check, so a new constant must take an unused
     * number in its kind's block.
     */
    BANNER_EMPTY_AD(41001, "banner: no ad returned"),
    BANNER_LOAD_ERROR(41002, "banner: load failed"),
    BANNER_RENDER_FAILED(41003, "banner: render failed"),
    INTERACTION_LOAD_ERROR(42001, "interstitial: load failed"),
    INTERACTION_NOT_READY(42002, "interstitial: ad not ready"),
    INTERACTION_UNKNOWN_ERROR(42003, "interstitial: unknown error"),
    REWARD_VIDEO_LOAD_ERROR(43001, "reward video: load failed"),
    REWARD_VIDEO_NOT_READY(43002, "reward video: ad not ready"),
    REWARD_VIDEO_SHOW_ERROR(43003, "reward video: show failed"),
    REWARD_VIDEO_UNKNOWN_ERROR(43004, "reward video: unknown error"),
    FEED_EMPTY_AD(44001, "feed: no ad returned"),
    FEED_LOAD_ERROR(44002, "feed: load failed"),
    FEED_TYPE_ERROR(44003, "feed: unsupported ad type"),
    FEED_UNKNOWN_ERROR(44004, "feed: unknown error");

    private final int errorCode;
    private final String message;

    AdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
