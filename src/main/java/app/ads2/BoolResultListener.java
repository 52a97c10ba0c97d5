/*
 * Adapts ResultListener callbacks to a cell0: each result goes to the cell along with a fixed
 * flag, and errors go to ResultDispatcher.
 */
package app.ads2;

import app.sdk.config.ResultDispatcher;
import app.sdk.config.ResultListener;

import app.ui.cell.cell0;

public final class BoolResultListener implements ResultListener {

    public final cell0 cell;
    public final boolean flag;

    public BoolResultListener(cell0 c, boolean f) {
        this.cell = c;
        this.flag = f;
    }

    /**
     * Passes the stored flag together with the result to the cell.
     */
    @Override
    public final void onResult(boolean result) {
        // The flag set at construction comes first, so every call from one instance carries the
        // same flag beside the new result.
        cell.onSplashVisibility(flag, result);
    }

    @Override
    public void onError(String msg) {
        ResultDispatcher.dispatchError(this, msg);
    }
}
