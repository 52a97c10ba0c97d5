/*
 * One shared instance requests the function-config path with empty parameters; the callback gets
 * the JSON data, or null on failure.
 */
package remoteconfig;

import org.json.JSONObject;

/**
 * Fetches the app's function config.
 */
public final class FunctionConfigManager extends RemoteConfig {
    private static final FunctionConfigManager INSTANCE = new FunctionConfigManager();

    public static FunctionConfigManager getInstance() {
        return INSTANCE;
    }

    public void requestConfig(Callback callback) {
        fetch("sdk/config/function", new JSONObject(), callback);
    }
}
