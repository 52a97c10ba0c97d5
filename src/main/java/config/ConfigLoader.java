package config;

import sdkbase.core.app.http.HttpRequest;

/**
 * Fetches all remote switches of the app as one JSON object.
 */
public class ConfigLoader {
    private static final ConfigLoader INSTANCE = new ConfigLoader();

    public static ConfigLoader getInstance() {
        return INSTANCE;
    }

    public void fetchAll(ConfigClient.JsonCallback callback) {
        ConfigClient.fetch(HttpRequest.getOf(null, "sdk/config/all"), callback);
    }
}
