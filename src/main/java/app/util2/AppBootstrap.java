package app.util2;

import android.app.Application;

import androidx.startup.AppInitializer;

/**
 * Work that may only run once the user has accepted the privacy policy.
 */
public class AppBootstrap {
    private static boolean initialized;

    public static synchronized void init(Application application) {
        if (initialized) return;
        initialized = true;
        // The manifest's startup provider has already created the initializers at process start;
        // consent reaches them through QfqBaseInitializer.notifyPrivacyConfirm.
        AppInitializer.getInstance(application);
    }
}
