/*
 * Declares the configuration service. The whole configuration arrives as JSON, while a single
 * entry, looked up by numeric id or by string key, arrives as text through ConfigTextCallback.
 */
package sdk.api;

import org.json.JSONObject;

public interface ConfigProvider extends SdkModule {
    /**
     * 配置文本回调接口
     */
    interface ConfigTextCallback {
        void onResponse(String text);
    }

    /**
     * 配置JSON回调接口
     */
    interface ConfigJsonCallback {
        void onResponse(JSONObject json);
    }

    @Override
    String getName();

    // 获取配置的方法
    void fetchConfig(ConfigJsonCallback callback);

    // 按id和key获取配置的方法
    void fetchConfigById(int id, ConfigTextCallback callback);
    void fetchConfigByKey(String key, ConfigTextCallback callback);
    void fetchConfigJson(ConfigJsonCallback callback);

    // 清除配置的方法
    void clearConfig();
}
