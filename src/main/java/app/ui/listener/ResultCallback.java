/*
 * Callback interface that delivers a single InitResult through onResult.
 */
package app.ui.listener;

import sdk.result.InitResult;

public interface ResultCallback {
    void onResult(InitResult initResult);

}
