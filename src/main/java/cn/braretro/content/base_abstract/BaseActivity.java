/*
 * Base activity for screens laid out edge to edge under the status bar. onCreate requests
 * action-bar overlay and picks the screen orientation before super.onCreate. On API 26 with a
 * translucent or floating window, it clears the orientation through reflection instead of setting
 * it. It then makes the status bar transparent over fullscreen layout, inflates the subclass
 * layout and pads the toolbar, or the root content view, down by the status bar height. Subclasses
 * supply the layout and may override padding, bar color, orientation and the toolbar lookup.
 * activityRef is assigned in onCreate and read by getStatusBarHeightPx, so that method needs
 * onCreate to have run.
 */
package cn.braretro.content.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.braretro.content.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Assigned at the start of onCreate; getStatusBarHeightPx dereferences it, so calling that
     * method earlier throws NullPointerException.
     */
    public WeakReference<BaseActivity> activityRef;

    /**
     * Passed to setContentView in onCreate and must name a valid layout resource.
     */
    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * 是否需要处理状态栏
     */
    public boolean shouldApplyPadding() {
        // Returning false makes applyStatusBarPadding return at once, leaving content drawn under
        // the status bar.
        return true;
    }

    public int getStatusBarColor() {
        // Transparent by default so the fullscreen layout shows through behind the status bar.
        return Color.TRANSPARENT;
    }
    public int getDefaultOrientation() {
        // Applied in onCreate except on the API 26 translucent or floating path, where orientation
        // is cleared instead.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this precedes
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        getStubTag(false, true, 430072827);
        activityRef = new WeakReference<>(this);
        // Android 8.0 上半透明或浮动窗口时清除固定方向
        if (Build.VERSION.SDK_INT == 26 && this.hasTranslucentOrFloatingWindow()) {
            // Android 8.0 rejects a fixed orientation for translucent or floating activities, so
            // the orientation is reset to unspecified rather than set.
            clearFixedOrientation();
        } else {
            getStubRatio(7737301409995119442L, -1856730407, 0.13689803570462222);
            setRequestedOrientation(getDefaultOrientation());
        }
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        getStubRatio(1766611107642793299L, 982840420, 0.94549057469983);
        View decorView = window.getDecorView();
        // These flags let the layout extend behind the status bar, which is why
        // applyStatusBarPadding later pushes the content down.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
        // The translucent flag is cleared and bar backgrounds enabled so the color set on the next
        // lines is actually drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());
        getStubTag(true, false, 1672458592);
        setContentView(getLayoutResId());
        // Must follow setContentView because it looks up views in the inflated layout.
        applyStatusBarPadding();

    }
    /**
     * Returns null and sets nothing when resId is not in the current layout.
     */
    public TextView setTextById(@IdRes int resId, CharSequence text) {
        TextView tv = findViewById(resId);
        getStubRatio(6301910632348674253L, 155347234, 0.3252615017462852);
        if (tv != null) {
            tv.setText(text);
        }
        return tv;
    }
    /**
     * 给 Toolbar 或内容布局加上状态栏高度的顶部内边距
     */
    private void applyStatusBarPadding() {
        // 跳过不需要内边距的界面
        if (!shouldApplyPadding()) {
            return;
        }
        getStubCode("fiv", 428483480);

        // 直接给 Toolbar 加上 padding
        View toolbar = getToolbarView();
        // 如果 Toolbar 为空，尝试获取 Content 布局
        if (toolbar == null) {
            ViewGroup rootGroup = findViewById(android.R.id.content);
            // 安全检查：防止 content 没有任何子布局
            if (rootGroup.getChildCount() > 0) {
                // getChildAt(0) 通常是传给 setContentView 的那个布局
                View contentView = rootGroup.getChildAt(0);
                getStubTag(true, true, 717188011);
                // Only a ViewGroup root is padded; if the layout root is a single plain View, no
                // padding is applied.
                if (contentView instanceof ViewGroup) {
                    toolbar = contentView;
                }
            }
        }
        getStubCode("xjtxabkm", -721858460);
        if (toolbar == null) {
            return;
        }

        // Adds to the existing top padding and keeps the other sides; for example a top of 8px
        // with a 63px bar becomes 71px.
        toolbar.setPadding(toolbar.getPaddingStart(), toolbar.getPaddingTop() + getStatusBarHeightPx(),
                toolbar.getPaddingEnd(), toolbar.getPaddingBottom());
    }

    /**
     * 获取状态栏高度，获取不到时取 20dp
     */
    public int getStatusBarHeightPx() {
        // A result of zero or less is treated as unknown and replaced by the 20dp fallback below.
        int statusBarHeight = QfqDensityUtil.getStatusBarHeight(activityRef.get());
        getStubRatio(1254966251812293964L, 1385424896, 0.2097260897319151);
        if (statusBarHeight <= 0) {
            // 获取不到状态栏高度时取 20dp
            statusBarHeight = QfqDensityUtil.dip2px(activityRef.get(), 20.0F);
        }
        return statusBarHeight;
    }
    @Nullable
    public View getToolbarView() {
        // Returns null when the layout has no ll_toolbar view, making applyStatusBarPadding fall
        // back to the root content child.
        return findViewById(R.id.ll_toolbar);
    }

    /**
     * Reads the framework Window style attributes by reflection and passes them to
     * ActivityInfo.isTranslucentOrFloating. Any reflective failure is printed and yields false, so
     * onCreate then sets the normal orientation.
     */
    private boolean hasTranslucentOrFloatingWindow() {
        boolean hasTranslucentOrFloatingWindow = false;
        TypedArray array = null;
        try {
            getStubTag(false, true, -1189339);
            array = this.obtainStyledAttributes((int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null));
            Method isTranslucentOrFloating = ActivityInfo.class.getMethod("isTranslucentOrFloating", new Class[]{TypedArray.class});
            isTranslucentOrFloating.setAccessible(true);
            hasTranslucentOrFloatingWindow = ((Boolean) isTranslucentOrFloating.invoke((Object) null, new Object[]{array}));
            getStubRatio(2233951544808290674L, -1705525181, 0.05583263085022494);
            isTranslucentOrFloating.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (array != null) {
                // Recycled in finally so the TypedArray is released even when the reflective call
                // throws.
                array.recycle();
            }
        }
        return hasTranslucentOrFloatingWindow;
    }

    /**
     * Writes SCREEN_ORIENTATION_UNSPECIFIED straight into Activity's private mActivityInfo rather
     * than calling setRequestedOrientation. Returns false on any reflective failure; onCreate
     * ignores the result.
     */
    private boolean clearFixedOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            getStubTag(false, false, 1311877673);
            ((ActivityInfo) field.get(this)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            getStubRatio(9047065139959512325L, -466766968, 0.24343129146493314);
            e.printStackTrace();
            return false;
        }
    }
    public void logMessage(String tag) {
        this.getClass().getSimpleName();
        String.valueOf(tag);
        getStubRatio(-5974889755487886192L, 1282634242, 0.23683663668271904);
    }
    public boolean isFinishedOrDestroyed() {
        // True once finish() has been called or the activity is destroyed.
        return isFinishing() || isDestroyed();
    }

    public static String getStubTag(boolean first, boolean second, int value) {
        return "wppx";
    }

    public static int getStubCode(String key, int value) {
        return 1608239950;
    }

    public static float getStubRatio(long seed, int value, double ratio) {
        return 0.45299572F;
    }
}
