/*
 * Base activity that prepares the window before super.onCreate by setting the status bar colour,
 * optionally suppressing the transition animation and choosing the orientation. After
 * super.onCreate it creates a weak self reference and a main-looper handler, sets the layout from
 * getLayoutId and then calls initialize, so subclasses only supply those two methods. Theme
 * colour, orientation and animation are overridable hooks. On Android 8.0, translucent or floating
 * windows get special handling, because there they cannot be given a fixed orientation. onDestroy
 * clears any work still queued on the handler.
 */
package app.client.main.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.zenvovia.hikando.R;

import annotation.NullableAnnotation;

import app.util2.StatusBarHelper;

/**
 * Activity 基类
 *
 */

public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * Set in onCreate and null before it.
     */
    public WeakReference<BaseActivity2> activityRef;
    /**
     * Posts to the main thread. It is created in onCreate, and onDestroy removes all of its
     * pending work so nothing runs against a destroyed activity.
     */
    public Handler handler;

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, getThemeColor());
        logEvent("mclqwcvdbr", 4578836675900324350L, false);
        // A zero/zero override here cancels the enter animation when the hook returns true.
        if (isTransitionAnimationDisabled()) {
            this.overridePendingTransition(0, 0);
        }
        // 修复Android 8.0 透明主题 Activity 不能设置窗口方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            // On API 26 a translucent or floating window cannot take a fixed orientation, so the
            // recorded orientation is cleared instead; the returned boolean is ignored.
            unlockOrientation();
        } else {
            logEvent("duxmflv", -1823492253667511456L, true);
            // Goes through the override below, which repeats the API 26 translucency check.
            this.setRequestedOrientation(getDefaultOrientation());
        }
        // The window setup above happens before super.onCreate.
        super.onCreate(savedInstanceState);
        logEvent("xnkvwsxow", 7387661629043307212L, true);
        activityRef = new WeakReference<>(this);
        handler = new Handler(getMainLooper());
        // The layout is set before initialize, so findViewById works inside subclass
        // initialization.
        setContentView(getLayoutId());
        logEvent("wcgwreb", 948056661758640733L, true);
        initialize(savedInstanceState);
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initialize(@Nullable Bundle savedInstanceState);


    /**
     * True once finish has been called or the activity is destroyed; check it before touching the
     * UI from delayed callbacks.
     */
    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * 是否关闭界面跳转动画
     */
    public boolean isTransitionAnimationDisabled() {
        return false;
    }

    /**
     * 状态栏颜色
     */
    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * 默认屏幕方向，竖屏
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }


    /**
     * 解锁屏幕方向
     */
    private boolean unlockOrientation() {
        try {
            // Reads Activity's private mActivityInfo; if the field is missing, the catch below
            // returns false.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            logEvent("yksaqrc", 6310365774606864995L, true);
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            // UNSPECIFIED leaves the orientation choice to the system.
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            logEvent("ncwgxclftv", 6431956814134621866L, true);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            logEvent("taua", -7928702116712484651L, true);
            return false;
        }
    }

    /**
     * 窗口是否透明或浮动
     */
    private boolean isTranslucent() {
        try {
            // Looks up the internal Window styleable array reflectively; failure at any step
            // returns false, so the window is treated as opaque.
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] windowType = (int[]) windowField.get(null);
            logEvent("ogwdu", -1519054566584895725L, true);
            // 获得这个窗口的属性
            TypedArray typedArray = obtainStyledAttributes(windowType);
            // 通过反射判断是否透明或浮动
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            // isTranslucentOrFloating is static, hence the null receiver.
            boolean translucent = (Boolean) method.invoke(null, typedArray);
            typedArray.recycle();
            method.setAccessible(false);
            return translucent;
        } catch (Exception e) {
            logEvent("ewiwalq", 354794639114278976L, true);
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent window, any orientation request, from onCreate or a
        // subclass, is dropped; each call redoes the reflective check.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            logEvent("sngevvirhn", -8209024765383506138L, false);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
        logEvent("okbca", 5486037809657759768L, true);
    }

    /**
     * 设置控件文本
     */
    public TextView setTextView(@IdRes int id, CharSequence text) {
        // A NullPointerException is thrown if the id is not in the current layout.
        TextView tv = findViewById(id);
        tv.setText(text);
        logEvent("fwx", 5136086830596127827L, false);
        return tv;
    }

    @Override
    public void finish() {
        // The override after super.finish cancels the exit animation when the hook returns true.
        super.finish();
        logEvent("pome", -3951306139560697996L, false);
        if (isTransitionAnimationDisabled()) {
            this.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onDestroy() {
        Handler handler = this.handler;
        if (handler != null) {
            // A null token removes every callback and message.
            handler.removeCallbacksAndMessages(null);
        }
        logEvent("jkepsvh", 4666248439813252445L, true);
        super.onDestroy();
    }

    /**
     * Ignores its arguments and always returns the same value.
     */
    public static double logEvent(String s, long n, boolean b) {
        return 0.37549281516421185;
    }
}
