/*
 * Coordinates splash ads as a process-wide singleton. startSplash filters a request through the
 * whitelist, the checker and the ignore rule, then launches the configured activity. That activity
 * calls showSplash, and loadSplash arms a load timeout, requests and shows the ad, and retries
 * once on the backup channel after an error. Every outcome funnels into finishSplash, which clears
 * the flags, cancels the timeout, and notifies and drops each listener. An optional process
 * lifecycle observer relaunches a splash after a long enough background period, alternating
 * between the two background codes. init must run first, because startSplash reads getConfig().
 */
package app.sdk.ads.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import ads.model.AdSlotConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.sdk.ads.splash.base.AdStateHolder;
import app.sdk.ads.splash.lifecycle.ProcessLifecycleTracker;
import com.sample.app.login.WxLoginManager;

import ad.AdLoader;
import ad.SplashAdContract;

import app.util2.ActivityLauncher;
import app.util2.AppInfo2;
import app.util2.ConfigFacade;

import app.config3.SdkInfo;

import splashapi.SplashAdListener;
import splashapi.SplashChecker;
import splashapi.SplashInitCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 开屏页展示中间量
 */
public class SplashManager {
    private static final String TAG = "mielsrt6";
    private static final String CONFIG_PREF_KEY = "qfq_splash_config";

    public static final String BACKUP_SPLASH_CODE = "splash2_backup";
    public static final String SPLASH2_CODE = "splash2";
    private static final int MSG_LOAD_TIMEOUT = 46;
    public static final String SPLASH_CODE = "splash";

    /**
     * One-shot subscribers: finishSplash calls and removes each one, so a listener sees at most
     * one finish.
     */
    private final List<SplashAdListener> listeners = new ArrayList<>();
    private String lastBackgroundSplashCode;
    private int displayMode = 1;
    /**
     * Set from System.nanoTime on background; 0 means no background period is pending.
     */
    private long lastBackgroundTime;
    private boolean splashShowing;
    private boolean splashLoading;

