/*
 * Starts three SDKs from one InitParams: AppLog, DPSdk with a live config, and the novel SDK. init
 * returns early unless sdk info, config and start listener are all present and the enabled flag is
 * set. It then runs prepareConfig, initAppLog, initDpSdk and initNovelSdk in that order. All three
 * are keyed by the same app_id from the config bundle. DPSdk and the novel SDK read the same JSON
 * file named by contentFileName. Results arrive later through the start listener and the optional
 * novel listener.
 */
package sdk.init2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;
import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import org.json.JSONObject;

import app.util4.AdLogger;

import config.ConfigBundle;

import sdk.init.InitParams;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * SDK 初始化器实现
 */
public class SdkInitializer {
    // 内容SDK配置文件名
    private final String contentFileName = "csj_content.json";

    /**
     * 初始化 DPSdk
     *
     * @param context       Android上下文
     * @param sdkInfo       SDK 信息
     * @param liveConfig    直播配置
     * @param startListener 启动回调
     */
    private void initDpSdk(@NonNull Context context, @NonNull QfqSdkInfo sdkInfo, @NonNull DPSdkConfig.LiveConfig liveConfig, @NonNull DPSdk.StartListener startListener) {
        // The debug flag comes from the host's SDK info. The live config built from app_id is
        // attached before build.
        DPSdkConfig config = new DPSdkConfig.Builder()
                .debug(sdkInfo.isDebug())
                .liveConfig(liveConfig)
                .build();

        // Teenager mode defaults to false when the custom config is missing. optBoolean also
        // yields false when the key is absent or not convertible to a boolean.
        boolean isTeenager = false;
        JSONObject customConfig = sdkInfo.getCustomConfig();
        if (customConfig != null) {
            isTeenager = sdkInfo.getCustomConfig().optBoolean("isTeenagerMode");
        }
        AdLogger.warnIfEmpty("青少年模式:" + isTeenager);
        // Copied into a final local because isTeenager is reassigned above and the anonymous
        // controller can only capture effectively final variables.
        boolean finalIsTeenager = isTeenager;
        config.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                return finalIsTeenager;
            }
        });

        try {
            // init must run before start. An exception from either is logged and swallowed, so the
            // start listener may never fire while initNovelSdk still runs afterwards.
            DPSdk.init(context, contentFileName, config);
            DPSdk.start(startListener);
            AdLogger.logError("DPSdk.init listener is null:" + (startListener == null));
        } catch (Exception e) {
            AdLogger.logError("DPSdk.init error:" + e.getMessage());
        }
    }

    /**
     * 构建直播的配置
     *
     * @param configBundle 配置束
     * @return 直播配置
     */
    private DPSdkConfig.LiveConfig buildLiveConfig(ConfigBundle configBundle) {
        // Logs the app_id used for the live config; the same id also keys AppLog and the novel
        // SDK.
        AdLogger.handleEmpty("LiveConfig app_id:" + configBundle.init.app_id);
        return new DPSdkConfig.LiveConfig()
                .setGeneralAppId(configBundle.init.app_id);
    }

    /**
     * 初始化穿山甲小说
     *
     * @param context      Android上下文
     * @param sdkInfo      SDK 信息
     * @param configBundle 配置束
     * @param listener     初始化结果回调
     */
    private void initNovelSdk(@NonNull Context context, @NonNull QfqSdkInfo sdkInfo, @NonNull ConfigBundle configBundle, INovelInitListener listener) {
        // Captured by the completion callback to log how long the novel SDK took to report its
        // result.
        long start = System.currentTimeMillis();

        NovelConfig novelConfig = new NovelConfig.Builder()
                .appId(configBundle.init.app_id)
                .appName(sdkInfo.getAppName())
                .appVersionName(QfqSystemUtil.getVersionName(context))
                .appVersionCode(QfqSystemUtil.getVersionCode(context))
                .channel(sdkInfo.getAppChannel())
                .jsonFileName(contentFileName)
                .preAdCodeId(configBundle.novel.pre_ad_code_id)
                .midAdCodeId(configBundle.novel.mid_ad_code_id)
                .excitingAdCodeId(configBundle.novel.exciting_ad_code_id)
                .interstitialCodeId(configBundle.novel.interstitial_code_id)
                .bannerAdCodeId(configBundle.novel.banner_ad_code_id)
                .endAdCodeId(configBundle.novel.end_ad_code_id)
                .initListener(new INovelInitListener() {
                    @Override
                    public void onInitComplete(boolean isSuccessful) {
                        AdLogger.logError("Novel init result:[" + isSuccessful + ", 耗时:" + (System.currentTimeMillis() - start) + " ]");
                        // The caller's listener is optional; the result is logged either way.
                        if (listener != null) {
                            listener.onInitComplete(isSuccessful);
                        }
                    }
                })
                .build();

        // The initialization result is delivered later through the callback built above.
        NovelSDK.INSTANCE.attach(new PangolinDocker(novelConfig), context);
    }

    /**
     * 初始化所有SDK
     *
     * @param context    Android上下文
     * @param initParams 初始化参数
     */
    public void init(@NonNull Context context, @NonNull InitParams initParams) {
        // Any missing info, config or start listener, or a disabled flag, silently skips all three
        // SDKs. The novel listener is not checked because a null one is tolerated.
        if (initParams.info == null || initParams.config == null || initParams.listener == null || !initParams.enabled) {
            return;
        }

        AdLogger.handleEmpty("NormalInitializer init");

        // 准备配置
        prepareConfig(initParams.config);

        // 初始化
        initAppLog(context, initParams.info, initParams.config);
        initDpSdk(context, initParams.info, buildLiveConfig(initParams.config), initParams.listener);
        initNovelSdk(context, initParams.info, initParams.config, initParams.novelListener);
    }

    /**
     * 初始化App Log
     *
     * @param context      Android 上下文
     * @param sdkInfo      SDK 信息
     * @param configBundle 配置束
     */
    public void initAppLog(@NonNull Context context, @NonNull QfqSdkInfo sdkInfo, @NonNull ConfigBundle configBundle) {
        AdLogger.handleEmpty("NormalInitializer initAppLog");

        // 初始化 App Log
        InitConfig config = new InitConfig(configBundle.init.app_id, sdkInfo.getAppChannel());
        // The URI config value 0 is passed to AppLog as given. The logger below forwards every SDK
        // message to AdLogger with an "initAppLog:" prefix.
        config.setUriConfig(0);
        config.setLogger((message, throwable) -> {
            AdLogger.handleEmpty("initAppLog:" + message);
        });
        // Enables A/B testing and sets AppLog to start on its own after init.
        config.setAbEnable(true);
        config.setAutoStart(true);

        AppLog.init(context, config);
    }

    /**
     * Ignores its arguments and returns a constant.
     */
    public static float stepWeight(double value, long seed, int code) {
        return 0.5141751F;
    }

    /**
     * 准备配置，目前无需处理
     *
     * @param configBundle 配置束
     */
    private void prepareConfig(ConfigBundle configBundle) {
    }
}
