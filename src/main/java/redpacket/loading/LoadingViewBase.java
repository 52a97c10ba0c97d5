/*
 * Shared state and setup for loading overlays: weak references to the host container and its
 * activity, a lazily inflated overlay view, a scheduler and the single delayed task it tracks.
 * Subclasses call attach first, then bindState to show or update the overlay, and detachView to
 * cancel the task and take the overlay down.
 */
package redpacket.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvovia.hikando.R;

import java.lang.ref.WeakReference;

import task.TaskScheduler;

/**
 * 加载动画页抽象基类
 */
public abstract class LoadingViewBase {
    // 加载中
    public static final int STATE_LOADING = 1;
    // 加载完毕
    public static final int STATE_SUCCESS = 2;
    // 加载失败
    public static final int STATE_FAILED = 3;

    /**
     * Inflated once per activity and reused across later attach calls from that activity.
     */
    public View loadingView;
    /**
     * Weak references, so get() returns null once the container or activity is collected.
     */
    public WeakReference<ViewGroup> containerRef = null;
    public WeakReference<Activity> activityRef = null;

    public TaskScheduler scheduler = new TaskScheduler();
    // 待执行的延时任务
    public Runnable pendingTask;

    /**
     * 绑定container并创建加载view
     */
    public void attach(ViewGroup container) {
        containerRef = new WeakReference<>(container);
        // The container's context must itself be an Activity, or this cast throws.
        activityRef = new WeakReference<>((Activity)(containerRef.get().getContext()));
        // The view is bound to its inflating context, so a second attach from the same activity
        // reuses it and one from another activity inflates a fresh one.
        if(loadingView == null || loadingView.getContext() != containerRef.get().getContext()) {
            if (loadingView != null && loadingView.getParent() != null) {
                ((ViewGroup) loadingView.getParent()).removeView(loadingView);
            }
            // The null root drops the layout's root params, so subclasses supply MATCH_PARENT
            // params when adding the view.
            loadingView = LayoutInflater.from(containerRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
    }


    public abstract void bindState(int state);


    public abstract void detachView();

}
