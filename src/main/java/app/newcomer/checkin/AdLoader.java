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

    @Override
    public void onAdClose(boolean isValid) {
        dialog.setDialogResult(isValid);
    }
}
