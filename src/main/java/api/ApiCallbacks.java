package api;

import org.json.JSONObject;

import sdk.api.ApiProvider;

/**
 * Shapes of request callbacks.
 */
public final class ApiCallbacks {
    private ApiCallbacks() {
    }

    /** A request callback that gets every failure, with its code, message and data, in onError. */
    public interface ResultCallback<T> extends ApiProvider.ApiCallback<T> {
        default void onError(int code, String message, JSONObject data) {
        }

        @Override
        default void onFailure(int code, String message, JSONObject json) {
            onError(code, message, json);
        }
    }
}
