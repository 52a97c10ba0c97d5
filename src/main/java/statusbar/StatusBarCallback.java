/*
 * Receives the WindowState snapshot that a status bar presenter builds.
 */
package statusbar;

public interface StatusBarCallback {
    void onStatusBarInfo(WindowState windowState);
}
