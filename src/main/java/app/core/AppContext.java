package app.core;

import android.app.Application;
import android.content.Context;

import sdk.api.ServiceManager;

/**
 * The application, for code that has no Context at hand.
 */
public final class AppContext {
    private AppContext() {
    }

    public static Application getApplication() {
        return ServiceManager.getInstance().getApplication();
    }

    public static Context getContext() {
        return getApplication();
    }
}
