/*
 * Sends a GET request to a settings endpoint and hands the callback the parsed JSON model on
 * success, or null from either error overload. A caller therefore checks for null to detect
 * failure. A null callback is allowed; the request still runs and its result is dropped.
 */
package config;

import org.json.JSONObject;

import sdkbase.core.app.http.HttpRequest;

/**
 * Fetches one remote setting by id; the answer's model holds its "parameters".
 */
public class ConfigClient {
    public interface JsonCallback {
        void onResponse(JSONObject response);
    }

    public void fetchById(int configId, JsonCallback callback) {
        // The setting's id travels as the query parameter "id".
        fetch(HttpRequest.getOf(null, "sdk/config/get").addParam("id", configId), callback);
    }

    /**
     * The callback gets the answer's model, or null on any failure.
     */
    static void fetch(HttpRequest request, JsonCallback callback) {
        request.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject model) {
                // The base handler runs first, so its own handling happens before the caller is
                // told.
                super.onSuccess(model);
                if (callback != null) callback.onResponse(model);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // Both error overloads end the same way, so a coded server error and a plain
                // failure look alike to the caller.
                if (callback != null) callback.onResponse(null);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                if (callback != null) callback.onResponse(null);
            }
        });
    }
}
