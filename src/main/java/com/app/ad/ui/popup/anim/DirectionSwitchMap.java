/*
 * Builds a table indexed by AnimationRunner.Direction ordinal, so a switch can branch on 1 for
 * FORWARD and 2 for REVERSE; any unset slot stays 0.
 */
package com.app.ad.ui.popup.anim;

/**
 * Maps {@link AnimationRunner.Direction} constants to switch case indices.
 */
public class DirectionSwitchMap {
    public static final int[] SWITCH_MAP_DIRECTION = new int[AnimationRunner.Direction.values().length];

    static {
        // A constant absent at run time throws NoSuchFieldError, which is caught so only that slot
        // is skipped.
        try {
            SWITCH_MAP_DIRECTION[AnimationRunner.Direction.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_DIRECTION[AnimationRunner.Direction.REVERSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

    /**
     * Returns a fixed value whatever its arguments.
     */
    public static int lookupCode(boolean flag, int value, String key) {
        return 1178507946;
    }
}
