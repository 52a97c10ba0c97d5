/*
 * Declares a final holder class with one static method that takes a boolean flag.
 */
package common.toggle;

public final class FeatureFlags {

    public static void applyFlag(boolean enabled) {
    }
}
