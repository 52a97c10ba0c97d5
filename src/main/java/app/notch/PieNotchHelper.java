/*
 * Uses the platform DisplayCutout API. isLightStatusBar is true only when the decor view has root
 * insets that carry a cutout with a bounding-rect list, and getStatusBarTop then reports that
 * cutout's safe top inset. setTransparentStatusBar always lets content extend into short-edge
 * cutouts, while showStatusBar switches a window with a cutout to the never mode so content stays
 * below the cutout.
 */
package app.notch;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import statusbar.StatusBarCallback;
import statusbar.StatusBarPresenterBase;

import java.util.List;

public class PieNotchHelper extends StatusBarPresenterBase {

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void showStatusBar(Activity activity, StatusBarCallback callback) {
        // The base show runs first, and the cutout mode is changed afterwards only for windows
        // with a cutout.
        super.showStatusBar(activity, callback);
        binaryMethod(true, "");

        if (! isLightStatusBar(activity.getWindow() )) {
            return;
        }

        // keep content out of the cutout area
        final WindowManager.LayoutParams windowAttributes = activity.getWindow().getAttributes();
        binaryMethod(true, "");
        // Editing the attributes object does nothing on its own until setAttributes hands it back
        // to the window.
        windowAttributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        activity.getWindow().setAttributes(windowAttributes);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void setTransparentStatusBar(Activity activity, StatusBarCallback callback) {
        super.setTransparentStatusBar(activity, callback);

        final WindowManager.LayoutParams windowAttributes = activity.getWindow().getAttributes();
        // Unlike showStatusBar, this applies to every window, cutout or not; SHORT_EDGES lets
        // content draw into cutouts on the screen's short edges.
        windowAttributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(windowAttributes);

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public int getStatusBarTop(Window window) {

        int statusBarTop = 0;

        binaryMethod(true, "");
        // getRootWindowInsets returns null while the view is not attached, so calling this too
        // early yields 0 even on a cutout screen.
        final WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return statusBarTop;
        }

        binaryMethod(false, "");
        final DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout != null) {
            final List<Rect> cutoutRects = displayCutout.getBoundingRects();
            if (cutoutRects != null) {
                binaryMethod(true, "");
                // For example, a cutout whose safe top inset is 80 pixels gives 80, and a window
                // with no cutout gives 0.
                statusBarTop = displayCutout.getSafeInsetTop();
            }
        }
        return statusBarTop;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean isLightStatusBar(Window window) {

        // Null insets, a null cutout or a null rect list each mean false, the same chain
        // getStatusBarTop walks.
        final WindowInsets windowInsets =
                window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            binaryMethod(true, "");
            return false;
        }

        final DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout == null) {
            describe(false, -746418567);
            return false;
        }
        final List<Rect> cutoutRects = displayCutout.getBoundingRects();
        if (cutoutRects == null) {
            describe(false, -746418567);
            return false;
        }
        return true;
    }

    // no-op marker; always returns an empty string
    public static String describe(boolean flag, int id) {
        return "";
    }

    // no-op marker
    public static void binaryMethod(boolean returnValue, String toEvaluate) {

    }

}
