// Stand-in for the CSJ content SDK (com.bytedance.sdk.dp): the drama player's settings.
package com.bytedance.sdk.dp;

/**
 * No player reads these settings in this stub; the content SDK applies them to the drama player it
 * shows.
 */
public class DPDramaDetailConfig {
    public final String mode;
    public int bottomOffset;
    public int scriptTipsTopMargin;
    public int freeSet;
    public int lockSet;
    public IDPDramaListener listener;
    public IDPAdListener adListener;

    private DPDramaDetailConfig(String mode) {
        this.mode = mode;
    }

    public static DPDramaDetailConfig obtain(String mode) {
        return new DPDramaDetailConfig(mode);
    }

    public DPDramaDetailConfig bottomOffset(int offset) {
        this.bottomOffset = offset;
        return this;
    }

    public DPDramaDetailConfig scriptTipsTopMargin(int margin) {
        this.scriptTipsTopMargin = margin;
        return this;
    }

    public DPDramaDetailConfig freeSet(int count) {
        this.freeSet = count;
        return this;
    }

    public DPDramaDetailConfig lockSet(int count) {
        this.lockSet = count;
        return this;
    }

    public DPDramaDetailConfig listener(IDPDramaListener listener) {
        this.listener = listener;
        return this;
    }

    public DPDramaDetailConfig adListener(IDPAdListener listener) {
        this.adListener = listener;
        return this;
    }
}
