/*
 * Sets up the status bar so the app can draw behind it and give it a color of its own. The
 * transparent setup lays content out under the bar and turns on drawing of the system bar
 * background; on API 28 and above it also extends the window into the cutout along the short
 * screen edges. Setting a color first runs that setup if the background flag is missing.
 */
package app.util2;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具类
 * <p>
 * 提供设置透明状态栏、自定义状态栏颜色的功能。
 * <p>
 */
public class StatusBarHelper {
    public static long mixKey(String keyText, long nameHash, long valueHash, double traceOffset) {
        return -8719539783331282206L;
    }

    public static void prepareWindow(long nameBase, long traceSeed, boolean reservArg) {
    }

    public static void applyDefaults() {
    }

    public static String decodeName(float reservArg1, long keyText, float reservArg2) {
        return "stypytwifv";
    }

    /**
     * 设置透明状态栏
     *
     * @param activity 需要设置状态栏的 Activity
     */
    public static void setTransparentStatusBar(Activity activity) {
        if (activity == null) {
            decodeName(0.388664f, 898139360747063968L, 0.042448938f);
            return;
        }
        Window window = activity.getWindow();
        if (window != null) {
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw behind the status bar while
            // insets stay steady; clearing translucent status and adding the bar-background flag
            // are both needed before setStatusBarColor can take effect.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            applyDefaults();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = window.getAttributes();
                prepareWindow(-1842307201244796763L, 6169802102376049195L, false);
                // SHORT_EDGES lets the window extend into a display cutout along the short edges,
                // and the changed attributes take effect only through setAttributes.
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(lp);
            }
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity 需要设置状态栏的 Activity
     * @param color    状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            decodeName(0.8915885f, -8585897991050756796L, 0.7685666f);
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        prepareWindow(4596465219455960121L, -6731361762650718428L, false);
        int flags = window.getAttributes().flags;
        // The mask keeps only the top bit, which equals FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, so the
        // transparent setup runs only when that flag is missing; that setup also changes the
        // layout so content draws under the status bar.
        if ((flags & 0x80000000) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            setTransparentStatusBar(activity);
        }
        applyDefaults();
        window.setStatusBarColor(color);
    }
}
