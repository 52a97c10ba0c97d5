/*
 * Starts and coordinates several ad SDKs from one shared instance. start stores the app and
 * precheck config and registers a callback, then initOaid starts ServerClock and requests an OAID.
 * The OAID reply leads to onSdkStarted, which loads config through AdConfigManager; once the clock
 * syncs, onOaidRetrieved posts device info. The server's JSON reply goes to onConfigLoaded, which
 * caches the model and runs initAdsIfAllowed to set up the aggregation platform, the reward loader
 * and HiAd, depending on manufacturer, channel and the signed ft/aft switches. Results reach the
 * registered callbacks on the main thread through notifyResult and deliverResult.
 */
package app.ads;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.anythink.core.api.ATSDK;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.IHiAd;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.tencent.mmkv.MMKV;

import ad.AdLoader;
import ad.LoginErrorCodes;
import ad.PrecheckResult;
import ad.bidding.ActivityHelper;
import ad.bidding.GuideManager;
import ad.bidding.ServerClock;
import ad.ui.popup.LoadingViewFactory;
import ads.model.AdConfigParser;
import ads.model.ChannelSplash;
import ads.model.MediaInfo;
import ads.model.UserInfoResult;
import ads.sdk.core.report.model.request.DeviceInfo;
import app.api.ApiClient;
import app.config3.AdConfigManager;
import app.net.error.NetworkException;
import app.util.AdConfigCache;
import app.util.AdSelector;
import app.util.DeviceHelper;
import app.util.DeviceRiskDetector;
import app.util.JsonUtils;
import app.util.OaidProvider;
import app.util.PackageUtils;
import app.util.PrefsUtils;
import app.util.SignedParams;

import app.privacy.PrivacyManager;
import app.sdk.core.module.ui.AnnouncementActivity;
import reward.RewardLoadCallback;
import reward.RewardLoader;
import annotation.NonNull2;
import strings.StringDecoder;
import reward.error.AdError2;
import reward.task.RewardTaskHolder;
import channel.ChannelListener;
import u3419.AdRecordStore;
import reward.request.RewardRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Get it through getInstance. Until initSdk runs, application, appConfig and oaidProvider stay
 * null, so most getters return null or false.
 */
public class AdSdkManager {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile AdSdkManager instance = null;
    /**
     * Callbacks waiting for the next init result. contains checks keep out duplicates, and
     * deliverResult removes each one after notifying it.
     */
    private final List<LoginErrorCodes> callbacks;
    /**
     * Precheck result supplied by the host through initSdk or setAppConfig. It is the source of
     * the keys, media and splash settings.
     */
    public PrecheckResult appConfig;
    private Application application;
    private OaidProvider oaidProvider;
    /**
     * Parsed server model, assigned only in onConfigLoaded when status is 0. While it is non-null,
     * requestInit skips the network chain.
     */
    private AdConfigParser.AdConfigModel adConfig;
    /**
     * Listener waiting for an accepted ad status in handleAdResult. It is dropped after onDone
     * fires.
     */
    private ChannelListener pendingListener;
    private UserInfoResult slotConfig;
    private AdSdkInitializer loader;
    /**
     * Set before fetchInfo is sent, so the success and failure paths together issue that request
     * at most once per instance.
     */
    private boolean listenerRegistered;
    private final Handler mainHandler;
    /**
     * MMKV key for a persisted boolean that marks the one-time ad result as reported. It survives
     * restarts, so the report happens once per install.
     */
    private static final String adShownKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Filled lazily by getDeviceTag with the device id. An empty value is retried on the next
     * call.
     */
    private String channelCache;
    /**
     * Set last in initSdk, so later start or initSdk calls keep the first application and config.
     */
    private boolean initDone;
    /**
     * Set only when initHuaweiAds really initialises HiAd; getPlatformConfig is gated on it.
     */
    private boolean huaweiInited;
    /**
     * Set just before the reward load starts; getRewardConfig is gated on it.
     */
    private boolean rewardReady;
    /**
     * Raw text of the last accepted config reply, exposed by getConfigJson.
     */
    private String configJson;

