/*
 * Base fragment that inflates a subclass layout, tracks whether the fragment is visible and runs
 * queued Runnables one at a time. addTask appends to the queue and scheduleNextTask posts
 * runNextTask after 300 ms. The head task is removed only when the subclass calls
 * scheduleFinishTask, which triggers finishTask 100 ms later. Tasks run only while visible and,
 * when requiresLogin is true, only once the EventBus session reports logged in; a login event
 * restarts the chain. Toolbar, swipe-refresh and argument helpers all read views through rootView.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.common.ScreenUtils;

import session.EventBus;

import com.zenvovia.hikando.R;

import app.ui.toolbar.ToolbarView;

/**
 * 所有Fragment基类
 */
public abstract class BaseFragment extends Fragment {
    public View rootView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public Handler handler;
    /**
     * Set only from lifecycle callbacks and onFragmentVisible; canRunTask checks it before each
     * task runs.
     */
    public boolean visible;
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * 0 means nothing is posted or running, 1 means a runNextTask is posted or the head task is in
     * progress. Only scheduleNextTask sets 1, which keeps at most one chain of posts alive.
     */
    private int taskState;

    /**
     * 是否需要登录后才能执行待执行的task
     * @return true：登录后才执行，并监听登录状态；false：无需登录
     */
    public boolean requiresLogin() {
        return false;
    }

