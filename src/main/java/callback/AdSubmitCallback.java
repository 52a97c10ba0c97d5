package callback;

import ad.AdEvents;
import app.module.newcomer.checkin.dialog.CheckInDialog;

/**
 * When the doubling video falls back to a full-screen ad, hands whether it was watched back to
 * the check-in dialog with the doubling key.
 */
public class AdSubmitCallback implements AdEvents.FailureListener {
    private final CheckInDialog dialog;
    private final String authKey;

    public AdSubmitCallback(CheckInDialog dialog, String authKey) {
        this.dialog = dialog;
        this.authKey = authKey;
    }

    /** The ad service reports an ad's close under onFinish: true once shown and closed, false on failure. */
    @Override
    public void onFinish(boolean isValid) {
        dialog.onRewardCallback(authKey, isValid);
    }
}
