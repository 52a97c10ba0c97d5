/*
 * Starts the content SDK (DPSdk) once for the app and reports the outcome to any number of waiting
 * InitCallback listeners. init registers the listener, and only a call made while no run is in
 * progress triggers SdkInitializer. When that succeeds, initDpSdk builds a DPSdkConfig from the
 * custom JSON config, the saved font preference and the bundle's app id, then calls DPSdk.init and
 * DPSdk.start. handleStartResult either marks success and notifies every listener on the main
 * thread, or schedules up to three retries before failing all listeners with code 400. The
 * initializing and initialized flags, the listener list and retryCount are shared by all these
 * paths.
 */
package app.sdk.dp;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import sdk.init.SdkInitializer;

import util.InitCallback;

import sdk.contract.SdkInitListener;

import config.ConfigBundle;
import callback.SdkCallback;
import vch.qqf.common.bean.QfqSdkInfo;

import app.util4.AdLogger;

/**
 * DpSdkManager 读取Skd 配置参数（csj_content.json），设置DP启动参数
 */
public class DpSdkManager implements SdkInitListener {
    /**
     * Set when init hands work to SdkInitializer and cleared only by failAll; while it is set,
     * further init calls just register their listener and wait.
     */
    private final AtomicBoolean initializing = new AtomicBoolean(false);
    /**
     * Becomes true after the first successful start; from then on init answers at once without
     * starting anything.
     */
    private final AtomicBoolean initialized = new AtomicBoolean(false);
    private static DpSdkManager instance;
    /**
     * Callers waiting for the current run; each notify round posts one callback per entry and
     * leaves the list empty.
     */
    private List<InitCallback> listeners;
    /**
     * Failed start attempts since the last success or final failure; it sets the retry delay and
     * the three-retry limit.
     */
    private int retryCount = 0;
    /**
     * Bound to the main looper, so every posted listener callback and every delayed retry runs on
     * the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public DpSdkManager() {
        computeToken(4491421004744798833L, 0.026924850179848803, false, "vvp");
        listeners = new ArrayList<>();
    }

    /**
     * Creates the instance on first use, re-checking inside the class lock so that two threads
     * racing here build only one.
     */
    public static DpSdkManager getInstance() {
        if (instance == null) {
            getTag();
            synchronized (DpSdkManager.class) {
                if (instance == null) {
                    instance = new DpSdkManager();
                }
            }
        }
        return instance;
    }


    public static long computeToken(long seed, double factor, boolean flag, String name) {
        return 6009952963622625095L;
    }

    /**
     * A null listener is ignored. If a start already succeeded, onSuccess is called right away on
     * the calling thread rather than posted. The same listener object is added only once, so
     * calling again during a run still yields a single notification.
     */
    @Override
    public void init(Application application, InitCallback listener) {
        if (listener == null) {
            return;
        }

        computeToken(3813275366997083710L, 0.5926389390136737, false, "lql");

        if (initialized.get()) {
            listener.onSuccess();
            return;
        }

        // Add listener if not already added
        if (!listeners.contains(listener)) {
            computeToken(-6126753659751122058L, 0.6451963445301863, true, "jpnpyj");
            listeners.add(listener);
        }

        getTag();

        // Don't start initialization if already in progress
        if (initializing.get()) {
            // A run is already in progress; the listener just added is notified when that run
            // ends.
            return;
        }

        // Set before SdkInitializer is called, so later init calls see a run in progress.
        initializing.set(true);

        // Initialize QfqSdk using config list
        SdkInitializer.getInstance().init(application, new SdkCallback() {
            @Override
            public void onError(int code, String msg) {
                // A failure in the upstream setup fails every waiting listener at once; no DP
                // retries happen on this path.
                failAll(code, msg);
                release();
            }

            @Override
            public void onSuccess(QfqSdkInfo qfqSdkInfo, ConfigBundle configList) {
                // The SDK info and config bundle from this step feed initDpSdk and are reused
                // unchanged by each retry.
                initDpSdk(application, qfqSdkInfo, configList);
                release();
            }

            public static long computeDelay(float base, float multiplier) { return 6621007017415183668L; }
            public static void release() {}
            public static long computeHash(String key) { return -3871597981958155929L; }
            public static boolean checkEmpty(String str, String a, String b) { return false; }
        });
    }

    /**
     * Notify failure to all listeners
     * @param code Error code
     * @param s Error message
     */
    /**
     * Drops a caller that no longer waits for the start, so it is not told later.
     */
    public void unregister(InitCallback listener) {
        listeners.remove(listener);
    }

    /**
     * Ends the current run: it clears initializing so the next init starts over, resets the retry
     * counter, and posts onError to each listener. notifyOne returns false, and
     * CollectionUtils.filter removes elements whose predicate is false, so the list ends up empty.
     */
    private void failAll(int code, String s) {
        initializing.set(false);
        String   nAppOpenTag = getTag();

        retryCount = 0;

        CollectionUtils.filter(listeners, listener -> {
            return notifyOne(code, s, listener);
        });
    }

