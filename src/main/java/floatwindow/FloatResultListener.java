/*
 * Forwards results to the float window. Each onResult passes the success flag and the
 * BaseWebCallback captured at construction to FloatWindowManager.handleResult. Errors go to
 * ResultDispatcher.dispatchError with this listener as their source.
 */
package floatwindow;

import app.sdk.config.ResultDispatcher;
import app.sdk.config.ResultListener;

public final class FloatResultListener implements ResultListener {
    private final FloatWindowManager manager;
    private final BaseWebCallback callback;

    public FloatResultListener(FloatWindowManager manager, BaseWebCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success) {
        manager.handleResult(callback, success);
    }

    @Override
    public void onError(String msg) {
        ResultDispatcher.dispatchError(this, msg);
    }
}
