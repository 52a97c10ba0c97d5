package splashapi;

/**
 * Hears the splash: an event when the ad shows and the end with its reason (0 skip or ignored code,
 * 1 closed or timed out, 2 load failure, 3 veto, 4 load timeout).
 */
public interface SplashAdListener {
    void onSplashFinished(int reason);

    void onSplashEvent(String code, String type, String channel);
}
