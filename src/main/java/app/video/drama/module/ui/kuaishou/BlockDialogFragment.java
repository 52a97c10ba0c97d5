/*
 * Shows a full-width dialog with a transparent background and no dim, inflated from
 * view_drama_block, whose two buttons forward clicks to a host-supplied DialogListener. The cancel
 * button dismisses the dialog and then calls cancel. The confirm button only calls confirm and
 * leaves the dialog showing, so the host decides when to close it.
 */
package app.video.drama.module.ui.kuaishou;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenvovia.hikando.R;

/**
 * Unlock prompt that the back key cannot close. The host must call setListener before the user can
 * click, because both button handlers report to the listener when one is set.
 */
public class BlockDialogFragment extends DialogFragment {

    private DialogListener listener;

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // Kept in a field so onViewCreated can look up the buttons on the same inflated root.
        rootView = inflater.inflate(R.layout.view_drama_block, container);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Zero dim leaves the screen behind the dialog fully visible.
        lp.dimAmount = 0.0f;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        lp.gravity = Gravity.CENTER;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The edits to lp only take effect once they are written back to the window here.
        window.setAttributes(lp);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both ids come from cn.widget.sdk.R, so view_drama_block must contain them or
        // setOnClickListener below fails on null.
        final TextView btnNegative = rootView.findViewById(cn.widget.sdk.R.id.btn_negative);
        final TextView btnPositive = rootView.findViewById(cn.widget.sdk.R.id.btn_positive);

        btnNegative.setOnClickListener(this::onCancelClick);

        btnPositive.setOnClickListener(this::onConfirmClick);

        getDialog().setOnKeyListener(
                new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Only the back key is consumed; every other key falls through to default
                        // handling.
                        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                            // 拦截返回键，弹窗不关闭
                            return true;
                        }

                        return false;
                    }
                }
        );
    }

    private void onCancelClick(View view) {
        // Dismissal comes before the callback, so the listener never sees the dialog still
        // showing.
        dismiss();
        if (listener != null) {
            listener.cancel();
        }
    }

    private void onConfirmClick(View view) {
        // The dialog is not dismissed here; it stays open until the host closes it, for example
        // after a successful unlock.
        if (listener != null) {
            listener.confirm();
        }
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public interface DialogListener {
        void cancel();

        void confirm();
    }
}
