/*
 * Shows a text tip overlay over an activity's content area through one lazily created shared
 * instance. showTextInActivity finds the content view on the UI thread, attaches and sets the
 * text, then bindState moves the overlay into that container, makes it swallow touches and
 * schedules its removal six seconds later. hideInActivity and that timer both end in detachView,
 * which cancels the timer and removes the overlay from whatever parent holds it.
 */
package redpacket.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvovia.hikando.R;

/**
 * 文字加载框
 */
public class TipLoadingView extends LoadingViewBase {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private volatile static TipLoadingView instance;

    private TextView tipView;

    private TipLoadingView() {}

    public static TipLoadingView getInstance() {
        // The unlocked check skips locking once the instance exists. The second check, inside the
        // lock, makes two threads that both saw null create only one instance.
        if (instance == null) {
            synchronized (TipLoadingView.class) {
                if (instance == null) {
                    instance = new TipLoadingView();
                }
            }
        }
        return instance;
    }

    @Override
    public void attach(ViewGroup container) {
        super.attach(container);

        tipView = loadingView.findViewById(R.id.tip);
        // Set visible on every attach, whatever the layout's default.
        tipView.setVisibility(View.VISIBLE);
    }

    /**
     * 在当前activity隐藏文字加载框
     */
    public void hideInActivity(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The activity only supplies the UI thread; the shared instance is hidden wherever
                // it is currently shown.
                getInstance().detachView();
            }
        });
    }

    /**
     * 统一默认文字提示动画
     */
    public void showTextInActivity(final Activity activity, final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup container = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                // Without a content view nothing is attached or shown, and the call ends silently.
                if(container == null) {
                    return;
                }

                TipLoadingView instance = TipLoadingView.getInstance();
                instance.showWithText(container, text);
                instance.bindState(STATE_LOADING);
            }
        });
    }

    public void showWithText(ViewGroup container, String text) {
        // attach points containerRef and activityRef at this container. The view is only
        // re-inflated when the activity differs, so the text lands on the reused view.
        this.attach(container);
        // 显示文字
        tipView.setText(text + "");
    }

    @Override
    public void bindState(int state) {
        // 禁止点击透传，且拦截touch事件
        loadingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        if(containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The view is always removed and re-added, so a later show moves it into the
                    // new container at index 1. That index needs the container to hold at least
                    // one child already.
                    if(loadingView.getParent() != null) {
                        // 解除与前一个parent的关联, 这样才能attach
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                    // 显示
                    containerRef.get().addView(loadingView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });

            // 条件成立，说明add view代码被执行过，只有被执行了才能安心的设置移除view的延时任务
            // 最多展示6秒, 之后移除view
            if(pendingTask != null) {
                // Cancelling the earlier timer gives each show a full six seconds: shows at 0 s
                // and 4 s remove the overlay at 10 s, not 6 s.
                scheduler.cancel(pendingTask);
            }
            // The removal timer is set only when the container reference is still alive, which is
            // the same condition that queued the add above.
            scheduler.schedule(pendingTask = new Runnable() {
                @Override
                public void run() {
                    detachView();
                }
            }, 6000);
        }
    }

    @Override
    public void detachView() {
        // Cancelling here stops the six-second timer from firing again after a manual hide.
        if(pendingTask != null && scheduler != null) {
            scheduler.cancel(pendingTask);
        }
        if (containerRef != null && containerRef.get() != null) {
            // 只有attach方法添加过view后才需要移除view
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removes the view from its actual parent rather than containerRef, so it
                    // still works if a later show moved it elsewhere.
                    if(loadingView.getParent() != null) {
                        // 从parent中移除
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                }
            });
        }
    }

}
