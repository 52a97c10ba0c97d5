/*
 * Puts one captcha view over activities as they are created, by listening to application-wide
 * activity lifecycle callbacks. start first runs detach to clear earlier state, then registers the
 * listener. Each created activity that ActivityHelper accepts gets the view attached. Destroying
 * such an activity removes the view, drops the activity reference and unregisters the listener, so
 * later activities are skipped until start runs again. destroy, reset and stop all do that same
 * detach, and onAppForeground only makes an existing view visible.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.bidding.ActivityHelper;
import ad.ui.popup.CaptchaView;

import java.lang.ref.WeakReference;

public class FloatingViewManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Held weakly so the manager does not keep an activity alive; detach clears it and sets it to
     * null.
     */
    private WeakReference<Activity> activityRef;
    private Application application;
    /**
     * Built in attachFloatView for the first activity and reused until detach sets it to null.
     */
    private View floatView;

    public FloatingViewManager(Context context) {

        try {
            // The cast throws when the application context is not an Application; the error is
            // swallowed and application stays null, so register and detach then skip the callback
            // calls.
            application = (Application) context.getApplicationContext();
        } catch (Throwable e) {
        }
    }

    private void attachFloatView(@NonNull Activity activity) {

        // Replaces any earlier reference, so detach only removes the view from the most recently
        // attached activity.
        activityRef = new WeakReference<>(activity);

        //验证码部分
        if (floatView == null) {
            float offsetY = 100;
            floatView = new CaptchaView(activity);

            // The view is 246 by 67 dp, centered horizontally and 100 dp from the top; at density
            // 2.0 that is 492 by 134 px with a 200 px top margin.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtils.dpToPx(activity, 246), ScreenUtils.dpToPx(activity, 67));
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams.topMargin = ScreenUtils.dpToPx(activity, offsetY);
            floatView.setLayoutParams(layoutParams);
        }
        ActivityHelper.attachView(activity, floatView);
    }

    private void register() {

        // Detaching first unregisters any earlier registration, so calling start twice does not
        // leave this listener registered twice.
        detach();

        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    private void showFloatView() {
        if (floatView != null) {
            floatView.setVisibility(View.VISIBLE);
        }
    }

    private void detach() {

        if (activityRef != null) {

            Activity activity = activityRef.get();
            if (activity != null) {
                View floatingView = floatView;
                if (floatingView != null) {
                    ActivityHelper.detachView(activity, floatView);
                }
            }

            activityRef.clear();
            activityRef = null;
            // The view holds the activity it was built with; the next attach builds it anew.
            floatView = null;
        }

        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (ActivityHelper.isAvailable(activity)) {
            attachFloatView(activity);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (ActivityHelper.isAvailable(activity)) {
            // Detach also unregisters this listener, so activities created after this one get no
            // view until start is called again.
            detach();
        }
    }

    public void onAppForeground() {
        showFloatView();
    }

    public void destroy() {
        detach();
    }

    public void reset() {
        detach();
    }

    public void start() {
        register();
    }

    public void stop() {
        detach();
    }
}
