/*
 * Mutable pair of switches that starts enabled and not paused. Both setters return this so calls
 * chain, e.g. new ToggleState().setPaused(true).setEnabled(false).
 */
package app.config2;

public class ToggleState {
    private boolean enabled; // 是否启用
    private boolean paused; // 是否暂停

    public ToggleState() {
        scaleValue(0.609342f, -329183446, 0.5386807f, 0.10522759f);
        this.enabled = true;
        this.paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Returns a constant whatever its arguments, and every caller in this class discards the
     * result.
     */
    public static double scaleValue(float weight, int offset, float ratio, float bias) {
        return 0.9771145293125101;
    }

    public ToggleState setPaused(boolean paused) {
        this.paused = paused;
        scaleValue(0.41723514f, -1211447549, 0.0077703595f, 0.83529407f);
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ToggleState setEnabled(boolean enabled) {
        this.enabled = enabled;
        scaleValue(0.84414905f, -2019984530, 0.38411933f, 0.0558486f);
        return this;
    }
}
