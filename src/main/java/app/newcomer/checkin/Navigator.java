package app.newcomer.checkin;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

/**
 * Messages of the check-in dialogs: a short toast, or an alert with one button that closes it.
 */
public class Navigator {

    public static void showMessage(Activity activity, String message) {
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showDialog(Activity activity, String message, String button) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(button, null).show();
    }
}
