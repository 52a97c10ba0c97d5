/*
 * Keeps one shared instance that requests "sdk/config/json" through ConfigClient.fetch, so the
 * callback gets the parsed model or null on failure.
 */
package config;

import sdkbase.core.app.http.HttpRequest;

/**
 * Fetches the app's JSON settings document.
 */
public class ConfigJsonLoader {
    private static final ConfigJsonLoader INSTANCE = new ConfigJsonLoader();

    public static ConfigJsonLoader getInstance() {
        return INSTANCE;
    }

    public void fetchAll(ConfigClient.JsonCallback callback) {
        ConfigClient.fetch(HttpRequest.getOf(null, "sdk/config/json"), callback);
    }
}
