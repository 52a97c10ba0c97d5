package ad;

/**
 * Listener types of the ad service. Every event has an empty default, so each listener overrides
 * only the events it needs.
 */
public final class AdEvents {
    private AdEvents() {
    }

    /** All events an ad can report. */
    public interface AdListener {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onAdClose() {
        }

        /** isValid: the reward condition was met before closing. */
        default void onAdClose(boolean isValid) {
        }

        default void onAdHidden() {
        }

        default void onDislike() {
        }

        default void onSkip() {
        }

        default void onError(int code, String message) {
        }

        /** The load finished: success, with a message or the ad code. */
        default void onResponse(boolean success, String message) {
        }

        default void onVideoShow(String code) {
        }

        default void onAdVideoBarClick() {
        }

        default void onVideoSkip() {
        }

        default void onRewardVerify() {
        }

        /** The service's close report; listeners that wait under onAdClose(boolean) hear it there. */
        default void onFinish(boolean success) {
            onAdClose(success);
        }
    }

    public interface FailureListener extends AdListener {
        /** The main screen's name for the close report: its after-splash interstitials end their queued task here. */
        default void onSplashCheck(boolean loaded) {
        }

        @Override
        default void onFinish(boolean success) {
            AdListener.super.onFinish(success);
            onSplashCheck(success);
        }
    }

    public interface RewardListener extends AdListener {
    }

    public interface ClickListener extends AdListener {
    }

    public interface ShowListener extends AdListener {
    }

    public interface ExtraListener extends AdListener {
    }

    public interface FeedListener extends FeedAdListener {
    }

    public interface FeedAdListener extends AdListener {
    }

    public interface NativeListener extends AdListener {
    }

    public interface NativeFeedListener extends AdEventListener {
    }

    public interface BannerAdListener extends AdListener {
    }

    public interface AdEventListener extends AdListener {
        /** Shown, with the ad's interaction type and button text. */
        default void onAdShow(int interactionType, String buttonText) {
        }

        /** Shown, with the ad's view. */
        default <T> void onAdShow(T view) {
        }
    }

    /** A reward-video listener given where a RewardListener goes (AdControl's video requests). */
    public interface AdRewardCallback extends RewardListener {
    }

    /** Answer of AdProvider.showAd (a splash): its result, or the failure code. */
    public interface ShowCallback {
        void onResult(String resultType, String transId, String info);

        void onFailure(int errorCode);
    }
}
