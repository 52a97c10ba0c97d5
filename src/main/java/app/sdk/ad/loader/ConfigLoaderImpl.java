/*
 * Serves three remote config fetches: A/B test data for an ad type, function config and withdraw
 * config. Each is requested from its manager and passed to the caller's listener when that
 * listener is not null.
 */
package app.sdk.ad.loader;

import remoteconfig.AbTestManager;
import remoteconfig.FunctionConfigManager;
import remoteconfig.WithdrawConfigManager;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * 配置加载实现
 */
public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {

    /**
     * Static, so every ConfigLoaderImpl instance shares this one AbTestManager, while the other
     * two managers are reached through getInstance.
     */
    public static AbTestManager abTestManager = new AbTestManager();

    @Override
    public void fetchAbTestData(int adType, IConfigResponseListener listener) {
        abTestManager.requestAbTest(adType, abTestData -> {
            if (listener != null) {
                listener.onResponse(abTestData);
            }
        });
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {
        FunctionConfigManager.getInstance().requestConfig(functionConfigData -> {
            if (listener != null) {
                listener.onResponse(functionConfigData);
            }
        });
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        WithdrawConfigManager.getInstance().requestConfig(withdrawConfigData -> {
            if (listener != null) {
                listener.onResponse(withdrawConfigData);
            }
        });
    }
}
