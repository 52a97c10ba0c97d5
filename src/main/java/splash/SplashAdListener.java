package splash;

/**
 * A SplashManager listener in AdProvider.showAd's terms: each splash event is a result (its type,
 * the ad code, the channel); a splash that ends without an ad (veto 3, load failure 2, timeout 4)
 * is a failure with that reason.
 */
public abstract class SplashAdListener implements splashapi.SplashAdListener {
    public abstract void onResult(String resultType, String transId, String info);

    public abstract void onFailure(int errorCode);

    @Override
    public void onSplashEvent(String code, String type, String channel) {
        onResult(type, code, channel);
    }

    @Override
    public void onSplashFinished(int reason) {
        if (reason >= 2) {
            onFailure(reason);
        }
    }
}
