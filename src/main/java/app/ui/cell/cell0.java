package app.ui.cell;

/**
 * What the start-up ads report back to the home host: the splash's visibility, the after-splash
 * ad check and the end of a queued ad task.
 */
public interface cell0 {
    void onSplashVisibility(boolean privacyShown, boolean visible);

    void onSplashCheck(boolean loaded);

    void notifyTaskDone(boolean success, String result);
}
