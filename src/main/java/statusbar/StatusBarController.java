/*
 * Contract for changing the status bar of an activity's window: show, reset, restore, transparent,
 * fullscreen and immersive modes, most of which report through a StatusBarCallback. It also has
 * queries for the inset, the top value and whether the status bar is light.
 */
package statusbar;

import android.app.Activity;
import android.view.Window;

public interface StatusBarController {
    void showStatusBar(Activity activity, StatusBarCallback statusBarCallback);

    void resetStatusBar(Activity activity);

    int getStatusBarInset(Window window);

    int getStatusBarTop(Window window);

    boolean isLightStatusBar(Window window);

    void setTransparentStatusBar(Activity activity, StatusBarCallback statusBarCallback);

    void makeFullscreen(Activity activity, StatusBarCallback statusBarCallback);

    void makeImmersive(Activity activity, StatusBarCallback statusBarCallback);

    void restoreStatusBar(Activity activity, StatusBarCallback statusBarCallback);
}
