/*
 * Shows both pop-up kinds as a plain AlertDialog holding text taken from their JSON params, and
 * keeps at most one dialog open through the shared dialog field.
 */
package ad.ui.popup;

import android.app.Activity;
import android.app.AlertDialog;

import org.json.JSONObject;

import ad.AdPopWindow;
import ad.ToastUtil;

/**
 * The reward pop-up and the reward result dialog: the text of their JSON params in a dialog with
 * a button; the button and the close are reported to the caller.
 */
public class RewardDialog implements AdPopWindow, ToastUtil {
    private AlertDialog dialog;

    /**
     * For {"title":"Bonus","description":"100 coins"} this gives "Bonus\n100 coins"; a missing
     * title leaves just the description after trim, and params that are not JSON are shown as they
     * are.
     */
    private static String text(String params) {
        try {
            JSONObject json = new JSONObject(params);
            String title = json.optString("title");
            String desc = json.optString("desc", json.optString("description"));
            return (title + "\n" + desc).trim();
        } catch (Exception e) {
            return params == null ? "" : params;
        }
    }

    @Override
    public void show(Activity activity, int mode, String params, DialogListener listener) {
        dismiss();
        String button = activity.getString(android.R.string.ok);
        dialog = new AlertDialog.Builder(activity).setMessage(text(params))
                .setPositiveButton(button, (d, which) -> {
                    // The button also dismisses the dialog, so onDialogClose follows this call;
                    // the mode goes back as text.
                    if (listener != null) listener.onDialogButtonClick(button, String.valueOf(mode));
                })
                .setOnDismissListener(d -> {
                    if (listener != null) listener.onDialogClose();
                })
                .show();
    }

    @Override
    public void show(Activity activity, int imageMode, String config, DialogCallback callback) {
        // A missing or finishing activity is reported as an error instead of a dialog being built
        // on it.
        if (activity == null || activity.isFinishing()) {
            if (callback != null) callback.onDialogError("activity gone");
            return;
        }
        dismiss();
        dialog = new AlertDialog.Builder(activity).setMessage(text(config))
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(d -> {
                    if (callback != null) callback.onDialogClose();
                })
                .show();
    }

    @Override
    public void dismiss() {
        // Dismissing fires the dismiss listener, so the caller's close callback runs here as well.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }
}
