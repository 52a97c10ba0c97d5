package ad;

import android.app.Activity;

/**
 * The reward pop-up: shown over an activity with its mode and JSON params; reports its button and close.
 */
public interface AdPopWindow {
    void show(Activity activity, int mode, String params, DialogListener listener);

    void dismiss();

    interface DialogListener {
        void onDialogClose();

        void onDialogButtonClick(String buttonText, String event);
    }
}
