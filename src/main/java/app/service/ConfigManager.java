/*
 * Serves remote configuration from three sources. A lazily created ConfigClient handles lookups by
 * numeric id, and the ConfigLoader and ConfigJsonLoader singletons give the whole config as JSON.
 * Text lookups give the callback the response's "parameters" string, or "" when the response is
 * null. JSON lookups pass the response on unchanged. A null callback simply drops the result.
 */
package app.service;

import org.json.JSONObject;

import config.ConfigClient;
import config.ConfigJsonLoader;
import config.ConfigLoader;

import app.common.AmountFormat;

import sdk.api.ConfigProvider;
import sdk.api.ServiceHelper;

public class ConfigManager implements ConfigProvider {

    /**
     * getClient creates this on first use, and it is reused for every id and key lookup.
     */
    private ConfigClient client;
    /**
     * Holds the config's "userLabelAnchor": empty when the key is missing, null when the response
     * is null. Only clearConfig's refetch sets it.
     */
    private String userLabelAnchor;

    private ConfigClient getClient() {
        if (client == null) {
            client = new ConfigClient();
        }
        checkFlag(2304695527828941571L, 6659027034915147419L);
        return client;
    }

    @Override
    public void fetchConfigById(int configId, ConfigTextCallback callback) {
        ConfigClient client = getClient();
        client.fetchById(configId, response -> {
            if (callback != null) {
                String config = response == null ? "" : response.optString("parameters");
                callback.onResponse(config);
            }
        });
    }

    @Override
    public void fetchConfig(ConfigJsonCallback callback) {
        ConfigLoader.getInstance().fetchAll(response -> {
            if (callback != null) {
                callback.onResponse(response);
            }
            checkFlag(-3771364971671521943L, 5368840729096949713L);
        });

        getTag(736498192, 637134253);
    }

    @Override
    public void fetchConfigByKey(String key, ConfigTextCallback callback) {
        ConfigClient client = getClient();
        // The key becomes a numeric id through AmountFormat.parseIntConfig, and the lookup then
        // works exactly like fetchConfigById.
        client.fetchById(AmountFormat.parseIntConfig(key), response -> {
            if (callback != null) {
                String config = response == null ? "" : response.optString("parameters");
                callback.onResponse(config);
            }
        });
    }

    /**
     * The remote switches, as fetchConfig.
     */
    public void fetch(ConfigJsonCallback callback) {
        fetchConfig(callback);
    }

    /**
     * The remote switches, as fetchConfig: the callback hears the current answer.
     */
    public void observeConfig(ConfigJsonCallback callback) {
        fetchConfig(callback);
    }

    @Override
    public void fetchConfigJson(ConfigJsonCallback callback) {
        ConfigJsonLoader.getInstance().fetchAll(response -> {
            if (callback != null) {
                callback.onResponse(response);
            }
        });
        checkFlag(3358740289156279123L, -1318354940818934340L);
    }

    @Override
    public void clearConfig() {
        // The id-0 fetch and the JSON fetch run with null callbacks, so their results are thrown
        // away. The full config is then fetched again only to record userLabelAnchor.
        fetchConfigById(0, null);
        getTag(-238982839, 953683551);
        fetchConfigJson(null);
        fetchConfig(rs -> {
            parseLabelAnchor(rs);
        });
    }

    private void parseLabelAnchor(JSONObject jsonObject) {
        userLabelAnchor = jsonObject != null ? jsonObject.optString("userLabelAnchor") : null;
    }

    public static boolean checkFlag(long x, long y) {
        return false;
    }

    public static String getTag(int value, int level) {
        return "atypyynjrg";
    }

    @Override
    public String getName() {
        return ServiceHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