    /**
     * Notify a listener of failure on the main thread
     * @param code Error code
     * @param s Error message
     * @param l Listener to notify
     */
    private boolean notifyOne(int code, String s, InitCallback l) {
        // Returning false makes the filter in failAll drop this listener once its error has been
        // posted.
        boolean   ret = false;

        // Posted rather than called inline, so listeners hear about the failure on the main thread
        // whatever thread reported it.
        mainHandler.post(() -> l.onError(code, s));
        getTag();

        return ret;
    }

    public static String getTag() {
        return "uvcrd";
    }

    /**
     * Target of the DPSdk.start callback; passes the state and message unchanged to
     * handleStartResult.
     */
    private void onStartResult(Application application, QfqSdkInfo qfqSdkInfo,
                               ConfigBundle configList, boolean success, String msg) {
        handleStartResult(application, qfqSdkInfo, configList, success, msg);
        computeToken(-1713572642428136872L, 0.3011091269802322, true, "oadhqtdl");
    }

    /**
     * Configure and start the DP SDK
     */
    private void initDpSdk(Application application, QfqSdkInfo qfqSdkInfo, ConfigBundle configList) {
        // May be null; readFlag then yields false for every flag and no privacyConfig is read.
        JSONObject qfqParamObj = qfqSdkInfo.getCustomConfig();

        computeToken(-413363757562955004L, 0.001722857805875888, false, "fgjwpv");

        // Read font style flag from SharedPreferences
        SharedPreferences sp = application.getSharedPreferences("sp_dpsdk", Context.MODE_PRIVATE);
        // Falls back to the normal font when the preference was never written.
        boolean fontSizeXl = sp.getBoolean("sp_key_xl_font", false);

        getTag();

        DPSdkConfig.Builder builder = new DPSdkConfig.Builder()
                .debug(qfqSdkInfo.isDebug())
                .liveConfig(buildLiveConfig(configList))
                .newUser(readFlag(qfqParamObj, "newUser"))
                .fontStyle(fontSizeXl ? DPSdkConfig.ArticleDetailListTextStyle.FONT_XL
                        : DPSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL);

        // Luck features are switched off while the Application is still handed over.
        builder.luckConfig(new DPSdkConfig.LuckConfig().application(application).enableLuck(false));

        getTag();

        // Only a nested JSON object under privacyConfig counts; a missing key or a value of
        // another type leaves this null.
        JSONObject privacyObj = qfqParamObj != null ? qfqParamObj.optJSONObject("privacyConfig") : null;

        if (privacyObj != null) {
            // Set Privacy Config
            builder.privacyController(buildPrivacyController(privacyObj, readFlag(qfqParamObj, "isTeenagerMode")));
        }

        // The builder is done at this point, so the fallback controller below is set on the built
        // config instead.
        DPSdkConfig dpConfig = builder.build();

        boolean isTeenagerMode = readFlag(qfqParamObj, "isTeenagerMode");
        getTag();
        AdLogger.warnIfEmpty("青少年模式:" + isTeenagerMode);

        // This controller answers only isTeenagerMode, from the top-level flag, and is used only
        // when no privacyConfig is given.
        if (privacyObj == null) dpConfig.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                return isTeenagerMode;
            }

