package app.core.main.floating;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

import app.sdk.ads.splash.PrivacyActivity;
import app.sdk.ads.splash.SplashManager;
import app.sdk.ads.splash.base.AdStateHolder;

/**
 * The ads the home host shows while its content is still hidden: the start-up splash.
 */
public class FloatingAdManager {
    private static final FloatingAdManager INSTANCE = new FloatingAdManager();
    private WeakReference<Activity> hostRef;

    public static FloatingAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Remembers the host that the start-up ads belong to.
     */
    public void showFloatingAd(Activity activity) {
        hostRef = new WeakReference<>(activity);
    }

    public Activity getHost() {
        return hostRef == null ? null : hostRef.get();
    }

    /**
     * Opens the default splash once privacy consent is stored; before that the privacy page comes
     * first, and the host asks again when it resumes.
     */
    public static void startDefaultSplash(Context context) {
        if (context == null || !PrivacyActivity.hasShownPrivacy(context)) return;
        if (AdStateHolder.showing || AdStateHolder.adBlocked || SplashManager.getInstance().isSplashShowing()) return;
        SplashManager.startDefaultSplash(context);
    }
}
