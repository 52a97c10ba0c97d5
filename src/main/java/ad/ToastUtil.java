package ad;

import android.app.Activity;

/**
 * The reward result dialog: shown with its image mode and JSON config; reports close or an error.
 */
public interface ToastUtil {
    void show(Activity activity, int imageMode, String config, DialogCallback callback);

    void dismiss();

    interface DialogCallback {
        void onDialogClose();

        void onDialogError(String errorCode);
    }
}
