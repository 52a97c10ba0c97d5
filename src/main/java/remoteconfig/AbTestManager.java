package remoteconfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the A/B test groups of an ad type.
 */
public class AbTestManager extends RemoteConfig {
    public void requestAbTest(int adType, Callback callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("adType", adType);
        } catch (JSONException ignored) {
        }
        fetch("sdk/config/abtest", params, callback);
    }
}
