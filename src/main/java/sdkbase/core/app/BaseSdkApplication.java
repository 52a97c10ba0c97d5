/*
 * Abstract Application base that sets up SDKs differently in each process. attachBaseContext gives
 * every non-main process its own WebView data suffix. onCreate then branches on
 * AppInfo2.isMainProcess: the main process registers services, initialises login, splash and image
 * loading and installs a share callback, with two steps gated on stored privacy consent. Every
 * other process runs the androidx.startup initializers by reflection, and one whose name ends in
 * :channel first registers services and confirms privacy. All processes then suppress the
 * hidden-API warning, initialise ShareConfig and optionally register a float-window callback;
 * subclasses must supply createSdkConfig and may override the default hooks.
 */
package sdkbase.core.app;

import com.zenvovia.hikando.R;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.sdk.ads.splash.PrivacyActivity;
import app.sdk.ads.splash.SplashManager;
import app.sdk.ads.splash.SplashConfig;
import sdkbase.core.app.image.AppImageLoader;
import com.sample.app.login.WxLoginManager;

import lanviro.ShareConfig;
import lanviro.ItemConfig;

import network.service.NetworkServiceImpl;

import app.service.ApiClient;
import app.service.ConfigManager;
import app.service.SdkInfoProvider;
import app.service.ServiceRegistrar;
import app.service.UserInfoProvider;
import app.service.VideoCacheProxy;

import sdk.api.ApiProvider;
import sdk.api.AuthProvider;
import sdk.api.ConfigProvider;
import sdk.api.ServiceManager;
import sdk.api.UserProvider;
import sdk.api.VideoProvider;

import app.sdk.config.RefreshListener;
import app.sdk.config.SdkConfig;

import app.util2.AppBootstrap;
import app.util2.AppInfo2;
import app.util2.SignatureUtil;

import floatwindow.BaseWebCallback;
import floatwindow.FloatWindowManager;

