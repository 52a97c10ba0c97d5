package request;

import app.module.newcomer.ui.result.CheckinResultActivity;
import sdk.api.AdProvider;

/**
 * Hands the close of the check-in result's ad back to the page, with the dialog data it was
 * opened for.
 */
public class ApiRequest implements AdProvider.DialogCallback {
    private final CheckinResultActivity activity;
    private final String dialogData;

    public ApiRequest(CheckinResultActivity activity, String dialogData) {
        this.activity = activity;
        this.dialogData = dialogData;
    }

    @Override
    public void onDismiss(boolean isFinish) {
        activity.handleDialogResult(dialogData, isFinish, "");
    }
}
