package remoteconfig;

import org.json.JSONObject;

import app.api.ApiClient;

/**
 * A config the server keeps for this app: fetched by path, handed to the callback (null when the
 * request fails).
 */
public abstract class RemoteConfig {
    public interface Callback {
        void onResult(JSONObject data);
    }

    static void fetch(String path, JSONObject params, Callback callback) {
        ApiClient.getInstance().sendGet(null, path, params,
                json -> callback.onResult(json), error -> callback.onResult(null));
    }
}
