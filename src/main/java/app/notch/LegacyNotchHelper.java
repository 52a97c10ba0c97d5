/*
 * Adapts the base status-bar presenter to windows where a looked-up string resource is present.
 * isLightStatusBar performs that resource check, and showStatusBar, setTransparentStatusBar and
 * getStatusBarTop all branch on its answer. When the check passes, the show and transparent paths
 * set an int field of the window's layout params, found by a decoded name through reflection, to 1
 * and hand the params back with setAttributes. makeImmersive reuses the show path, and
 * getStatusBarTop reports the standard status-bar height or 0. The static helpers return constants
 * that no caller uses to decide anything.
 */
package app.notch;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import devicesupport.StatusBarUtil;
import statusbar.StatusBarCallback;
import statusbar.StatusBarPresenterBase;
import strings.StringDecoder;

import java.lang.reflect.Field;

public class LegacyNotchHelper extends StatusBarPresenterBase {

    @Override
    public void makeImmersive(Activity activity, StatusBarCallback sc) {
        // Immersive mode gets no handling of its own; it takes the show path, so it gets the same
        // field write on matching windows.
        showStatusBar(activity, sc);
    }

    @Override
    public void showStatusBar(Activity activity, StatusBarCallback sc) {
        // The base class does the normal show first, and the reflective write below only adds to
        // it.
        super.showStatusBar(activity, sc);
        logEvent(-67377893, 0.36178637F, false);

        // Only windows that pass the resource check get the field write; any other window keeps
        // the base behaviour alone.
        if (isLightStatusBar(activity.getWindow() )) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            try {
                isValid("");
                // set the layout params field found by name
                Field field = params.getClass().getField(
                        StringDecoder.decode(new byte[]{}, new byte[]{} ) );
                // getField finds public fields only, including inherited ones; if the decoded name
                // does not resolve, it throws NoSuchFieldException, which is caught below, and the
                // params stay unchanged.
                field.setAccessible(true);
                computeScale(0.6317346F, false, 0.06295514F, 1236444387);
                // Writing 1 changes only the local params object; the setAttributes call on the
                // next line is what makes the window apply it.
                field.setInt(params, 1);
                window.setAttributes(params);
            } catch (Exception e) {
                // A reflection failure is printed and swallowed, and the method still goes on to
                // StatusBarUtil.showStatusBar whether or not the write succeeded.
                e.printStackTrace();
            }
            StatusBarUtil.showStatusBar(activity.getWindow());
        }
        computeScale(0.10176015F, false, 0.6962623F, -563013593);
    }

    @Override
    public void setTransparentStatusBar(Activity activity, StatusBarCallback cb) {
        super.setTransparentStatusBar(activity, cb);
        logEvent(17334269, 0.79944366F, true);

        if(isLightStatusBar(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            try {
                Field mlayoutInDisplayCutoutMode = params.getClass().getField(
                        StringDecoder.decode(
                                new byte[]{}, new byte[]{})
                );
                logFlag(false);
                mlayoutInDisplayCutoutMode.setAccessible(true);
                isValid("");
                mlayoutInDisplayCutoutMode.setInt(params, 1);
                window.setAttributes(params);
            } catch (Exception e) {
                e.printStackTrace();
                // Unlike showStatusBar, a failed write here returns early, so the logEvent after
                // the block runs only when the write succeeded.
                return;
            }
            logEvent(1922883798, 0.6260285F, false);
        }
    }



    @Override
    public int getStatusBarTop(Window window) {
        // A window that passes the resource check gets whatever StatusBarUtil.getStatusBarHeight
        // reports for its context. Any other window, including null, gets 0.
        int statusBarTop = isLightStatusBar(window) ? StatusBarUtil.getStatusBarHeight(window.getContext()) : 0;
        return statusBarTop;
    }

    @Override
    public boolean isLightStatusBar(Window window) {

        boolean isNotchScreen;
        // A null window counts as no match instead of throwing.
        if (window  == null) {
            logFlag(false);
            return false;
        }
        try {
            logFlag(false);
            // true when the looked-up string resource exists and is not empty
            Resources resources = window.getContext().getResources();
            // The flag starts true and is cleared only when the resource is missing or empty, so
            // any lookup that yields text counts as a match.
            isNotchScreen = true;
            // getIdentifier takes a name, a type and a package, here all supplied by decoded
            // strings, and returns 0 when no such resource exists.
            int resourceId = resources.getIdentifier(
                    StringDecoder.decode(
                    new byte[]{ -87, -51, -92, -60, -93, -59, -107,
                            -49, -85, -53, -92, -32, -65, -53, -90,
                            -42, -125, -52, -114, -53, -71, -46,
                            -90, -61, -77, -31, -65, -42, -91,
                            -41, -66}, new byte[]{} ),
                    StringDecoder.decode( new byte[]{}, new byte[]{}),
                    StringDecoder.decode( new byte[]{}, new byte[]{}));

            String property;
            // 0 means not found, so getString is skipped; calling it with an unknown id would
            // throw Resources.NotFoundException.
            if (resourceId > 0) {
                property = resources.getString(resourceId);
            } else {
                property = null;
            }
            if (property == null || TextUtils.isEmpty(property)) {
                isNotchScreen = false;
            }
        } catch (Exception e) {
            // Any exception raised during the lookup gives false rather than reaching the caller.
            return false;
        }
        logEvent(-1636336939, 0.24918306F, false);
        return isNotchScreen;
    }

    // no-op marker; always returns the same value
    public static float logFlag(boolean b) { return 0.39799315F; }

    // no-op marker; always returns true
    public static boolean isValid(String b) { return true; }

    public static void noOp() {}

    // no-op marker; always returns the same value
    public static double computeScale(float a, boolean nan, float b, int hsh) {
        return 0.47907875637909547;
    }

    // no-op marker
    public static void logEvent(int hash, float p, boolean b) {
    }
}
