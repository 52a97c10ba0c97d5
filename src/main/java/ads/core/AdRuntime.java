package ads.core;

import app.ads.AdSdkManager;

/**
 * What the ad classes need to know of the running app: the ad app id the config gave.
 */
public final class AdRuntime {
    private static final AdRuntime INSTANCE = new AdRuntime();

    private AdRuntime() {
    }

    public static AdRuntime getInstance() {
        return INSTANCE;
    }

    public String getAppId() {
        return AdSdkManager.getInstance().getAppIdString();
    }

    public String getAppContext() {
        return getAppId();
    }
}
