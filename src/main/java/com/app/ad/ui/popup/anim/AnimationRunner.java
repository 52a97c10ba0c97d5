package com.app.ad.ui.popup.anim;

/**
 * Popup animations run forward (showing) or in reverse (hiding).
 */
public class AnimationRunner {
    public enum Direction {
        FORWARD,
        REVERSE
    }
}
