/*
 * Initializes a novel-reading SDK once and hands out its fragment. requestInit queues callbacks
 * and asks SdkInitializer for the app info and remote configuration. From these it builds a
 * NovelConfig and attaches the SDK. The SDK's init listener either marks success or retries up to
 * three times with growing delays. Success or final failure goes to every queued callback on the
 * main thread, and the queue is then emptied.
 */
package app.novel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.provider.NovelProvider;

import app.util4.AdLogger;

import config.ConfigBundle;

import callback.SdkCallback;
import sdk.init.SdkInitializer;

import util.InitCallback;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

public class NovelManager implements NovelProvider {

    /**
     * True while an initialization is in flight. Only notifyError resets it, so requests after
     * success rely on initialized instead.
     */
    private final AtomicBoolean requesting = new AtomicBoolean(false);
    private final AtomicBoolean initialized = new AtomicBoolean(false);

    private int retryCount = 0;

    /**
     * Callbacks waiting for the current attempt; the list is emptied each time results are
     * delivered.
     */
    private List<InitCallback> listeners = new ArrayList<>();
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private static NovelManager instance;

    public NovelManager() {
    }

    /**
     * Lazily creates one shared instance behind a double-checked lock; the public constructor
     * still allows separate instances.
     */
    public static NovelManager getInstance() {
        if (instance == null) {
            synchronized (NovelManager.class) {
                if (instance == null) {
                    instance = new NovelManager();
                }
            }
        }
        return instance;
    }

    @Override
    public Fragment getNovelFragment() {
        return NovelSDK.INSTANCE.getNovelFragment();
    }

    @Override
    public void requestInit(Context context, InitCallback required) {
        // When already initialized, the callback runs at once on the caller's thread rather than
        // through the main handler.
        if (initialized.get()) {
            required.onSuccess();
            return;
        }

        // The same callback object is queued only once, even if requested repeatedly.
        if (!listeners.contains(required)) {
            listeners.add(required);
        }
        // An attempt is already running, and the queued callback will be answered when it ends.
        if (requesting.get()) {
            return;
        }

        requesting.set(true);
        // Initialization runs in two stages; this callback supplies the app info and remote config
        // that the novel SDK needs.
        SdkInitializer.getInstance().init(context, new SdkCallback() {
            @Override
            public void onSuccess(QfqSdkInfo sdkKey, ConfigBundle remoteConfig) {
                initNovelSdk(context, sdkKey, remoteConfig);
            }

            @Override
            public void onError(int reqCode, String message) {
                notifyError(reqCode, message);
            }
        });
    }

    private void initNovelSdk(Context context, QfqSdkInfo sdkKey, ConfigBundle remoteConfig) {
        long startTime = System.currentTimeMillis();

        // The app id and all ad slot ids come from the remote config, the name and channel from
        // sdkKey, and the version from the installed package.
        NovelConfig config = new NovelConfig.Builder()
                .appId(remoteConfig.init.app_id)
                .appName(sdkKey.getAppName())
                .appVersionName(QfqSystemUtil.getVersionName(context))
                .appVersionCode(QfqSystemUtil.getVersionCode(context))
                .channel(sdkKey.getAppChannel())
                .initInnerApplog(false)
                .initInnerOpenAdSdk(false)
                .jsonFileName("csj_content.json")
                .preAdCodeId(remoteConfig.novel.pre_ad_code_id)
                .midAdCodeId(remoteConfig.novel.mid_ad_code_id)
                .excitingAdCodeId(remoteConfig.novel.exciting_ad_code_id)
                .interstitialCodeId(remoteConfig.novel.interstitial_code_id)
                .bannerAdCodeId(remoteConfig.novel.banner_ad_code_id)
                .endAdCodeId(remoteConfig.novel.end_ad_code_id)
                .normalFontSize("n")
                .readerFontSize(1)
                .initListener(result -> onNovelInitResult(startTime, context, sdkKey, remoteConfig, result))
                .build();
        // The result arrives later through the init listener, which calls onNovelInitResult.
        NovelSDK.INSTANCE.attach(new PangolinDocker(config), context);

        NovelSDK.INSTANCE.registerNovelImageLoader(new NovelImageLoader());
    }

    private void onNovelInitResult(long startTime, Context context, QfqSdkInfo sdkKey, ConfigBundle remoteConfig, boolean result) {
        AdLogger.logError("Novel init result:[" + result + ", 耗时:" + (System.currentTimeMillis() - startTime) + " ]");
        if (result) {
            // requesting stays true after success, and initialized short-circuits every later
            // request.
            initialized.set(true);
            retryCount = 0;
            // 通知成功
            CollectionUtils.filter(listeners, item -> {
                mainHandler.post(item::onSuccess);
                return false;
            });
        } else {
            // Retries one to three wait 200, 400 and 600 ms; the fourth failure reports error 402
            // instead.
            int retry = ++retryCount;
            if (retry > 3) {
                notifyError(402, "小说SDK初始化失败");
            } else {
                mainHandler.postDelayed(() -> retryInit(context, sdkKey, remoteConfig), 200 * retry);
            }
        }
    }

    private void retryInit(Context context, QfqSdkInfo sdkKey, ConfigBundle remoteConfig) {
        // Rebuilds the config and attaches the SDK again with the same inputs.
        initNovelSdk(context, sdkKey, remoteConfig);
    }

    private void notifyError(int reqCode, String message) {
        // Resetting requesting and retryCount lets a later requestInit start a fresh attempt.
        requesting.set(false);
        retryCount = 0;

        // 通知错误
        CollectionUtils.filter(listeners, listener -> {
            mainHandler.post(() -> listener.onError(reqCode, message));
            return false;
        });
    }

    public boolean isInitialized() {
        return initialized.get();
    }
}
