package config;

import org.json.JSONObject;

import app.net.error.NetworkException;

/**
 * Callbacks of the JSON transport (ad.AdLoader.get/post).
 */
public interface AdManager2 {
    interface ResponseListener {
        void onResponse(JSONObject response);

        void onErrorResponse(NetworkException error);
    }
}