import account.AccountManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseSdkApplication extends Application {

    /**
     * Cache for getSdkConfig: filled from createSdkConfig on the first request and returned
     * unchanged afterwards.
     */
    private SdkConfig sdkConfig;
    /**
     * Assigned in onCreate, so it is still null in the constructor and in attachBaseContext.
     */
    public static BaseSdkApplication instance;


    /**
     * Final, so it must be assigned in the constructor, which it is.
     */
    public final String logTag;

    public BaseSdkApplication() {
        describeFlags(true, -243882208, true);
        logTag = "pvaiovj5";
    }

    @Override
    public void attachBaseContext(Context base)
    {
        // Must run first, because getPackageName below needs the base context attached.
        super.attachBaseContext(base);
        scaleValue(true,0.12201029F);
        // Each non-main process needs its own WebView data directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            // Application.getProcessName exists only from API 28, hence the version check; on
            // older devices no suffix is set.
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                // Android does not let several processes share one WebView data directory, so the
                // process name becomes the suffix. This has to happen before any WebView is used
                // in the process.
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        describeFlags(true,399664988,false);
        AccountManager.setDefaultTag(R.id.glideTag);
        // Set before the SDK setup below, so anything that reads instance during it gets this
        // object instead of null.
        instance = this;

        // First call to getSdkConfig, so the subclass's createSdkConfig runs here; it must not
        // return null, because config.getReportUrl() dereferences it.
        SdkConfig config = getSdkConfig();

        describeFlags(false,1487149139,false);
        SignatureUtil.checkSignature(getApplicationContext(), config.getReportUrl());

        // Read once and reused for both consent-gated steps in the main-process branch.
        boolean privacyAccepted = PrivacyActivity.hasShownPrivacy(this);

        // The branch is chosen by AppInfo2.isMainProcess, not by this class's overridable
        // isMainProcess.
        if (AppInfo2.isMainProcess(this)) {
            // registerServices checks isMainProcess(), which SplashBaseActivity answers for the
            // main process.
            registerServices();
            recordValue(0.4737954205216627);
            // Consent is passed on to QfqBaseInitializer only if the privacy screen was already
            // shown.
            if (privacyAccepted) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            // Initialised with the config before the listener is attached and before initSdk,
            // which shouldInitialize can veto; by default it returns true.
            WxLoginManager.getInstance().initialize(this, config);
            describeFlags(false,878748967,true);
            WxLoginManager.getInstance().setSdkListener(
                    getCustomConfig()
            );

            if (shouldInitialize()) {
                WxLoginManager.getInstance().initSdk(this);
            }
            checkValues(0.5536159858873965,"anl",2313070743599221310L);
            // Like notifyPrivacyConfirm above, AppBootstrap.init waits for prior privacy consent.
            if (privacyAccepted) {
                AppBootstrap.init(this);
            }
            checkValues(0.030829613133400713,"hqo",-7139339872002988210L);

            // createImageConfig returns null unless overridden, so by default SplashManager
            // receives null.
            SplashManager.getInstance().init(this, createImageConfig());
            QfqImageUtil.init(new AppImageLoader());

            checkValues(0.5969816314861179,"vekcc",6689734221423161118L);

            // A subclass callback takes priority. Otherwise a callback that returns null for every
            // code is installed, so the main process always hands ShareConfig a non-null callback.
            ShareConfig.ShareCallback errorHandler = getErrorHandler();
            if (errorHandler == null) {

                errorHandler = (code)->{

                    return null;
                };
            }
            recordValue(0.9653160080108515);
            ShareConfig.getInstance()
                    .setCallback(errorHandler);
        } else {

            checkValues(0.7703954771724933,"jhwhu",-191950210180324157L);
            // Only a process whose name ends in :channel gets services and a privacy confirmation,
            // and that confirmation does not check privacyAccepted.
            String processName= QfqSystemUtil.getProcessName(getApplicationContext());
            if(processName.endsWith(":channel"))
            {
                registerServices();
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            scaleValue(false,0.86084723F);
            // This local named instance hides the static field for the rest of the block.
            AppInitializer instance =
                    AppInitializer.getInstance(this);
            // Runs the androidx.startup initializers in this secondary process
            try {
                // discoverAndInitialize is not public, so it is found with getDeclaredMethod and
                // made accessible. If the lookup or the call throws, the stack trace is printed
                // and onCreate carries on.
                java.lang.reflect.Method method =
                        instance.getClass()
                                .getDeclaredMethod("discoverAndInitialize");

                method.setAccessible(true);
                method.invoke(instance);
                recordValue(0.0689899691466428);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs in every process, after either branch.
        disableHiddenApiWarnings();
        // getExtraConfigs returns null unless overridden; in the main process this runs after
        // setCallback above.
        ShareConfig.getInstance()
                .init(
                        getApplicationContext(),
                        getExtraConfigs()
                );

        checkValues(0.1974278885848636,"fwctcaiyq",-7086906131025372351L);
        // By default getInitTask returns null, so nothing is registered unless a subclass supplies
        // a callback.
        BaseWebCallback initTask = getInitTask();
        if (null != initTask) {
            FloatWindowManager.getInstance()
                    .register(this, initTask);
        }
        recordValue(0.06747028654842491);
    }

    /**
     * Copies SdkConfig values into a QfqSdkInfo and hands it to QfqService, but only when
     * isMainProcess is overridden to return true. Mapping: resolveChannel becomes the app id,
     * getToken the app name and isAutoInit the log flag.
     */
    public void initSdkInfo() {
        if (isMainProcess()) {

            QfqSdkInfo qfQsdkInfo = new QfqSdkInfo();
            SdkConfig config = getSdkConfig();

            qfQsdkInfo.setAppId(
                    config.resolveChannel()
            );
            qfQsdkInfo.setAppName(
                    config.getToken()
            );
            describeFlags(false,-250583827,true);
            qfQsdkInfo.setDebug(
                    config.isDebug()
            );
            qfQsdkInfo.setLogEnabled(config.isAutoInit());
            qfQsdkInfo.setCustomConfig(config.getExtras());
            QfqService.getInstance().setSdkInfo(qfQsdkInfo);
            scaleValue(false,0.24054325F);
        } else {
            scaleValue(true,0.79560125F);
        }
    }

    /**
     * Called from onCreate in the main process and in the :channel process. It sets the SDK info
     * first, then adds the network service and registers one implementation for each provider
     * interface with ServiceManager.
     */
    public void registerServices() {
        if (isMainProcess()) {
            initSdkInfo();
            QfqService.getInstance().addService(new NetworkServiceImpl());
            ServiceRegistrar.register(this);
            ServiceManager services = ServiceManager.getInstance();
            services.registerService(ApiProvider.class, new ApiClient());
            services.registerService(ConfigProvider.class, new ConfigManager());
            services.registerService(AuthProvider.class, new SdkInfoProvider());
            services.registerService(UserProvider.class, new UserInfoProvider());
            services.registerService(VideoProvider.class, new VideoCacheProxy());
            services.registerService(sdk.api.AdProvider.class, new ads.mediation.loader.AdLoaderBridge());
            services.registerService(sdk.api.LoginProvider.class, new ads.mediation.loader.ThirdPartyLoginHelper());
        } else {
            recordValue(0.2168276574439335);
        }
    }

    // Keeps the system from showing the hidden API warning dialog
    private void disableHiddenApiWarnings() {
        try {
            // First block: loads PackageParser$Package and makes its String constructor accessible
            // without calling it. A failure is printed and does not stop the second block.
            Class<?> classzzz = Class.forName("android.content.pm.PackageParser$Package");
            checkValues(0.8530182696432879,"kajwir",1212452371731986491L);
            Constructor constructor =classzzz.getDeclaredConstructor(String.class);;
            constructor.setAccessible(true);

            recordValue(0.7939039196746372);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Second block: gets the current ActivityThread through its static
            // currentActivityThread and sets mHiddenApiWarningShown to true, so the warning counts
            // as already shown.
            Class<?> c = Class.forName("android.app.ActivityThread");
            Method m  = c.getDeclaredMethod("currentActivityThread");
            describeFlags(false,874565921,false);
            m.setAccessible(true);
            Object currentActivityThread = m.invoke(null);
            Field hiddenApiWarningShown = c.getDeclaredField("mHiddenApiWarningShown");
            hiddenApiWarningShown.setAccessible(true);
            hiddenApiWarningShown.setBoolean(currentActivityThread, true);

        } catch (Exception e) {
            e.printStackTrace();
            // An early return on failure skips only the trailing scaleValue call.
            return;
        }
        scaleValue(true,0.6288442F);

    }

    public SdkConfig getSdkConfig() {
        if (sdkConfig == null) {
            sdkConfig = createSdkConfig();
        }
        return sdkConfig;
    }

    /**
     * Must return a non-null config, because onCreate uses it immediately.
     */
    public abstract SdkConfig createSdkConfig();

    public List<ItemConfig> getExtraConfigs() {
        return null;
    }

    public boolean isAsyncInitEnabled() {
        return false;
    }

    /**
     * Defaults to false, so initSdkInfo and registerServices do their main-process work only when
     * overridden (SplashBaseActivity does).
     */
    public boolean isMainProcess() {
        return false;
    }

    public int getRetryCount() {
        return 0;
    }

    public SplashConfig createImageConfig() {
        return null;
    }

    public RefreshListener getCustomConfig() {
        return null;
    }

    public ShareConfig.ShareCallback getErrorHandler() {
        return null;
    }

    public BaseWebCallback getInitTask() {
        return null;
    }

    /**
     * Decides whether WxLoginManager.initSdk runs in the main process; defaults to true.
     */
    public boolean shouldInitialize() {
        return true;
    }

    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }


    /**
     * This and the three static helpers below ignore their arguments and return constants or
     * nothing, so calls to them scattered through startup change no state.
     */
    public static float scaleValue(boolean enabled, float value) {
        return 0.6821062F;
    }

    public static void recordValue(double value) {
    }

    public static boolean checkValues(double value, String label, long seed) {
        return true;
    }

    public static String describeFlags(boolean first, int value, boolean second) {
        return "ucvbbtvpow";
    }




}
