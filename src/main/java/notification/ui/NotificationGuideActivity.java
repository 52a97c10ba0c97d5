/*
 * Shows a non-focusable strip along the bottom of the screen with the app's launcher icon, which
 * closes itself after five seconds; it is started with flags that open it in a new task and keep
 * it out of the recents list.
 */
package notification.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.base.BaseActivity2;

import app.lib.main.R;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseActivity2 {

    private void dismiss() {
        finish();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public boolean isTransitionAnimationDisabled() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        Window win = this.getWindow();

        // Bottom-left gravity, combined with full width and wrap-content height below, turns the
        // window into a strip along the bottom edge.
        win.setGravity(Gravity.BOTTOM | Gravity.LEFT);

        WindowManager.LayoutParams params = win.getAttributes();
        // These flags stop the window from taking focus and let touches outside it pass to the
        // windows behind, so the screen underneath stays usable.
        params.flags += params.FLAG_NOT_FOCUSABLE;
        params.flags += params.FLAG_NOT_TOUCH_MODAL;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);

        ImageView imageView = findViewById(R.id.notification_large_icon);
        // The launcher icon is looked up by name at runtime rather than through a generated R
        // constant.
        int icon = QfqResourceUtil.getMipmapId(this, "ic_launcher");
        imageView.setImageResource(icon);
        // Five seconds after setup the activity finishes itself, so it needs no user action to go
        // away.
        handler.postDelayed(() -> dismiss(), 5000);
    }

}
