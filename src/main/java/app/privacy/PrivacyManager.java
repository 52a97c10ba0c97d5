package app.privacy;

import android.app.Application;

import app.ads.AdSdkManager;

/**
 * Keeps whether the user allowed the personal data the ad SDKs may read, from the start config.
 */
public final class PrivacyManager {
    private static final PrivacyManager INSTANCE = new PrivacyManager();
    private boolean privacyAllowed;

    private PrivacyManager() {
    }

    public static PrivacyManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.privacyAllowed = AdSdkManager.getInstance().isPrivacyAllowed();
    }

    public boolean isPrivacyAllowed() {
        return privacyAllowed;
    }
}