    /**
     * 設置fragment 可見狀態
     * @param visible
     */
    private void updateVisible(boolean visible) {
        // Only real changes are passed on, so onResume right after setUserVisibleHint(true) does
        // not schedule twice.
        if (this.visible != visible) {
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }


    /**
     * 退出當前fragment
     * @param view
     */
    private void goBack(View view) {
        getActivity().onBackPressed();
    }

    /**
     * 登錄狀態改變事件
     * @param loggedIn
     */
    private void onStateChanged(Boolean loggedIn) {
        // A null or false value is ignored. The first true value stops observing, so later session
        // events do not schedule again.
        if (loggedIn != null && loggedIn) {
                        EventBus.getInstance().unregister(getViewLifecycleOwner());
                        scheduleNextTask();
        }
    }

    /**
     * 執行操作
     */
    private void runNextTask() {
        if (canRunTask()) {
            try {
                // The head stays in the list until finishTask, so a task that never leads to
                // scheduleFinishTask blocks the rest of the queue.
                pendingTasks.get(0).run();
            } catch (Exception e) {
                // Resetting the state without removing the head lets the next scheduleNextTask run
                // the same failed task again.
                taskState = 0;
            }
        }
    }

    /**
     * 是否可以执行下一个task，不可执行时重置状态
     */
    private boolean canRunTask() {
        if (visible
                && pendingTasks.size() > 0
                && (!requiresLogin()
                || EventBus.getInstance().isLoggedIn())) {
            return true;
        }
        // The state is reset here so that a later visibility or login change can post the chain
        // again.
        taskState = 0;
        return false;
    }

    /**
     * toolbar 是否设置状态栏的高度
     * <p>true:setPadding</p>
     * <p>false:不设置</p>
     * 返回false 时：请在需要增加padding toolbar 根布局中加入 android:fitsSystemWindows="true"
     */
    public boolean shouldApplyToolbarPadding() {
        return true;
    }

    @Deprecated
    public boolean isInsetsEnabled(){
        return true;
    }

    private void applyToolbarPadding() {
        // Both the deprecated switch and the override must return true for the status-bar padding
        // to be added.
        if (isInsetsEnabled() && shouldApplyToolbarPadding()) {
            applyStatusBarPadding(getToolbarView());
        }
    }

    /**
     * 任务完成回调
     */
    private void finishTask() {
        // Does nothing unless a task is in progress, so a stray call cannot drop a queued task
        // that has not started.
        if (taskState == 1) {
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception e) {
                }
            }
            taskState = 0;
            scheduleNextTask();
        }
    }


    public <T extends View> T findViewById(@IdRes int id) {
        // Returns null before the layout is inflated and after onDestroy clears rootView.
        return (rootView != null) ? rootView.findViewById(id) : null;
    }

    public abstract @LayoutRes int getContentLayoutId();
    public abstract void onCreateView(@Nullable Bundle instance);


    public Context getApplicationContext() {
        // Falls back to getContext() when no activity is attached.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    public boolean isFragmentDestory() {
        // True once the fragment is detached or its activity is missing, finishing or destroyed.
        // Callers can check this before touching views from delayed work.
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    public void log(String msg) {
        String TAG = getClass().getSimpleName();
        String.valueOf(msg);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentLayoutId(), container, false);

        // Runs on the freshly inflated view, so each new view gets the inset added to its top
        // padding once.
        applyToolbarPadding();
        // The handler exists only from this point, so addTask, scheduleNextTask and
        // scheduleFinishTask need the view to have been created.
        handler = new Handler();
        // The subclass hook runs before the session observer is registered, so tasks added here
        // are posted at once but still wait in canRunTask for login.
        onCreateView(savedInstanceState);
        observeSessionState();
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops any posted runNextTask or finishTask so they cannot run after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        rootView = null;
    }

    @Override
    public void onDestroyView() {
        EventBus.getInstance().unregister(getViewLifecycleOwner());

        super.onDestroyView();
    }

    public void onFragmentVisible(boolean visible) {
        // Also sets the field itself, so a subclass may call this directly. Overrides must call
        // super or queued tasks stop being scheduled.
        this.visible = visible;
        if (this.visible) {
            scheduleNextTask();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden fragment counts as not visible, which pauses the task queue.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
                super.onPause();
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
    }

    public TextView setTextView(@IdRes int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser);
    }

    public <T extends Serializable> T getSerializableArgument(String key, Class<T> clazz) {
        if (getArguments()==null) return null;
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            // API 33 and above use the typed overload. Older versions fall back to an unchecked
            // cast, which fails only when the value is used as T.
            return getArguments().getSerializable(key, clazz);
        } else {
            return (T) getArguments().getSerializable(key);
        }
    }

    public String getClassName() {
        return this.getClass().getName();
    }

    /**
     * <p> 根布局加入paddingTop 值为状态栏高度</p>
     * @param view 需要增加padding 的 view
     */
    public void applyStatusBarPadding(View view) {
        if (view == null) {
            return;
        }
        // Adds to the existing top padding, for example 8 px plus a 24 px inset gives 32 px.
        view.setPadding(
                view.getPaddingStart(),
                view.getPaddingTop() + ScreenUtils.getTopInset(getActivity()),
                view.getPaddingEnd(),
                view.getPaddingBottom()
        );
    }

    /**
     *
     * @param listener toolbar menu 监听器
     * @param toolbarMenu 设置menu 菜单
     */
    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int toolbarMenu) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.setMenuItemClickListener(listener, toolbarMenu);
        }
    }

    /**
     *
     * @param title 标题
     * @param showBack 是否显示返回键
     * @param backResId 返回键资源 id
     */
    public ToolbarView initToolbar(String title, boolean showBack, @DrawableRes int backResId) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            TextView titleTv = toolbarView.getTitleTv();
            if (titleTv != null) {
                titleTv.setText(title);
            }
            if (showBack) {
                // The back button calls the activity's onBackPressed.
                toolbarView.setBackButton(backResId, this::goBack);
            }
        }

        return toolbarView;
    }

    /**
     * 延迟执行下一个待执行的task
     */
    public void scheduleNextTask() {
        if (pendingTasks.isEmpty()) {
            taskState = 0;
            return;
        }
        // When a post is already pending or a task is running, new tasks just wait in the list
        // until finishTask schedules again.
        if (taskState == 0) {
            taskState = 1;
            handler.postDelayed(this::runNextTask, 300);
        }
    }

    @ColorInt
    public int getThemeColor(@ColorRes int colorResId) {
        // Passes a null theme when no activity is attached.
        return getResources().getColor(colorResId, getActivity() == null ? null : getActivity().getTheme());
    }

    public void addTask(Runnable runnable) {
        pendingTasks.add(runnable);
        scheduleNextTask();
    }


    /**
     * 初始化 SwipeRefresh
     */
    public void initSwipeRefresh() {
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        if (swipeRefreshLayout != null) {
            // The layout starts disabled and is enabled only by stopRefreshing, which stops users
            // from pulling before the first load ends.
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }
    }

    /**
     * 删除 root view child
     * @param child
     */
    public void removeRootChild(View child) {
        if (rootView != null && child != null) {
            ((ViewGroup) rootView).removeView(child);
        }
    }

    public void observeSessionState() {
        if (requiresLogin()) {
            // Bound to the view lifecycle owner, so observation ends with the view, and
            // onDestroyView also unregisters it.
            EventBus.getInstance().observe(getViewLifecycleOwner(), this::onStateChanged);
        }
    }

    public View getToolbarView() {
        // Looks for ll_toolbar, then view_toolbar, and falls back to rootView, so the padding
        // always goes on some view once the layout is inflated.
        View view = findViewById(R.id.ll_toolbar);
        if (view == null) {
            view = findViewById(R.id.view_toolbar);
        }
        return view == null ? rootView : view;
    }

    public void scheduleFinishTask() {
        handler.postDelayed(this::finishTask, 100);
    }

    /*刷新loading*/
    public void startRefreshing() {
        // Measures with unspecified specs so the layout has a size before the spinner is shown.
        // There is no null check, so initSwipeRefresh must have found the layout first.
        swipeRefreshLayout.measure(0, 0);
        swipeRefreshLayout.setRefreshing(true);
    }


    public void clearViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    /*停止刷新*/
    public void stopRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
