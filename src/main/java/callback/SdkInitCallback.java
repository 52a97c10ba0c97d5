package callback;

import app.core.main.BaseMainActivity;
import app.sdk.config.ResultListener;

/**
 * Tells the home host and the login bus the SDK start-up (login) result; the host builds the tabs
 * on success.
 */
public class SdkInitCallback implements ResultListener {
    private final BaseMainActivity activity;

    public SdkInitCallback(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success) {
        session.EventBus.getInstance().setLoggedIn(success);
        activity.onLoginStateChanged(success);
    }

    @Override
    public void onError(String message) {
    }
}
