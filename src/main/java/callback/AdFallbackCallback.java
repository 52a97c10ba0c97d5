package callback;

import ad.AdEvents;
import app.module.newcomer.checkin.dialog.CheckInDialog;

/**
 * When the check-in video falls back to a full-screen ad, hands whether it was watched back to
 * the check-in dialog.
 */
public class AdFallbackCallback implements AdEvents.FailureListener {
    private final CheckInDialog dialog;

    public AdFallbackCallback(CheckInDialog dialog) {
        this.dialog = dialog;
    }

    /** The ad service reports an ad's close under onFinish: true once shown and closed, false on failure. */
    @Override
    public void onFinish(boolean isValid) {
        dialog.onRetryCallback(isValid);
    }
}
