package splashapi;

import android.app.Application;

import app.sdk.ads.splash.SplashManager;
import app.sdk.config.ResultListener;

/**
 * Once the SDK has started, the splash on return from the background is switched on.
 */
public class SplashInitCallback implements ResultListener {
    private final SplashManager manager;
    private final Application application;

    public SplashInitCallback(SplashManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            manager.registerAppLifecycle(application, true);
        }
    }

    @Override
    public void onError(String message) {
    }
}
