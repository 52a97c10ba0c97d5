/*
 * Shows a progress overlay in a container and, after a short delay, switches its status view to
 * failure or success. attach must run first so the progress view is found in the inflated layout.
 * bindState schedules the status change and adds the overlay on the activity's UI thread.
 * detachView cancels the pending change, stops the animation and removes the overlay.
 */
package redpacket.loading;

import android.view.ViewGroup;

import com.zenvovia.hikando.R;

import sdk.ui.core.widget.loading.progress.StatusProgressView;

/**
 * 进度加载效果view
 */
public class ProgressLoadingView extends LoadingViewBase {

    /**
     * Looked up in attach; it stays null until attach has run.
     */
    private StatusProgressView progressView;

    @Override
    public void attach(ViewGroup container) {
        super.attach(container);

        // 加载进度view
        progressView = loadingView.findViewById(R.id.progress);
    }

    @Override
    public void bindState(int state) {
        // 延迟250毫秒后按状态更新进度view
        pendingTask = new Runnable() {
            @Override
            public void run() {
                // STATE_LOADING matches neither branch, so for it the delayed task does nothing
                // and only the add below makes the overlay visible.
                if(state == STATE_FAILED) {
                    // 数据加载失败
                    activityRef.get().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Comparing the current status first means a repeated call with the
                            // same state does not replay the failure animation.
                            if(progressView.getStatus() != StatusProgressView.Status.LoadFail) {
                                progressView.setStatus(StatusProgressView.Status.LoadFail);
                                progressView.showFailure();
                            }
                        }
                    });
                }else if(state == STATE_SUCCESS) {
                    // 数据加载成功
                    activityRef.get().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Same guard for success: showSuccess runs only on the change into
                            // LoadSuccess.
                            if(progressView.getStatus() != StatusProgressView.Status.LoadSuccess) {
                                progressView.setStatus(StatusProgressView.Status.LoadSuccess);
                                progressView.showSuccess();
                            }
                        }
                    });
                }

            }
        };
        // pendingTask keeps only the newest runnable, so detachView cancels the one from the
        // latest bindState call.
        scheduler.schedule(pendingTask, 250);

        if (containerRef != null && containerRef.get() != null) {
            // 显示
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // addView throws if the view already has a parent, hence the check. Index 1
                    // requires the container to already hold at least one child.
                    if (loadingView.getParent() == null) {
                        containerRef.get().addView(loadingView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                }
            });
        }
    }

    @Override
    public void detachView() {
        // Cancelling first keeps a delayed status change from running after the overlay is gone.
        if(pendingTask != null && scheduler != null) {
            scheduler.cancel(pendingTask);
        }
        if(progressView != null) {
            progressView.clearAnimation();
        }
        if (containerRef != null && containerRef.get() != null) {
            // 只有attach方法添加过view后才需要移除view
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    containerRef.get().removeView(loadingView);
                }
            });
        }
    }

}