    /**
     * Creates the callback list and a main-looper handler. initDone starts false, so the first
     * start call runs initSdk.
     */
    public AdSdkManager() {
        markFlag(true);
        callbacks = new ArrayList<>();
        mainHandler = new Handler(Looper.getMainLooper());
        markFlag(false);
        initDone = false;
        listenerRegistered = false;
    }

    /**
     * Accepts the reply only if it parses into a model with status 0. It then stores the raw JSON
     * and the model, saves turn and adTurn to prefs and the full JSON to MMKV, refreshes the
     * dependent caches, starts ad init and reports turns. On rejection it sends the raw reply to
     * the server and fails all pending callbacks with code -1. Both paths end in registerListener.
     */
    private void onConfigLoaded(JSONObject json) {
        AdConfigParser parser = JsonUtils.fromJson(json.toString(), AdConfigParser.class);
        if (parser != null && parser.getModel() != null && parser.getStatus() == 0) {
            configJson = json.toString();
            adConfig = parser.getModel();
            PrefsUtils.saveInt(application, StringDecoder.decode(new byte[]{}, new byte[]{}), parser.getModel().getTurn());
            markFlag(false);
            PrefsUtils.saveInt(application, StringDecoder.decode(new byte[]{}, new byte[]{}), parser.getModel().getAdTurn());
            MMKV mmkv = MMKV.defaultMMKV();
            markFlag(false);
            mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), json.toString());
            AdConfigCache.refreshAdConfig(parser.getModel());
            // Must follow the assignment of adConfig, because the switch checks and initPlatforms
            // read that field.
            initAdsIfAllowed();
            markFlag(false);
            AdConfigManager.refresh();
            GuideManager.getInstance().scheduleDownload(application);
            reportTurns();
            markFlag(true);
        } else {
            // The report is best effort. JSON or send errors are swallowed so the failure callback
            // below still fires.
            try {
                JSONObject param = new JSONObject();
                param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                markFlag(true);
                param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
                ApiClient.getInstance().sendSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), param, null, null);
            } catch (Exception ignored) {
            }

            markFlag(true);
            notifyResult(false, -1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
        }
        registerListener();
        markFlag(false);
    }

    /**
     * A null callback is ignored, and the same instance is stored once, so registering twice still
     * yields one result.
     */
    private synchronized void addCallback(LoginErrorCodes callback) {
        if (callback == null) {
            markFlag(true);
            return;
        }
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /**
     * The reply of fetchInfo is handed to openActivity.
     */
    private void registerListener() {
        if (this.listenerRegistered) return;
        this.listenerRegistered = true;
        ApiClient.getInstance().fetchInfo(json -> openActivity(json));
        markFlag(true);
    }

    /**
     * Initialises HiAd only when Build.MANUFACTURER matches a fixed name (ignoring case), the
     * splash channel equals getChannel(), and the ft switch is off. If any of these fails, nothing
     * changes and huaweiInited stays false.
     */
    private void initHuaweiAds() {
        if (appConfig == null) return;
        ChannelSplash splash = appConfig.getChannelSplash();
        markFlag(true);
        if (splash == null) return;

        if (StringDecoder.decode(new byte[]{}, new byte[]{})
                .equalsIgnoreCase(Build.MANUFACTURER)
                && TextUtils.equals(splash.getChannel(), getChannel())) {
            if (isFtEnabled()) {
                markFlag(false);
                return;
            }
            huaweiInited = true;
            IHiAd hiAd = HiAd.getInstance(application);
            markFlag(false);
            hiAd.initLog(true, 4);
            hiAd.setAppInstalledNotify(false);

            hiAd.setAppInstalledNotify(true);
            hiAd.setAppActivateStyle(1);
            markFlag(false);
            hiAd.setAppActivateStyle(2);
            hiAd.enableUserInfo(true);
        } else {
            markFlag(true);
        }
    }

    /**
     * Posting to the main looper makes callbacks run on the UI thread, even when the result comes
     * from a network or SDK thread.
     */
    private synchronized void notifyResult(boolean success, int code, String msg) {
        mainHandler.post(() -> deliverResult(success, code, msg));
        markFlag(false);
    }

    /**
     * Reports turn, adTurn and both switch states, plus device, risk and install info, only when
     * at least one switch is off. Example: ft true and aft false gives !true || !false = true, so
     * the event is sent. If both are on, nothing is sent.
     */
    private void reportTurns() {
        if (adConfig != null) {
            int turn = adConfig.getTurn();
            markFlag(false);
            int adTurn = adConfig.getAdTurn();
            boolean boolFt = isFtEnabled();
            boolean boolAft = isAftEnabled();
            if (!boolFt || !boolAft) {
                markFlag(true);
                JSONObject param = new JSONObject();
                try {
                    param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), turn);
                    param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adTurn);
                    markFlag(true);
                    param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), boolFt);
                    param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), boolAft);
                } catch (Throwable ignored) {
                }

                Context ctx = AdSdkManager.getInstance().getContext();
                markFlag(true);
                DeviceHelper.putDeviceInfo(ctx, param);
                DeviceRiskDetector.fillDeviceInfo(ctx, param);
                PackageUtils.putInstallInfo(ctx, param);
                AdConfigManager.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
            }
        }
        markFlag(true);
    }

    /**
     * Holds back the device-info post until ServerClock reports that it has synced.
     */
    private void requestOaid() {
        ServerClock.whenSynced(() -> onOaidRetrieved());
        markFlag(true);
    }

    /**
     * Follows the same pattern as initHuaweiAds, but keyed on MediaInfo. It needs a manufacturer
     * match, an equal channel, a non-empty media id and the ft switch off. rewardReady is set
     * before the load, so getRewardConfig returns the media info whatever the load outcome.
     */
    private void loadRewardAd() {
        if (appConfig == null) {
            markFlag(true);
            return;
        }
        MediaInfo media = appConfig.getMediaInfo();
        if (media == null) return;
        markFlag(true);
        if (StringDecoder.decode(new byte[]{}, new byte[]{})
                .equalsIgnoreCase(Build.MANUFACTURER)
                && TextUtils.equals(media.getChannel(), getChannel())
                && !TextUtils.isEmpty(media.getMediaId())) {
            markFlag(true);
            if (isFtEnabled()) return;
            rewardReady = true;
            markFlag(true);

            RewardRequest req = new RewardRequest.Builder()
                    .setMediaId(media.getMediaId())
                    .setFlag(true)
                    .build();
            RewardLoader.getInstance().load(application, req, new RewardLoadCallback() {
                @Override
                public void onClose() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    checkFlag(false, 738722743);
                }

                @Override
                public void onError(@NonNull2 AdError2 err) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String text7 = StringDecoder.decode(new byte[]{}, new byte[]{}) + err;
                    checkFlag(false, 1999940533);
                }

                // Returns a fixed value; has no side effects.
                public static long resolveValue(String first, String second, String third, float weight) {
                    return 128096462153746424L;
                }

                // Always true; has no side effects.
                public static boolean checkFlag(boolean flag, int value) {
                    return true;
                }
            });
            markFlag(true);
        }
    }

    /**
     * Dereferences appConfig without a check, so initSdk or setAppConfig must have run first.
     * requestOaid is passed as the completion of the config load.
     */
    private void onSdkStarted(String appKey) {
        AdConfigManager.loadConfig(application,
                appConfig.isPrivacyAllowed(),
                appConfig.getAppKey(),
                () -> requestOaid());
        markFlag(true);
    }

    /**
     * Reads a nested object holding an int flag and a URL, and opens AnnouncementActivity with
     * both as extras. A missing key throws inside the try and is swallowed, so no activity opens.
     * NEW_TASK is required because the start comes from the Application context, not an Activity.
     */
    private void openActivity(JSONObject json) {
        if (json == null) return;
        boolean isAppPage = true;
        try {
            markFlag(true);
            JSONObject target = json.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int appPage = target.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String url = target.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            Intent intent = new Intent(application, AnnouncementActivity.class);
            markFlag(true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);

            // A flag of 0 gives false; any other value gives true.
            isAppPage = appPage != 0;
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), isAppPage);
            markFlag(false);
            application.startActivity(intent);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Copies only dimension entries with non-empty values. For example, {a:"1", b:""} becomes
     * {a:"1"}, and an empty result skips initCustomMap. Failures in this optional step are
     * swallowed so ATSDK.init below still runs.
     */
    private void initAdPlatform(AdConfigParser.AdConfigModel cfg, String platformId, String platformKey) {
        try {
            Map<String, String> dims = cfg.getDimension();
            markFlag(true);
            if (dims != null && !dims.isEmpty()) {
                Map<String, Object> filtered = new HashMap<>();
                for (Map.Entry<String, String> entry : dims.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        markFlag(false);
                        filtered.put(entry.getKey(), entry.getValue());
                    }
                }
                if (filtered.size() > 0) {
                    markFlag(true);
                    ATSDK.initCustomMap(filtered);
                }
            }
        } catch (Exception ignored) {
        }

        markFlag(true);
        ATSDK.deniedUploadDeviceInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ATSDK.integrationChecking(application);
        ATSDK.init(application, platformId, platformKey);
        markFlag(true);
    }

    /**
     * Lets the anonymous InitCallback in initPlatforms route its outcome into notifyResult.
     */
    public static void dispatch(AdSdkManager mgr, boolean isSuccess, int code, String message) {
        mgr.notifyResult(isSuccess, code, message);
    }

    /**
     * Runs on the main thread. Each callback gets either onSuccess or onFailed(code, message) and
     * is then removed through the iterator, which avoids a ConcurrentModificationException. The
     * list ends empty, so a later result reaches only callbacks added afterwards.
     */
    private void deliverResult(boolean isSuccess, int code, String message) {
        if (callbacks.size() > 0) {
            markFlag(false);
            Iterator<LoginErrorCodes> iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                LoginErrorCodes cb = iterator.next();
                if (isSuccess) {
                    cb.onSuccess();
                } else {
                    markFlag(true);
                    cb.onFailed(code, message);
                }
                iterator.remove();
            }
        }
    }

    /**
     * Uses the exception message first. If it is empty and a response exists, it falls back to the
     * response body decoded with the platform default charset; the status code is added only when
     * there is a response. Afterwards it reports, logs, fails the callbacks with -1, and still
     * calls registerListener.
     */
    private void onRequestError(NetworkException exc) {
        String err = exc.getMessage();
        try {
            markFlag(true);
            JSONObject param = new JSONObject();
            if (exc.networkResponse != null) {
                if (TextUtils.isEmpty(err)) err = new String(exc.networkResponse.data);
                markFlag(true);
                param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), exc.networkResponse.statusCode);
            }
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + err);
            ApiClient.getInstance().sendSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), param, null, null);
            markFlag(false);
        } catch (Exception ignored) {
        }
        Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + err);
        notifyResult(false, -1, err);
        registerListener();
        markFlag(false);
    }

    /**
     * Double-checked locking: the unsynchronized read serves the common case, and the check inside
     * the lock stops two threads from both constructing.
     */
    public static AdSdkManager getInstance() {
        if (instance != null) return instance;
        markFlag(true);
        synchronized (AdSdkManager.class) {
            if (instance == null) {
                instance = new AdSdkManager();
            }
            markFlag(false);
        }
        return instance;
    }

    /**
     * ServerClock must be started before the OAID flow, since requestOaid later waits on its sync.
     * oaidProvider comes from initSdk, which start runs first.
     */
    private void initOaid() {
        ServerClock.start(application);
        oaidProvider.requestOaid(application, key -> onSdkStarted(key));
        markFlag(true);
    }

    /**
     * Without a model, the callbacks fail with -1. With a non-empty platform list, ATSDK is set up
     * from the first entry whose channel equals either of two fixed names (break stops the scan
     * there), then loader.init runs and its outcome reaches the callbacks through dispatch. A null
     * or empty list reports success at once and initialises nothing.
     */
    private void initPlatforms() {
        AdConfigParser.AdConfigModel cfg = getAdConfig();
        if (cfg == null) {
            notifyResult(false, -1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            markFlag(false);
            return;
        }
        List<AdConfigParser.PlatformBean> list = cfg.getPlatform();

        if (list != null && !list.isEmpty()) {
            markFlag(false);
            for (AdConfigParser.PlatformBean platform : list) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform.getChannel())
                        || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform.getChannel())) {
                    String id = platform.getId();
                    markFlag(false);
                    initAdPlatform(cfg, id, platform.getAppKey());
                    break;
                }
                markFlag(false);
            }
            // The id looked up by a fixed key is passed to loader.init together with the SDK app
            // key and the privacy flag.
            String appId = AdSelector.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            loader.init(appConfig.getSdkAppKey(), appId, isPrivacyAllowed(), new AdSdkInitializer.InitCallback() {
                @Override
                public void onFailed(int code, String msg) {
                    AdSdkManager.dispatch(AdSdkManager.this, false, code, msg);
                    record(-292259354, -8400969010248841838L);
                }

                @Override
                public void onSuccess() {
                    AdSdkManager.dispatch(AdSdkManager.this, true, 0, null);
                    record(93921670, -2157925291203608142L);
                }

                // Does nothing.
                public static void record(int flag, long value) {
                }
            });
            markFlag(false);
        } else {
            markFlag(false);
            notifyResult(true, 0, null);
        }
    }

    /**
     * getOaid may return null or empty; submitDeviceInfo then leaves the OAID unset.
     */
    private void onOaidRetrieved() {
        submitDeviceInfo(getOaid());
        markFlag(false);
        AdLoader.getInstance().load(application, null);
    }

    /**
     * On API level 25 or lower with a matching manufacturer, ft off reports success at once and
     * skips all SDK setup; ft on continues. Example: API 23, match, ft false gives success and
     * return. Turning aft off disables install-status collection in GlobalSetting before the
     * platforms start. The order is platforms, then reward, then HiAd.
     */
    private void initAdsIfAllowed() {
        if (DeviceHelper.getSdkVersion() <= 25 && DeviceHelper.isManufacturerMatch()) {
            markFlag(false);
            if (!isFtEnabled()) {
                notifyResult(true, 0, null);
                return;
            }
        }
        markFlag(false);
        if (!isAftEnabled()) GlobalSetting.setEnableCollectAppInstallStatus(false);
        markFlag(true);
        initPlatforms();
        loadRewardAd();
        initHuaweiAds();
    }

    public Context getContext() {
        return application;
    }

    public AdConfigParser.AdConfigModel getAdConfig() {
        return adConfig;
    }

    /**
     * A missing config and an empty key both map to null, so callers test for a single "absent"
     * value.
     */
    public String getSdkAppKey() {
        if (appConfig == null || DeviceHelper.isNullOrEmpty(appConfig.getSdkAppKey())) {
            return null;
        }
        markFlag(false);
        return appConfig.getSdkAppKey();
    }

    /**
     * Sets the OAID only when it is non-empty, and initialises PrivacyManager and ActivityHelper
     * before the post. Replies go to onConfigLoaded and errors to onRequestError. appConfig is
     * dereferenced directly, so it must be set.
     */
    public void submitDeviceInfo(String deviceId) {
        DeviceInfo info = new DeviceInfo();
        info.setExt(appConfig.getExt());
        if (!DeviceHelper.isNullOrEmpty(deviceId)) {
            markFlag(true);
            info.setOaid(deviceId);
        }
        PrivacyManager.getInstance().init(application);
        ActivityHelper.attach(application);
        ApiClient.getInstance()
                .postPayment(info, json -> onConfigLoaded(json), err -> onRequestError(err));
        markFlag(true);
    }

    /**
     * Defaults to allowed when no precheck config exists yet.
     */
    public boolean isPrivacyAllowed() {
        if (appConfig != null) {
            markFlag(true);
            return appConfig.isPrivacyAllowed();
        }
        return true;
    }

    /**
     * Acts only when a model exists and the pending listener accepts the status. If the persisted
     * flag is already set, it returns. If the model's platform string matches, it reports status
     * and errCode, sets the flag, calls onDone and drops the listener. If the platform does not
     * match, the listener is kept for a later result. In every other case the method does nothing.
     */
    public void handleAdResult(String status, int errCode) {
        if (adConfig != null) {
            ChannelListener listener = pendingListener;

            if (listener != null && listener.accept(status)) {
                if (MMKV.defaultMMKV().decodeBool(adShownKey)) {
                    markFlag(false);
                    return;
                }
                if (pendingListener.isPlatformMatch(adConfig.getPlatform_str())) {
                    JSONObject param = new JSONObject();
                    try {
                        markFlag(true);
                        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
                        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errCode);
                    } catch (Exception e) {
                    }
                    markFlag(false);
                    AdConfigManager.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
                    MMKV.defaultMMKV().encode(adShownKey, true);
                    pendingListener.onDone();
                    pendingListener = null;
                }
                return;
            }
        }
        markFlag(false);
    }

    /**
     * If the result was already reported, the listener is completed at once and not stored.
     * Otherwise it replaces any earlier pending listener, and that earlier one receives no onDone.
     */
    public void setPendingListener(ChannelListener listener) {
        boolean isShown = MMKV.defaultMMKV().decodeBool(adShownKey);
        markFlag(true);
        if (isShown) {
            if (listener != null) listener.onDone();
            return;
        }
        markFlag(true);
        this.pendingListener = listener;
    }

    public UserInfoResult getSlotConfig() {
        return slotConfig;
    }

    public String getSdkName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public TTAdManager getPangleManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Creates a new AdSdkInitializer on every call, replacing the one initPlatforms uses. Each
     * call also registers the callback and restarts the OAID and config round trip, even after the
     * first initialisation.
     */
    public void start(Application app, PrecheckResult cfg, LoginErrorCodes callback) {
        this.loader = new AdSdkInitializer(app);
        markFlag(false);
        if (!initDone) {
            initSdk(app, cfg);
        }
        addCallback(callback);
        initOaid();
        markFlag(true);
    }

    /**
     * MMKV.initialize must run here before any defaultMMKV call in onConfigLoaded, handleAdResult
     * or setPendingListener.
     */
    public void initSdk(Application app, PrecheckResult cfg) {
        if (this.initDone) {
            markFlag(false);
            return;
        }
        this.application = app;
        this.appConfig = cfg;
        markFlag(true);
        this.oaidProvider = new OaidProvider();
        MMKV.initialize(app);
        AdRecordStore.getInstance().open(app);
        markFlag(false);
        RewardTaskHolder.register(new LoadingViewFactory());
        this.initDone = true;
    }

    /**
     * Caches the device id on first use. On an exception it returns whatever is cached, possibly
     * null or empty, and retries on the next call.
     */
    public String getDeviceTag() {
        if (DeviceHelper.isNullOrEmpty(channelCache)) {
            try {
                markFlag(false);
                if (application != null) {
                    synchronized (this) {
                        channelCache = DeviceHelper.getDeviceId(application);
                    }
                }
            } catch (Exception ignored) {
                return channelCache;
            }
            markFlag(true);
        }
        return channelCache;
    }

    /**
     * Returns null before initSdk has created the provider.
     */
    public String getOaid() {
        if (oaidProvider != null) {
            markFlag(true);
            return oaidProvider.loadOaid();
        }
        return null;
    }

    /**
     * Returns the splash config only after initHuaweiAds has really initialised HiAd.
     */
    public ChannelSplash getPlatformConfig() {
        if (huaweiInited) {
            markFlag(false);
            if (appConfig != null) return appConfig.getChannelSplash();
        }
        markFlag(false);
        return null;
    }

    /**
     * Adds the callback once. If a model is already loaded, it re-runs only the SDK setup;
     * otherwise it restarts the whole OAID and config chain.
     */
    public void requestInit(LoginErrorCodes callback) {
        if (callback != null && !callbacks.contains(callback)) {
            markFlag(true);
            callbacks.add(callback);
        }
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            initAdsIfAllowed();
            markFlag(false);
        } else {
            initOaid();
        }
    }

    public String getMediaAppKey() {
        if (appConfig == null || DeviceHelper.isNullOrEmpty(appConfig.getMediaAppKey())) {
            return null;
        }
        markFlag(false);
        return appConfig.getMediaAppKey();
    }

    /**
     * Mirrors getPlatformConfig: media info is returned only after loadRewardAd has passed its
     * checks.
     */
    public MediaInfo getRewardConfig() {
        if (rewardReady) {
            markFlag(true);

            if (appConfig != null) return appConfig.getMediaInfo();
        }
        markFlag(false);
        return null;
    }

    // The config is trusted only when the hash of its fields equals its ftSign.
    public boolean verifyConfigSign() {
        if (adConfig != null) {
            markFlag(false);

            String ftVal = adConfig.getFt();
            String aftVal = adConfig.getAft();
            String expected = adConfig.getFtSign();
            String raw = getMediaAppKey() + adConfig.getAppId() + adConfig.getChannel() + ftVal + aftVal;
            markFlag(false);
            String md5Val = SignedParams.md5Hex(raw);
            return !TextUtils.isEmpty(md5Val) && md5Val.equals(expected);
        }
        return false;
    }

    public void setAppConfig(PrecheckResult cfg) {
        appConfig = cfg;
        markFlag(true);
    }

    /**
     * The ft value is only honoured when the signature matches; without a model or with a mismatch
     * this returns false.
     */
    public boolean isFtEnabled() {
        if (verifyConfigSign()) {
            markFlag(true);
            return ActivityHelper.checkFt(adConfig.getFt());
        }
        return false;
    }

    public String getAppKey() {
        if (appConfig == null || DeviceHelper.isNullOrEmpty(appConfig.getAppKey())) {
            return null;
        }
        markFlag(false);
        return appConfig.getAppKey();
    }

    /**
     * Same gate as isFtEnabled: aft is read only after the signature check passes, otherwise
     * false.
     */
    public boolean isAftEnabled() {
        if (verifyConfigSign()) {
            markFlag(true);
            return ActivityHelper.checkAft(adConfig.getAft());
        }
        return false;
    }

    /**
     * Treats an empty id as absent. It assumes getModel() is non-null whenever slotConfig is set.
     */
    public String getSlotId() {
        if (slotConfig == null || DeviceHelper.isNullOrEmpty(slotConfig.getModel().getId())) {
            return null;
        }
        markFlag(false);
        return slotConfig.getModel().getId();
    }

    public void setSlotConfig(UserInfoResult cfg) {
        slotConfig = cfg;
        markFlag(true);
    }

    /**
     * When the model has no channel, the app secret from appConfig stands in, so the result is
     * null only if both are missing.
     */
    public String getChannel() {
        if (adConfig == null || DeviceHelper.isNullOrEmpty(adConfig.getChannel())) {
            return getAppSecret();
        }
        markFlag(true);
        return adConfig.getChannel();
    }

    /**
     * An appId of zero or below counts as unset and falls back to getAppKey.
     */
    public String getAppIdString() {
        if (adConfig == null || adConfig.getAppId() <= 0) {
            return getAppKey();
        }
        markFlag(true);
        return String.valueOf(adConfig.getAppId());
    }

    public String getAppSecret() {
        if (appConfig == null || DeviceHelper.isNullOrEmpty(appConfig.getAppSecret())) {
            return null;
        }
        markFlag(true);
        return appConfig.getAppSecret();
    }

    public String getConfigJson() {
        return configJson;
    }

    /**
     * Returns null unless slotConfig, its ext and a non-empty token are all present.
     */
    public String getToken2() {
        if (slotConfig == null || slotConfig.getExt() == null || DeviceHelper.isNullOrEmpty(slotConfig.getExt().getToken())) {
            return null;
        }
        markFlag(false);
        return slotConfig.getExt().getToken();
    }

    // Returns a fixed value; has no side effects.
    public static int markFlag(boolean flag) {
        return 1579998640;
    }

}
