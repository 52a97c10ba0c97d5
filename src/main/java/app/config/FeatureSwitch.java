package app.config;

/**
 * Switch of the crash-command feature (app.crash): off until the app turns it on.
 */
public final class FeatureSwitch {
    private static volatile boolean enabled;

    private FeatureSwitch() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }
}
