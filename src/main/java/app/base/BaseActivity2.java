/*
 * Base activity that builds each screen in a fixed order during onCreate: window and status bar
 * flags, orientation, the layout from getLayoutRes, an optional solid or gradient background, top
 * padding for the toolbar area, the toolbar back button, and finally the subclass's initData.
 * Subclasses steer this through overridable hooks such as getBackgroundColors, getBackIconRes,
 * getFixedOrientation, canGoBack and the transition and font-scaling switches. It also keeps a
 * queue of runnables that run one at a time on the handler while the activity is resumed, and a
 * running item must call scheduleRunPending to be removed and let the next one start. The handler
 * and the weak self reference exist only after onCreate, so the queue and padding helpers need it
 * to have run.
 */
package app.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.common.GradientFactory;
import app.common.ScreenUtils;

import com.vendor.app.R;
import app.ui.toolbar.ToolbarView;

public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * Weak self reference set in onCreate after super.onCreate; it is null before that, and
     * applyTopPadding reads it to get the top inset.
     */
    public WeakReference<BaseActivity2> activityRef;
    @Deprecated
    public WeakReference<BaseActivity2> legacyActivityRef;
    /**
     * Created in onCreate and emptied in onDestroy; every delayed step of the pending queue is
     * posted here.
     */
    public Handler handler;//使用handler要在主线程使用
    /**
     * Starts true so runnables queued before the first onResume wait; onResume clears it and
     * starts the queue.
     */
    public boolean paused = true;
    /**
     * Queue state: 0 means idle, 1 means the head item has been scheduled or is running, and no
     * other item may be scheduled until drainPending resets it.
     */
    private int runState;
    /**
     * First-in, first-out queue of work; the head stays in the list while it runs and is removed
     * only by drainPending, so a head that is never drained holds back the rest.
     */
    private List<Runnable> pendingRunnables = new ArrayList<>();

    @Deprecated
    public boolean isActivityGone() {
        return this.isFinishing() || this.isDestroyed();
    }

    public boolean isFinishedOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Cancels and detaches only an animation set on the view; a null view or one without an
     * animation is left alone.
     */
    public void cancelViewAnimation(View view) {
        if (view != null) {
            if (view.getAnimation() != null) {
                view.getAnimation().cancel();
                view.clearAnimation();
            }
        }
    }

    /**
     * Called by the running queue item when it is done: 100 ms later drainPending removes it and
     * schedules the next. Example: with A and B queued while resumed, A runs about 300 ms after
     * being queued; once A calls this, A is removed 100 ms later and B runs 300 ms after that.
     */
    public void scheduleRunPending() {
        handler.postDelayed(this::drainPending, 100);
    }

    private void drainPending() {
        // Acts only while an item is in flight, so a call while idle removes nothing.
        if (runState == 1) {
            try {
                if (pendingRunnables.size() > 0) {
                    pendingRunnables.remove(0);
                }
            } catch (Exception e) {

            }
            // Reset before processPending so that it schedules the next head instead of returning
            // early.
            runState = 0;
            processPending();
        }
    }

    /**
     * Checked again at run time because the activity may have paused or the list emptied during
     * the 300 ms delay; resetting the state lets onResume schedule the retained head again.
     */
    private boolean canRunPending() {
        if (paused || pendingRunnables.size() <= 0) {
            runState = 0;
            return false;
        }
        return true;
    }

    private void runNextPending() {
        if (canRunPending()) {
            try {
                // Runs the head without removing it; removal waits for scheduleRunPending.
                pendingRunnables.get(0).run();
            } catch (Exception e) {
                // A throwing item returns the queue to idle while it stays at the head, so the
                // next processPending call schedules it again.
                runState = 0;
            }
        }
    }

    /**
     * Schedules the head after 300 ms unless an item is already in flight, in which case the call
     * does nothing and the item's own scheduleRunPending continues the chain.
     */
    public void processPending() {
        if (pendingRunnables.isEmpty()) {
            runState = 0;
            return;
        }
        if (runState == 0) {
            runState = 1;
            handler.postDelayed(() -> runNextPending(), 300);
        }
    }

    /**
     * Drops orientation requests on API 26 when the window theme is translucent or floating;
     * onCreate handles that case with clearFixedOrientation instead.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Needs onCreate to have run, since processPending posts to handler when the queue was idle.
     */
    public void enqueueRunnable(Runnable r) {
        pendingRunnables.add(r);
        processPending();
    }

    /**
     * Returns null and sets nothing when no TextView has this id.
     */
    public TextView setTextById(@IdRes int viewId, CharSequence text) {
        TextView textView = this.findViewById(viewId);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    /**
     * onCreate uses this as the first status bar color, before applyBackground may replace it.
     */
    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * Reads the platform's internal Window attribute list and calls the hidden
     * ActivityInfo.isTranslucentOrFloating check through reflection; any failure prints the trace
     * and yields false, so the orientation is then applied normally.
     */
    private boolean isTranslucent() {
        boolean translucent = false;
        try {
            int[] ids = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            TypedArray typedArray = this.obtainStyledAttributes(ids);
            // 获取 isTranslucentOrFloating 方法进行判断
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            translucent = (Boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
            typedArray.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return translucent;
    }

    /**
     * Writes SCREEN_ORIENTATION_UNSPECIFIED straight into the activity's own ActivityInfo through
     * reflection, removing a manifest-fixed orientation without calling setRequestedOrientation;
     * returns false if the field cannot be reached.
     */
    private boolean clearFixedOrientation() {
        try {
            Field f = Activity.class.getDeclaredField("mActivityInfo");
            f.setAccessible(true);
            ActivityInfo o = (ActivityInfo) f.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            f.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * Example: colors {c} paint the content root and the status bar c, while {c1, c2} give the
     * root a gradient from GradientFactory and a transparent status bar, which shows the gradient
     * because onCreate lays content out behind the bar. Null or empty does nothing.
     */
    public void applyBackground() {
        int[] gradientColors = getBackgroundColors();
        if (gradientColors != null && gradientColors.length > 0) {

            // 应用到根布局
            View rootView = findViewById(android.R.id.content);
            if (gradientColors.length == 1) {
                rootView.setBackgroundColor(gradientColors[0]);
            } else {
                Drawable gradientDrawable = GradientFactory.createDefaultGradient(gradientColors);
                rootView.setBackground(gradientDrawable);
            }

            if (getWindow() != null) {
                getWindow().setStatusBarColor(gradientColors.length == 1 ? gradientColors[0] : Color.TRANSPARENT);
            }
        }
    }

    public int[] getBackgroundColors() {
        return null;
    }//返回渐变色数组，如果为null则不设置背景

    /**
     * Replaces the whole system UI visibility value, so any other flag set earlier is dropped;
     * both branches keep the layout flags from onCreate so content stays behind the status bar.
     */
    public void setLightStatusBar(boolean darkIcon) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (darkIcon) {
                // 深色图标
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                );
            } else {
                // 浅色图标
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                );
            }
        }
    }

    /**
     * Prefers ll_toolbar, then view_toolbar; null when the layout has neither.
     */
    public View findToolbarContainer() {
        View toolBar = findViewById(R.id.ll_toolbar);
        if (toolBar == null) {
            toolBar = findViewById(R.id.view_toolbar);
        }
        return toolBar;
    }

    /**
     * Adds the top inset to the container's existing top padding, so it must run once, from
     * onCreate after activityRef is set. Without a toolbar container it pads the layout's first
     * child when that is a ViewGroup, and otherwise does nothing.
     */
    private void applyTopPadding() {
        if (canUseStatusPadding() && canApplyPadding()) {
            View container = findToolbarContainer();
            if (container == null) {
                ViewGroup viewgroup=findViewById(android.R.id.content);
                if(viewgroup.getChildCount()>0) {
                    View fc=viewgroup.getChildAt(0);
                    if(fc instanceof ViewGroup) {
                        container=fc;
                    }
                }
            }
            if (container == null) {
                return;
            }
            container.setPadding(container.getPaddingStart(), container.getPaddingTop() + ScreenUtils.getTopInset(activityRef.get()), container.getPaddingEnd(), container.getPaddingBottom());
        }
    }

    /**
     * Binds only a ToolbarView with id view_toolbar and respects shouldShowBackButton; it returns
     * that view, or null, so callers can configure it further.
     */
    public ToolbarView setupToolbarView() {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null && shouldShowBackButton()) {
            toolbarView.setBackButton(getBackIconRes(), this::onToolbarBack);
        }
        return toolbarView;
    }

    public boolean shouldShowBackButton() {
        return true;
    }

    private void onToolbarBack(View view) {
        onBackPressed();
    }

    @Deprecated
    public boolean canUseStatusPadding() {
        return true;
    }

    public boolean canApplyPadding() {
        return true;
    }

    /**
     * ✅ 业务层可通过设置资源ID来切换 Toolbar 左侧返回图标
     */
    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    /**
     * Unlike setupToolbarView, this ignores shouldShowBackButton and falls back to a plain Toolbar
     * with id toolbar; both paths end in onBackPressed and so in canGoBack.
     */
    public void setupNavigation() {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.setBackButton(getBackIconRes(), v -> onBackIconClick(v));
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                toolbar.setNavigationIcon(getBackIconRes());
                toolbar.setNavigationOnClickListener((View v) -> onNavigationBack(v));
            }
        }
    }

    private void onBackIconClick(View v) {
        onBackPressed();
    }

    /**
     * Mirror of setupNavigation: removes the icon and listener from whichever toolbar is found.
     */
    public void clearNavigation() {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.clearBackButton();
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }
    }

    /**
     * Only a ToolbarView is handled, so a plain Toolbar layout gets no listener; a menuRes of 0
     * sets the listener without inflating a menu.
     */
    public void setMenuListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.setMenuItemClickListener(listener, menuRes);
        }
    }

    private void onNavigationBack(View view) {
        onBackPressed();
    }

    /**
     * Inflated by onCreate right after super.onCreate; every view lookup in this class depends on
     * it.
     */
    @LayoutRes
    public abstract int getLayoutRes();

    /**
     * Called last in onCreate, after the layout, background, padding and toolbar are in place.
     */
    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the enter animation is suppressed; finish does the same for
        // the exit.
        if (isTransitionAnimationDisabled()) {
            overridePendingTransition(0, 0);
        }
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getThemeColor());
        }

        // Orientation is settled before super.onCreate; on API 26 with a translucent or floating
        // theme the manifest orientation is cleared rather than requested.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            clearFixedOrientation();
        } else {
            setRequestedOrientation(getFixedOrientation());
        }
        super.onCreate(savedInstanceState);
        legacyActivityRef = new WeakReference<BaseActivity2>(this);
        // Both references and the handler are created here, so helpers that use them, such as
        // enqueueRunnable or applyTopPadding, fail if called before this point.
        activityRef = new WeakReference<>(this);
        handler = new Handler();
        setContentView(getLayoutRes());
        applyBackground();
        applyTopPadding();
        setupToolbarView();
        initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Removing every callback stops queued runnables and drain steps from running on a
        // destroyed activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null); // 🧠 清除所有延迟/循环任务
        }
        super.onDestroy();
    }

    public String getActivityName() {
        return getClass().getName();
    }

    @Deprecated
    public String getLegacyText() {
        return null;
    }

    /**
     * A false canGoBack makes back a no-op; onKeyDown applies the same rule to the hardware back
     * key.
     */
    @Override
    public void onBackPressed() {
        if (!canGoBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so it replaces the exit transition.
        if (isTransitionAnimationDisabled()) {
            overridePendingTransition(0, 0);
        }
    }

    //返回 true 时关闭页面切换动画
    public boolean isTransitionAnimationDisabled() {
        return false;
    }

    //禁用字体缩放
    public boolean isFontScalingDisabled() {
        return true;
    }

    /**
     * Returns null when there is no intent; on API 33 and later the typed overload checks the
     * class, while older versions use an unchecked cast.
     */
    public <T extends Serializable> T getSerializableArg(String key, Class<T> clz) {
        if (getIntent() == null) {
            return null;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? getIntent().getSerializableExtra(key, clz) : (T) getIntent().getSerializableExtra(key);
    }

    /**
     * Requested in onCreate unless the API 26 translucent case applies.
     */
    public int getFixedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public boolean canGoBack() {
        return true;
    }

    //禁用字体缩放
    @Override
    public android.content.res.Resources getResources() {
        // True keeps text at scale 1.0. A new Resources is built on each call
        // while the system scale differs from 1.0.
        if (isFontScalingDisabled()) {
            if (super.getResources().getConfiguration().fontScale != 1.0f) {
                android.content.res.Configuration configuration = new android.content.res.Configuration();
                configuration.setToDefaults();// 设置默认值，这个方法会将fontScale置为1.0f
                return createConfigurationContext(configuration).getResources();
            }

        }
        return super.getResources();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Returning true consumes the back key so the default handling never runs.
        if ((KeyEvent.KEYCODE_BACK == keyCode) && !canGoBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Restarts the queue, including a head that was skipped because the activity was paused.
        processPending();
    }
}
