/*
 * The layout comes from the subclass through getLayoutId. The title, message, content and two
 * button views are bound by id, and then the hooks run in a fixed order: onCreate(), initView,
 * onInit, onBindViews, initData. The positive button calls onConfirm, then onShown, then
 * dismisses, while the negative one calls onCancel and then dismisses. Every dismissal ends in
 * onDismiss through the listener set in the constructor. A layout may leave out either button; a
 * missing one is simply not wired.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenvovia.hikando.R;

import java.lang.ref.WeakReference;

/**
 * A dialog built from a layout: btn_positive confirms, btn_negative cancels, both close it.
 * Subclasses give the layout and fill the hooks they need.
 */
public class PremiumDialog extends Dialog {
    public final WeakReference<Activity> activityRef;
    public TextView messageView;
    public TextView messageText;
    public TextView titleView;
    public View confirmButton;
    public View dialogContent;

    public PremiumDialog(Activity activity) {
        super(activity);
        // The activity is held weakly, so an open dialog does not on its own keep the activity
        // reachable.
        this.activityRef = new WeakReference<>(activity);
        setOnDismissListener(dialog -> onDismiss());
    }

    public int getLayoutId() {
        // A subclass overrides this to give the layout that onCreate passes to setContentView
        // through getLayoutRes.
        return 0;
    }

    public int getLayoutRes() {
        return getLayoutId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
        messageView = findViewById(R.id.tv_dialog_message);
        // Both fields point at the same TextView, so code may use either name.
        messageText = messageView;
        titleView = findViewById(R.id.tv_dialog_title);
        dialogContent = findViewById(R.id.ll_dialog_content);
        View positive = findViewById(R.id.btn_positive);
        confirmButton = positive;
        if (positive != null) {
            positive.setOnClickListener(v -> {
                onConfirm();
                onShown();
                dismiss();
            });
        }
        View negative = findViewById(R.id.btn_negative);
        if (negative != null) {
            negative.setOnClickListener(v -> {
                onCancel();
                dismiss();
            });
        }
        // Window attributes are applied before any hook runs. By default getLayoutParams hands
        // back the window's own attributes, so nothing changes unless a subclass overrides it.
        if (getWindow() != null) {
            getWindow().setAttributes(getLayoutParams());
        }
        onCreate();
        initView();
        onInit();
        onBindViews();
        initData();
    }

    public WindowManager.LayoutParams getLayoutParams() {
        return getWindow().getAttributes();
    }

    @Override
    public void show() {
        super.show();
        // onShow runs after super.show on each call, not only the first time the dialog appears.
        onShow();
    }

    /** Runs once the content is set, before initView. */
    public void onCreate() {
    }

    public void initView() {
    }

    public void onInit() {
    }

    public void onBindViews() {
    }

    public void initData() {
    }

    public void onShow() {
    }

    /** The positive button's action on what the dialog offers, after onConfirm. */
    public void onShown() {
    }

    public void onConfirm() {
    }

    public void onCancel() {
    }

    public void onDismiss() {
    }
}
