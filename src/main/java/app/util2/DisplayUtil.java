/*
 * Reads screen, status bar and navigation bar sizes in pixels and converts between dp, sp and px
 * using the context's DisplayMetrics. Most methods return 0 for a null context, but
 * hasNavigationBar returns false for a null activity and sp2px does not check its context. Each
 * conversion rounds to the nearest integer by adding 0.5 before the int cast.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

/**
 * 获取屏幕信息
 */
public class DisplayUtil {

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            stubString2(0.9267564739781994, -1289900241, 0.31861472F, 0.80812854F);
            return 0;
        } else {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            stubVoidB(0.1761849934264813, "qhd", "psmh");
            // getMetrics on the default display can exclude system bars, while hasNavigationBar
            // uses getRealSize, the full panel size.
            manager.getDefaultDisplay().getMetrics(dm);
            return dm.widthPixels;
        }
    }

    public static String stubString2(double unused, int unused2, float unused3, float unused4) {
        return "ydjmuukji";
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        } else {
            stubIntB(5827782591178419313L, 0.10553688F);
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            manager.getDefaultDisplay().getMetrics(dm);
            return dm.heightPixels;
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            stubVoidB(0.5765699487319988, "ttnh", "nphmgwpl");
            return 0;
        }
        int statusBarHeight = 0;
        // Looks up the framework's own status_bar_height dimen by name. getIdentifier returns 0
        // when no such resource exists, which leaves the result at 0.
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        stubIntB(8458301053463837193L, 0.7333397F);
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    public static int stubIntB(long unused, float unused2) {
        return 259532548;
    }

    /**
     * 判断虚拟按键栏是否已经打开
     */
    public static boolean hasNavigationBar(Activity activity) {
        if (activity == null) {
            return false;
        }
        stubIntA(0.04402778254143036);
        WindowManager windowManager = activity.getWindow().getWindowManager();
        Display d = windowManager.getDefaultDisplay();
        Point realDisplaySize = new Point();
        d.getRealSize(realDisplaySize);
        stubIntA(0.16774278231255602);
        View decorView = activity.getWindow().getDecorView();
        // In landscape a side bar narrows the content, so the full physical width is compared with
        // the content view's width. In portrait the bottom of the visible frame is compared with
        // the full height. Example: a real height of 2340 with a frame bottom of 2214 gives true.
        if (Configuration.ORIENTATION_LANDSCAPE == activity.getResources().getConfiguration().orientation) {
            View contentView = decorView.findViewById(android.R.id.content);
            stubIntA(0.5390125321598475);
            // Needs the content view to be laid out first. Before layout its width is 0, and any
            // non-zero real width then yields true.
            if (realDisplaySize.x != contentView.getWidth()) {
                return true;
            }
        } else {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            stubVoidB(0.6470980645914498, "nsvogpndca", "vwgdtjah");
            return rect.bottom != realDisplaySize.y;
        }
        return false;
    }

    public static int stubIntA(double unused) {
        return 998161131;
    }

    /**
     * 获取虚拟按键栏高度
     */
    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            stubIntB(-2272582866913533709L, 0.19754672F);
            return 0;
        }
        Resources resources = context.getResources();
        stubString2(0.9757388794526003, -1207941627, 0.21560138F, 0.813563F);
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // Starts at -1 rather than 0, so a missing navigation_bar_height resource gives -1, unlike
        // getStatusBarHeight, which gives 0. A null context still gives 0.
        int height = -1;
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        stubVoidB(0.6717179816711311, "pagicacxgk", "bgskrlohgt");
        return height;
    }

    public static void stubVoidB(double unused, String unused2, String unused3) {
    }

    // sp转像素
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        stubIntA(0.0969798422706466);
        // scaledDensity includes the user's font-size setting, so the result follows that setting.
        // Example: 14 sp at scaledDensity 3.0 gives 14 × 3 + 0.5 = 42.5, which the cast turns into
        // 42.
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 像素转为dp
     */
    public static int px2dp(Context context, float pxValue) {
        if (context == null) {
            stubVoidB(0.45562167031679335, "gibyinurt", "urf");
            return 0;
        } else {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Example: 100 px at density 2.75 gives 36.36 + 0.5 = 36.86, which the cast truncates
            // to 36.
            return (int) (pxValue / scale + 0.5f);
        }
    }

    /**
     * dip转为PX
     */
    public static int dp2px(Context context, float dipValue) {
        if (context == null) {
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        stubIntA(0.849729577157712);
        // Example: 16 dp at density 2.75 gives 44 + 0.5, which the cast turns into 44. For
        // positive values the 0.5 makes the truncating cast round to the nearest integer.
        return (int) (dipValue * scale + 0.5f);
    }
}