            public static String computeLabel(float f, int i) { return "flilb"; }
            public static int computeCode() { return 895038766; }
            public static long computeId(boolean b, double d, String s) { return 5240995739879305684L; }
            public static boolean checkFlag(long a, boolean b, String c, boolean d) { return false; }
        });


        // An exception from either SDK call is handled the same way as a reported failure, so it
        // also counts toward the retry limit.
        try {
            computeToken(4542814152458473436L, 0.11025795645287684, true, "jxt");

            Objects.requireNonNull(SdkInitializer.getInstance());
            DPSdk.init(application, "csj_content.json", dpConfig);
            DPSdk.start((state, msg) -> {
                onStartResult(application, qfqSdkInfo, configList, state, msg);
            });
        } catch (Exception e) {
            // Handle exception result directly
            handleStartResult(application, qfqSdkInfo, configList, false, e.getMessage());
            return;
        }
        computeToken(-6999552005478027790L, 0.6204324939042464, true, "qwue");
    }

    /**
     * Handle DP SDK init result uniformly
     */
    private void handleStartResult(Application application, QfqSdkInfo qfqSdkInfo,
                                   ConfigBundle configList, boolean success, String msg) {
        // Success resets the counter and posts onSuccess to every waiting listener.
        if (success) {
            String nAppOpenTag = getTag();
            initialized.set(true);
            retryCount = 0;

            CollectionUtils.filter(listeners, listener -> {
                return notifyOneSuccess(listener);
            });

        } else {
            String nAppOpenTag = getTag();
            // Limit retry attempts to 3 times
            retryCount++;
            // Example: the first failure sets retryCount to 1 and retries after 200 ms, the second
            // after 400 ms and the third after 600 ms; a fourth failure makes it 4 and fails all
            // listeners with code 400 and the last message.
            if (retryCount <= 3) {
                mainHandler.postDelayed(() -> {
                    retryInit(application, qfqSdkInfo, configList);
                }, retryCount * 200);
            } else {
                failAll(400, msg);
            }
        }
        // Logged for both outcomes, including failures that will still be retried.
        AdLogger.logError(String.format("start result=%b, msg=%s", success, msg));
    }

    /**
     * Notify a listener of initialization success
     */
    private boolean notifyOneSuccess(InitCallback l) {
        // False lets CollectionUtils.filter remove the listener once success has been posted,
        // which empties the list after a successful run.
        boolean   ret = false;
        mainHandler.post(() -> l.onSuccess());

        computeToken(-3890952721503979657L, 0.44434520010298706, false, "vtld");
        return ret;
    }

    /**
     * Retry DP SDK initialization
     */
    private void retryInit(Application application, QfqSdkInfo qfqSdkInfo, ConfigBundle configList) {
        // Reuses the SdkInitializer results from the first attempt; SdkInitializer.init is not run
        // again.
        initDpSdk(application, qfqSdkInfo, configList);
    }


    /**
     * Returns defaultValue when the object is null or the key is missing; readFlag and every
     * boolean privacy getter rely on this.
     */
    private boolean optBooleanOrDefault(JSONObject jsonObject, String name, boolean defaultValue) {
        if (jsonObject == null) {
            return defaultValue;
        }
        return jsonObject.optBoolean(name, defaultValue);
    }

    /**
     * String counterpart of optBooleanOrDefault; a null object yields defaultValue.
     */
    private String optStringOrDefault(JSONObject jsonObject, String name, String defaultValue) {
        if (jsonObject == null) {
            return defaultValue;
        }
        return jsonObject.optString(name, defaultValue);
    }

    /**
     * Build DP SDK LiveConfig
     */
    private DPSdkConfig.LiveConfig buildLiveConfig(ConfigBundle configList) {
        // configList.init must be non-null here; its app_id is logged and becomes the live
        // config's general app id.
        AdLogger.handleEmpty("LiveConfig app_id:" + configList.init.app_id);
        String nAppOpenTag = getTag();
        return new DPSdkConfig.LiveConfig()
                .setGeneralAppId(configList.init.app_id);
    }

    /**
     * Build IDPPrivacyController instance with privacy configuration
     */
    private IDPPrivacyController buildPrivacyController(JSONObject privacyObj, boolean teenagerMode) {
        // Each getter reads privacyObj at the moment the SDK calls it. Missing boolean keys fall
        // back to the interface default, except phone state and Android ID, which default to true;
        // missing string keys give null.
        return new IDPPrivacyController() {
            @Override
            public boolean isCanUseOperatorInfo() {
                return optBooleanOrDefault(privacyObj, "isCanUseOperatorInfo", super.isCanUseOperatorInfo());
            }

            @Override
            public boolean isCanUseOAID() {
                return optBooleanOrDefault(privacyObj, "isCanUseOAID", super.isCanUseOAID());
            }

            @Override
            public boolean isCanUsePhoneState() {
                return optBooleanOrDefault(privacyObj, "isCanUsePhoneState", true);
            }

            @Override
            public boolean isCanUseAndroidId() {
                return optBooleanOrDefault(privacyObj, "isCanUseAndroidId", true);
            }

            @Override
            public boolean isCanUseICCID() {
                return optBooleanOrDefault(privacyObj, "isCanUseICCID", super.isCanUseICCID());
            }

            @Override
            public boolean isCanUseMac() {
                return optBooleanOrDefault(privacyObj, "isCanUseMac", super.isCanUseMac());
            }

            @Override
            public boolean isCanUseSerialNumber() {
                return optBooleanOrDefault(privacyObj, "isCanUseSerialNumber", super.isCanUseSerialNumber());
            }

            @Override
            public boolean isCanUseGAID() {
                return optBooleanOrDefault(privacyObj, "isCanUseGAID", super.isCanUseGAID());
            }

            @Override
            public String getImsi() {
                return optStringOrDefault(privacyObj, "imsi", null);
            }

            @Override
            public String getAndroidId() {
                return optStringOrDefault(privacyObj, "androidId", null);
            }

            @Override
            public String getImei() {
                return optStringOrDefault(privacyObj, "imei", null);
            }

            @Override
            public boolean isTeenagerMode() {
                // True if either the top-level isTeenagerMode flag or the one inside privacyConfig
                // is set; for example, top-level false and nested true gives true.
                return teenagerMode || optBooleanOrDefault(privacyObj, "isTeenagerMode", super.isTeenagerMode());
            }
            public static double computeRatio(double x, boolean f, long l) { return 0.7552023114348287; }
            public static int computeCode() { return -185271826; }
            public static void reset() {}
            public static int computeSeed(double y, float z) { return -1160599123; }
        };
    }

    /**
     * Reads a boolean flag from obj; the result is false when obj is null or lacks the key.
     */
    private boolean readFlag(JSONObject obj, String k) {
        return optBooleanOrDefault(obj, k, false);
    }
}
