package ad;

import android.app.Activity;

/**
 * Shows a video dialog, then the ad it names; the listener hears when the dialog flow ends.
 */
public interface AdRequestCallback {
    /** adTier 1: reward pop-up then ad; 2: video dialog then ad; params is the dialog's JSON. */
    void request(Activity activity, int adTier, String params, Listener listener);

    void cancel();

    interface Listener {
        void onDialogClose();

        void onDialogClose(String message);
    }
}
