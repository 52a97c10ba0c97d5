package sdk.init;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdk;

import config.ConfigBundle;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * What the content SDK initializer needs: the app's SDK info, the content config, both start
 * callbacks and whether the content SDKs are enabled at all.
 */
public class InitParams {
    public QfqSdkInfo info;
    public ConfigBundle config;
    public DPSdk.StartListener listener;
    public INovelInitListener novelListener;
    public boolean enabled;
}
