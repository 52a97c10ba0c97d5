/*
 * One shared instance requests the withdraw-config path with empty parameters; the callback gets
 * the JSON data, or null on failure.
 */
package remoteconfig;

import org.json.JSONObject;

/**
 * Fetches the app's withdraw config.
 */
public final class WithdrawConfigManager extends RemoteConfig {
    private static final WithdrawConfigManager INSTANCE = new WithdrawConfigManager();

    public static WithdrawConfigManager getInstance() {
        return INSTANCE;
    }

    public void requestConfig(Callback callback) {
        fetch("sdk/config/withdraw", new JSONObject(), callback);
    }
}
