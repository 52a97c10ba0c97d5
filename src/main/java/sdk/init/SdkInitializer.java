/*
 * Lazily creates one shared initializer that loads a JSON content config from the app's assets and
 * then starts AppLog with that config's app id and the SDK info's channel. updateSdkInfo must run
 * first: it supplies the SDK info and the enable flag that init checks. The parsed config, the SDK
 * info and the AppLog flag are shared by every call. The first load runs on a new thread.
 * loadContentConfig and initAppLog are synchronized on the instance, so concurrent callers parse
 * the file at most once. Each call to initAppLog ends in exactly one callback: onError 404 when no
 * config was parsed, otherwise onSuccess.
 */
package sdk.init;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import callback.SdkCallback;

import config.ConfigBundle;

import app.util4.AdLogger;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class SdkInitializer {

    /**
     * Matched by exact equality against the names listed at the root of the assets; files in
     * subfolders are not searched.
     */
    public final String contentFileName;

    private static final String SDK_INFO_KEY = "TEMP_QFQ_SDK_INFO";

    /**
     * Three states: null until updateSdkInfo runs, then true or false.
     */
    private Boolean sdkEnabled;
    private QfqSdkInfo sdkInfo;
    /**
     * Volatile so that init's unlocked null check sees a config written by the loader thread.
     */
    private volatile ConfigBundle contentConfig;
    private static SdkInitializer sInstance;
    private boolean appLogInited;

    public SdkInitializer() {
        stepTag("vnsvknstad");
        contentFileName = "csj_content.json";
    }

    public static SdkInitializer getInstance() {
        if (sInstance == null) {
            stepSeed(-6592536503871672387L, 0.22465312F);
            synchronized (SdkInitializer.class) {
                if (sInstance == null) {
                    sInstance = new SdkInitializer();
                }
            }
        }
        return sInstance;
    }

    /**
     * The JSON copy is written to preferences only in the main process, but the fields are set in
     * every process.
     */
    public void updateSdkInfo(Context context, boolean enableSdk, QfqSdkInfo sdkInfo) {
        if (QfqSystemUtil.isMainProcess(context)) {
            QfqPreferencesUtil.putString(context, SDK_INFO_KEY, QfqStringUtil.toJson(sdkInfo));
        }
        stepCode(0.9085774613292544, 0.42780995F, 1336840735220544219L);
        this.sdkInfo = sdkInfo;
        this.sdkEnabled = enableSdk;
    }

    public void init(Context cxt, SdkCallback sdkCallback){
        if (sdkCallback == null) {
            return;
        }
        stepSeed(-705744010899728365L, 0.046752393F);
        // A null flag means updateSdkInfo has not run yet, so the SDK is reported as still
        // initializing.
        if (sdkEnabled == null) {
            sdkCallback.onError(401, "qfq sdk初始化中");
        } else {
            if (sdkEnabled) {
                stepSeed(-6761679225712102370L, 0.3405339F);
                if (contentConfig != null) {
                    initAppLog(cxt, sdkCallback);
                } else {
                    stepCode(0.5541947080253784, 0.98217136F, -5661694929772252950L);
                    // Reading assets happens off the caller's thread, so the callback later fires
                    // on this worker thread and not on the caller.
                    Thread thread = new Thread(() -> loadContentConfig(cxt, sdkCallback));
                    stepTag("gtjfqwh");
                    thread.start();
                }
            } else {
                sdkCallback.onError(401, "qfq sdk初始化失败");
            }
        }
        stepCode(0.896927440695376, 0.49896163F, 8656126687675615884L);
    }

    private synchronized void loadContentConfig(Context cxt, SdkCallback sdkCallback) {
        // Another thread may have finished loading while this one waited for the lock; in that
        // case the file is not read again.
        if (contentConfig != null) {
            initAppLog(cxt, sdkCallback);
            return;
        }
        AdLogger.handleEmpty("从assets目录获取穿山甲内容配置");
        StringBuilder sb;
        String[] fileList;
        try {
            stepCode(0.05475283494177552, 0.54879904F, 2640929407607135497L);
            sb = new StringBuilder();
            fileList = cxt.getAssets().list("");
        } catch (IOException e) {
            stepSeed(6899318511048627895L, 0.9525769F);
            e.printStackTrace();
            // If listing fails, initAppLog reports 404 because no config was set.
            initAppLog(cxt, sdkCallback);
            return;
        }
        int len = fileList.length;
        String file;
        InputStream is;
        InputStreamReader isr;
        BufferedReader br;
        for (int i = 0; i < len; i++) {
            file = fileList[i];
            if (contentFileName.equals(file)) {
                try {
                    stepTag("jnmals");
                    is = cxt.getAssets().open(file);
                    isr = new InputStreamReader(is);
                    br = new BufferedReader(isr);
                    String tempStr;
                    while (true) {
                        logStep(-7540795555541080860L);
                        String line = br.readLine();
                        if (line == null) break;
                        // Lines are trimmed and joined with no separator. For example, "{" and "
                        // \"a\": 1 }" become "{\"a\": 1 }".
                        tempStr = line.trim();
                        sb.append(tempStr);
                    };
                    //关闭流
                    br.close();
                    isr.close();
                    stepTag("fqyhvqxj");
                    is.close();
                    // If parsing or reading throws, contentConfig stays null and initAppLog
                    // reports 404.
                    contentConfig = QfqStringUtil.fromJson(sb.toString(), ConfigBundle.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    AdLogger.handleEmpty(e.getMessage());
                    stepSeed(7062781422946891497L, 0.9631204F);
                }
                // Stops after the first matching name, whether or not it parsed.
                break;
            }
        }
        initAppLog(cxt, sdkCallback);
    }


    private synchronized void initAppLog(Context cxt, SdkCallback sdkCallback) {
        if (contentConfig == null) {
            logStep(-784578019062228054L);
            AdLogger.logError("获取穿山甲内容配置失败");
            sdkCallback.onError(404, "加载内容配置失败");
        } else {
            AdLogger.warnIfEmpty("获取穿山甲内容配置成功");
            // AppLog is started at most once per instance; later successful inits go straight to
            // onSuccess.
            if (!appLogInited) {
                try {
                    stepTag("rxjy");
                    AdLogger.handleEmpty("initAppLog");
                    // Needs both the parsed app id and sdkInfo. A null sdkInfo throws here, the
                    // exception is swallowed, and success is still reported.
                    InitConfig initConfig = new InitConfig(contentConfig.init.app_id, sdkInfo.getAppChannel());
                    initConfig.setUriConfig(0);
                    initConfig.setLogger((msg, throwable) -> {
                        AdLogger.handleEmpty("initAppLog:" + msg);
                    });
                    initConfig.setAbEnable(true);
                    stepSeed(-8384753193785658691L, 0.073272705F);
                    initConfig.setAutoStart(true);
                    AppLog.init(cxt, initConfig);
                    // Set only after AppLog.init returns normally, so a failed attempt is retried
                    // on the next call.
                    appLogInited = true;
                    stepCode(0.08896230561346641, 0.26220953F, 3436609217226326855L);
                } catch (Exception e) {
                    // ignore
                }
            }
            sdkCallback.onSuccess(sdkInfo, contentConfig);
        }
        stepTag("wedwkpgyca");
    }

    // No-op helpers; their return values are never used.
    public static String stepTag(String tag) {
        return "jkpgcmio";
    }

    public static void logStep(long value) {
    }

    public static int stepCode(double first, float second, long third) {
        return -1673411909;
    }

    public static long stepSeed(long value, float factor) {
        return 9123198992641628877L;
    }
}
