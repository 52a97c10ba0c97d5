// Stand-in for the vivo ad SDK (com.vivo): no network.
package com.vivo.ad.model;

/** Swipe direction rules of the vivo SDK (obfuscated names kept). */
public final class d {
    private d() {
    }

    /** Whether a swipe direction is one the SDK reacts to (1 up, 2 down, 3 left, 4 right). */
    public static boolean e(int direction) {
        return direction >= 1 && direction <= 4;
    }
}
