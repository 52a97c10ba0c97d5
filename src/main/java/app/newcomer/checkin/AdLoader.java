package app.newcomer.checkin;

import ad.AdEvents;

/**
 * When the check-in video falls back to a full-screen ad, hands whether it was watched to the
 * old-style check-in dialog.
 */
public class AdLoader implements AdEvents.FailureListener {
    private final CheckinDialog dialog;

    public AdLoader(CheckinDialog dialog) {
        this.dialog = dialog;
    }

    /** The ad service reports an ad's close under onFinish: true once shown and closed, false on failure. */
    @Override
    public void onFinish(boolean isValid) {
        dialog.setDialogResult(isValid);
    }
}
