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
        // The androidx.startup initializers declared in the manifest run now that consent is given.
        AppInitializer.getInstance(application);
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
