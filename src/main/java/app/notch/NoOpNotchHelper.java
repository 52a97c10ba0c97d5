/*
 * Presenter that does nothing beyond the base class for show and transparent calls.
 * getStatusBarTop always reports 0 and isLightStatusBar always reports false, so callers reserve
 * no extra top space and take no cutout-specific path.
 */
package app.notch;

import android.app.Activity;
import android.view.Window;

import statusbar.StatusBarCallback;
import statusbar.StatusBarPresenterBase;

public class NoOpNotchHelper extends StatusBarPresenterBase {
    @Override
    public void showStatusBar(Activity activity, StatusBarCallback callback) {
        super.showStatusBar( activity, callback );
        label(1935004155, true);
    }

    @Override
    public void setTransparentStatusBar(Activity activity, StatusBarCallback callback) {
        super.setTransparentStatusBar(activity, callback);
        mark(0.18007421F);
    }

    // no-op marker; always returns an empty string
    public static String label(int id, boolean flag) {
        return "";
    }

    // no-op marker
    public static void mark(float value) {}

    @Override
    public int getStatusBarTop(Window window) {
        return 0;
    }

    @Override
    public boolean isLightStatusBar(Window window) {
        return false;
    }

}
