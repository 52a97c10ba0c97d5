package listener;

/**
 * The splash listener under the names the host uses: onAdResult is the end, onAdError the event.
 */
public interface SplashAdListener extends splashapi.SplashAdListener {
    void onAdResult(int reason);

    void onAdError(String code, String type, String channel);

    @Override
    default void onSplashFinished(int reason) {
        onAdResult(reason);
    }

    @Override
    default void onSplashEvent(String code, String type, String channel) {
        onAdError(code, type, channel);
    }
}
