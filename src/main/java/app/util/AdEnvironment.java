package app.util;

/**
 * Switches of the ad environment. Slot lookup (picking a random channel slot for a reward video)
 * is on in this build.
 */
public final class AdEnvironment {
    private AdEnvironment() {
    }

    public static boolean isSlotLookupDisabled() {
        return false;
    }
}
