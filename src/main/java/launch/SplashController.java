/*
 * Ties a host activity to the splash manager and the privacy step. create registers the host for
 * splash events, and when PrivacyActivity.startIfNeeded returns false it waits for a
 * PrivacyActivity to finish. That answer either closes the host or starts AppBootstrap and the
 * WxLoginManager SDK. release undoes both registrations when the host goes away.
 */
package launch;

import android.app.Activity;
import android.app.Application;

import com.sample.app.login.WxLoginManager;

import app.sdk.ads.splash.PrivacyActivity;
import app.sdk.ads.splash.SplashManager;
import app.util2.AppBootstrap;
import common.StringDecoder;
import splashapi.SplashAdListener;

/**
 * The start of the home host: asks for privacy consent first, lets the host hear the splash, and
 * starts the SDK once consent is given. A refusal closes the host.
 */
public class SplashController {
    private final Activity host;
    private StringDecoder privacyWatcher;

    private SplashController(Activity host) {
        this.host = host;
    }

    public static SplashController create(Activity activity) {
        SplashController controller = new SplashController(activity);
        // A host is registered for splash events only when it implements SplashAdListener, and
        // release removes it under the same check.
        if (activity instanceof SplashAdListener) {
            SplashManager.getInstance().addCallback((SplashAdListener) activity);
        }
        if (!PrivacyActivity.startIfNeeded(activity)) {
            controller.watchPrivacyAnswer();
        }
        return controller;
    }

    private void watchPrivacyAnswer() {
        Application application = host.getApplication();
        privacyWatcher = new StringDecoder() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                // isFinishing tells a finished PrivacyActivity apart from one destroyed for a
                // configuration change. The watcher unregisters itself before acting, so the
                // answer is handled once.
                if (activity instanceof PrivacyActivity && activity.isFinishing()) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    privacyWatcher = null;
                    onPrivacyAnswered(PrivacyActivity.hasShownPrivacy(application));
                }
            }
        };
        application.registerActivityLifecycleCallbacks(privacyWatcher);
    }

    private void onPrivacyAnswered(boolean accepted) {
        // When hasShownPrivacy returns false the host is finished and nothing is initialised.
        if (!accepted) {
            host.finish();
            return;
        }
        AppBootstrap.init(host.getApplication());
        WxLoginManager.getInstance().initSdk(host.getApplication());
    }

    public void release() {
        if (privacyWatcher != null) {
            host.getApplication().unregisterActivityLifecycleCallbacks(privacyWatcher);
            privacyWatcher = null;
        }
        if (host instanceof SplashAdListener) {
            SplashManager.getInstance().removeCallback((SplashAdListener) host);
        }
    }
}