    private SplashConfig config;
    private SplashChecker checker;
    /**
     * Runs on the main looper. Its only message is MSG_LOAD_TIMEOUT, which ends the splash with
     * reason 4.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_LOAD_TIMEOUT) {
                // load timed out
                SplashManager.this.finishSplash(4);
            }
        }
    };

    private static final SplashManager INSTANCE = new SplashManager();

    private SplashManager() {
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }


    public static void startDefaultSplash(Context activity) {
        startSplash(activity, SPLASH_CODE);
    }

    public static void startSplash(Context context, String code) {
        // Only the two background codes are checked against the whitelist. A match returns without
        // calling finishSplash, so listeners are not notified.
        if (SPLASH2_CODE.equals(code) || BACKUP_SPLASH_CODE.equals(code)) {
            ComponentName componentName = ActivityLauncher.getTopComponent(context);
            if (componentName != null) {
                String baseComponentName = componentName.getClassName();
                for (String name : IQfqModule.splashWhiteList) {
                    if (name.equals(baseComponentName)) return;
                }
            }
        }
        final SplashChecker checker = SplashManager.getInstance().getSplashChecker();
        // A rejection by the checker or by the ignore rule finishes with reason 3, which releases
        // any waiting listeners.
        if (checker != null && !checker.isAllowed(code)) {
            SplashManager.getInstance().finishSplash(3);
            return;
        }
        if (AdManager.getInstance().isIgnoreAd(code)) {
            SplashManager.getInstance().finishSplash(3);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        // Throws if init has not run, because config stays null until loadConfig.
        Intent intent = new Intent(context, SplashManager.getInstance().getConfig().getSplashActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtras(bundle);
        ActivityLauncher.startActivity(context, intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    public void showSplash(Activity activity, ViewGroup parentLayout, String code, boolean canBackground, boolean isSelectChannel) {
        // A selected channel passes the backup tag, which skips the timeout path in loadSplash.
        loadSplash(activity, parentLayout, code, isSelectChannel ? "##backup" : null, canBackground);
    }

    public void loadAndShowSplash(Activity activity, ViewGroup parentLayout, String code) {
        showSplashNoBackup(activity, parentLayout, code, true);
    }

    public void showSplashNoBackup(Activity activity, ViewGroup parentLayout, String code, boolean canBackground) {
        loadSplash(activity, parentLayout, code, null, canBackground);
    }

    public void registerAppLifecycle(Application application, boolean enable) {
        registerLifecycleObserver(application, enable);
    }

    public void addListener(SplashAdListener listener) {
        addCallback(listener);
    }

    public void addCallback(SplashAdListener listener) {
        if (listener == null) return;
        // Duplicates are ignored, so a listener is never notified twice for one finish.
        if (listeners.contains(listener)) return;
        listeners.add(listener);
    }

    public void removeCallback(SplashAdListener listener) {
        listeners.remove(listener);
    }

    public void addListenerAt(int index, SplashAdListener listener) {
        if (listener == null) return;
        if (listeners.contains(listener)) return;
        listeners.add(index, listener);
    }

    public void init(Application application) {
        init(application, null);
    }

    public void init(Application application, SplashConfig config) {
        // Secondary processes skip setup entirely, leaving config and checker null there.
        if (!AppInfo2.isMainProcess(application)) return;
        loadConfig(application, config);
        setSplashChecker(this.config.getIntercept());
        WxLoginManager.getInstance().addCallback(new SplashInitCallback(this, application));
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(Activity activity, ViewGroup parentLayout, String code, String backup, boolean canBackground) {
        if (AdManager.getInstance().isIgnoreAd(code)) {
            finishSplash(0);
            return;
        }
        // Example: with a screen height of 2340, a status bar of 80 and a bottom padding of 0, the
        // ad is given 2420 pixels of height.
        final int height = QfqDensityUtil.getScreenHeight(activity.getApplicationContext())
                + SdkInfo.getStatusBarHeight(activity) - parentLayout.getPaddingBottom();
        AdSlotConfig slotConfig = new AdSlotConfig.Builder()
                .adCode(code)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), height)
                .isOtherSplash(canBackground)
                .build();
        SplashAdContract splashAd;
        if (TextUtils.isEmpty(backup)) {
            // A pending timeout means a primary load is already in flight, so this call does
            // nothing rather than start a second one.
            if (timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
                return;
            }
            // Defaults to 15000 ms. If nothing calls onAdShow or finishSplash first, the handler
            // finishes with reason 4.
            timeoutHandler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, getLoadTimeout());
            splashAd = AdLoader.getInstance().requestSplash(slotConfig, activity);
        } else {
            // The backup path arms no timeout of its own. After an error retry, the primary path's
            // pending timeout still covers it.
            splashAd = AdLoader.getInstance().loadAdWithChannel(slotConfig, backup, activity);
        }
        if (splashAd == null) {
            finishSplash(2);
            return;
        }
        QfqStatistics.create("appSenseVisitor").send();
        boolean cacheShouldShowAd = config != null && config.isShouldCache();
        // Set before show so the lifecycle observer will not start a second splash while this one
        // is up.
        splashShowing = true;
        splashAd.show(parentLayout, new SplashAdContract.SplashAdCallback() {
            @Override
            public void onAdShow(String type, String channel) {
                splashLoading = false;
                // Only the background codes are recorded, which drives the alternation in
                // getBackgroundSplashCode.
                if (code.equals(SPLASH2_CODE) || code.equals(BACKUP_SPLASH_CODE)) {
                    lastBackgroundSplashCode = code;
                }
                notifyListeners(code, type, channel);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClose() {
                finishSplash(1);
            }

            @Override
            public void onTimeout() {
                finishSplash(1);
            }

            @Override
            public void onSkip() {
                finishSplash(0);
            }

            @Override
            public void onError(int errorCode, String message) {
                Log.e(TAG, "onError:[code=" + errorCode + ", message=" + message + "]");
                // The first failure on the primary path retries once with the backup tag. A
                // failure on a backup path ends with reason 2, so there is no loop.
                if (TextUtils.isEmpty(backup)) {
                    SplashManager.this.loadSplash(activity, parentLayout, code, "backup", canBackground);
                } else {
                    finishSplash(2);
                }
            }
        }, cacheShouldShowAd);

        // Ties the ad's lifetime to the host activity. On destroy the observer removes itself,
        // destroys the ad and clears the showing flag, even if no finish callback arrived.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                    if (Lifecycle.Event.ON_DESTROY == event) {
                        owner.getLifecycle().removeObserver(this);
                        splashAd.destroy();
                        if (SplashManager.this.isSplashShowing()) {
                            SplashManager.this.setSplashShowing(false);
                        }
                    }
                }
            });
        }
    }

    // 启动监听生命周期
    private void registerLifecycleObserver(Application application, boolean enable) {
        // Does nothing unless enabled and a user is logged in, so no background relaunch happens
        // otherwise.
        if (!enable || !ConfigFacade.isUserLoggedIn()) return;
        ProcessLifecycleTracker.getInstance().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                lastBackgroundTime = System.nanoTime();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // Requires a finished init, a background period longer than the configured
                // maximum, no splash on screen and no ad block. The application context is used
                // because no activity is at hand.
                if (WxLoginManager.getInstance().isInitSuccess() && isBackgroundTimeout() && !isSplashShowing() && !AdStateHolder.adBlocked) {
                    splashLoading = true;
                    startSplash(application, getBackgroundSplashCode());
                }
                // Reset on every foreground, so each background period is measured only once.
                lastBackgroundTime = 0;
            }
        });
    }

    private void loadConfig(Context context, SplashConfig config) {
        // A config cached in preferences overrides the one passed in. Without either, the defaults
        // of a new SplashConfig are used.
        SplashConfig cache = QfqStringUtil.fromJson(QfqPreferencesUtil.getString(context, CONFIG_PREF_KEY), SplashConfig.class);
        if (cache != null) {
            config = cache;
        }
        if (config == null) config = new SplashConfig();
        this.config = config;
    }

    private void notifyListeners(String code, String type, String channel) {
        // A shown ad counts as a loaded ad, so the load timeout is cancelled before listeners hear
        // the event.
        cancelLoadTimeout();
        for (SplashAdListener listener : listeners) {
            listener.onSplashEvent(code, type, channel);
        }
    }

    public void finishSplash(int reason) {
        splashShowing = false;
        splashLoading = false;
        // reason 4 comes from the timeout message itself
        if (reason != 4) {
            cancelLoadTimeout();
        }

        Iterator<SplashAdListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            SplashAdListener next = iterator.next();
            next.onSplashFinished(reason);
            // Each listener is removed after its callback, which empties the list once per finish.
            iterator.remove();
        }
    }

    private void cancelLoadTimeout() {
        if (!timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
            return;
        }
        // Clears every message on this handler, which is safe here because MSG_LOAD_TIMEOUT is the
        // only one posted.
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    public boolean isBackgroundTimeout() {
        if (config != null && config.isSupportTimeoutStarted()) {
            if (lastBackgroundTime == 0) return false;
            long diff = System.nanoTime() - lastBackgroundTime;
            // Converts nanoseconds to milliseconds. Example: 40 s in the background gives 40000
            // ms, which exceeds a maximum of 30000 and returns true.
            return diff / 1000000 > config.getMaxTimeout();
        }
        return false;
    }

    public void setSplashChecker(SplashChecker checker) {
        this.checker = checker;
    }

    public SplashChecker getSplashChecker() {
        return checker;
    }

    public long getLoadTimeout() {
        // A missing or non-positive configured value falls back to 15000 ms.
        return config != null && config.getLoadSplashTimeout() > 0 ? config.getLoadSplashTimeout() : 15000;
    }

    public String getBackgroundSplashCode() {
        // Alternates codes: with none recorded it returns splash2, after splash2 it returns
        // splash2_backup, and after the backup it returns splash2 again.
        return (lastBackgroundSplashCode == null
                ? SPLASH2_CODE
                : (lastBackgroundSplashCode.equals(SPLASH2_CODE) ? BACKUP_SPLASH_CODE : SPLASH2_CODE));
    }

    public boolean isSplashShowing() {
        return splashShowing;
    }

    public void setSplashShowing(boolean showing) {
        splashShowing = showing;
    }

    public boolean isSplashLoading() {
        return splashLoading;
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    public SplashConfig getConfig() {
        return config;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(int mode) {
        displayMode = mode;
    }

}
