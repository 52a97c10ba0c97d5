package app.ui.cell;

/**
 * The splash listener of the home host that also hears the results of the ads it shows after a
 * background splash.
 */
public interface cell0$3 extends listener.SplashAdListener {
    void onCheckResult(boolean loaded);

    void onTaskResult(boolean success, String result);
}
