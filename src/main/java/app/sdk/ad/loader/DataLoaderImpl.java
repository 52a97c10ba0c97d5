/*
 * Supplies the SDK's data lookups: the config string comes from SdkInfo, and both the manual-ad
 * and install-expiry checks always return false.
 */
package app.sdk.ad.loader;

import app.config3.SdkInfo;

import vch.qqf.common.loader.QfqDataLoader;

/**
 * 数据加载实现
 */
public class DataLoaderImpl implements QfqDataLoader {

    @Override
    public String getConfig() {
        return SdkInfo.getConfigData();
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }
}
