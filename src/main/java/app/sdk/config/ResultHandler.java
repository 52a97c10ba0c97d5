/*
 * Singleton ResultListener: a result's success flag becomes the WxLoginManager SDK-enabled
 * setting, and an error message goes to ResultDispatcher with this handler as the listener.
 */
package app.sdk.config;

import com.sample.app.login.WxLoginManager;

public final class ResultHandler implements ResultListener {

    public static final ResultHandler INSTANCE = new ResultHandler();

    @Override
    public final void onResult(boolean success) {
        WxLoginManager.setSdkEnabled(success);
    }

    @Override
    public void onError(String message) {
        ResultDispatcher.dispatchError(this, message);
    }
}
