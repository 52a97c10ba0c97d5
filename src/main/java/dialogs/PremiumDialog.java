/*
 * Builds a dialog from the subclass's layout on a transparent window background. The tv_ok view is
 * wired to openFollowDramaPage followed by dismiss, and iv_close to a plain dismiss; then the
 * subclass's onCreate() runs. Every dismissal ends in onDismiss through the listener registered in
 * the constructor.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.zenvovia.hikando.R;

import java.lang.ref.WeakReference;

/**
 * A centred tip dialog on an activity with its own layout: its "tv_ok" button opens the follow
 * list, "iv_close" closes it.
 */
public abstract class PremiumDialog extends Dialog {
    public final WeakReference<Activity> activityRef;

    public PremiumDialog(Activity activity) {
        super(activity);
        activityRef = new WeakReference<>(activity);
        setOnDismissListener(d -> onDismiss());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // A transparent background means only the layout's own drawing shows around its content.
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View ok = findViewById(R.id.tv_ok);
        if (ok != null) ok.setOnClickListener(v -> {
            openFollowDramaPage();
            dismiss();
        });
        View close = findViewById(R.id.iv_close);
        if (close != null) close.setOnClickListener(v -> dismiss());
        // Views are already bound and wired when this runs, so the subclass can fill them in
        // directly.
        onCreate();
    }

    public abstract int getLayoutId();

    public abstract void onCreate();

    public abstract void onDismiss();

    public abstract void openFollowDramaPage();
}
