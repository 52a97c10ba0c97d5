/*
 * Runs SDK startup and WeChat-based login for the main process through one shared instance.
 * initialize stores the config, fills in the token, channel and oaid, pre-initializes the ad SDK
 * and builds initCallback. initSdk (after privacy consent) or forceInit then starts the SDK with
 * that callback. On success the callback either calls the refresh listener, logs in silently with
 * a saved openId, or starts loginWx, and each path ends in notifyInitResult, which records
 * initSuccess and notifies the queued ResultListeners. initialize must run first, or initSdk and
 * forceInit throw.
 */
package com.sample.app.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import ads.model.AppConfig;
import ads.model.UserProfile;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.reward.core.model.ApiResponse;
import com.zenvovia.hikando.R;
import app.sdk.ads.splash.PrivacyActivity;
import app.sdk.ads.splash.SplashManager;
import app.sdk.ad.loader.EventReporter;
import app.sdk.ad.loader.NetworkRequestLoader;
import app.sdk.ad.loader.AdLoaderImpl;
import app.sdk.ad.loader.StatisticsLoaderImpl;
import app.sdk.ad.loader.DataLoaderImpl;
import app.sdk.ad.loader.ConfigLoaderImpl;
import sdkbase.core.app.http.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ad.AdLoader;
import ad.bidding.AdServiceLocator;
import ad.AuthService;
import ad.LoginErrorCodes;

import app.ads.AdSdkManager;

import app.sdk.config.RefreshListener;
import app.sdk.config.ResultHandler;
import app.sdk.config.ResultListener;
import app.sdk.config.SdkConfig;

import app.user2.PermissionChecker;
import app.user2.PrefsStore;
import app.user2.AdResult;

import app.util2.AppInfo2;
import app.util2.ConfigFacade;
import app.util2.ToastUtil;

import report.ReportManager;

import account.AccountState;
import app.config3.AdConfigManager;
import app.config3.SdkInfo;

import placement.PlacementManager;

import lanviro.ShareConfig;

import wxshare.ReadyState;
import wxshare.WeChatLauncher;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * SDK 的初始化、登录和配置管理。
 */
public class WxLoginManager {
    private static final String TAG = "iigcfl6";

    /**
     * Built eagerly when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final WxLoginManager INSTANCE = new WxLoginManager();

    /**
     * Listeners waiting for the init/login outcome. notifyInitResult empties the list only on
     * success, so after a failure the same listeners are notified again by the next attempt.
     */
    private final List<ResultListener> callbacks = new ArrayList<>();
    /**
     * Values set in this class are 0 (reset or init failure), 1 (no saved openId), 3 (failLogin)
     * and 4 (loginWx started); other values can arrive through setLoginStatus.
     */
    private byte loginStatus = 0;
    private Boolean initSuccess = null;   // null-未初始化    true-初始化成功    false-初始化失败
    /**
     * Counts automatic retries of the share/bindwechat request; only initialize and logout reset
     * it, so at most one silent retry happens between resets.
     */
    private int retryCount = 0;
    /**
     * When non-null, a successful init calls its onRefresh instead of starting any login;
     * initialize sets it back to null.
     */
    private RefreshListener sdkListener;
    private boolean pendingFlag = false;
    /**
     * Created by initialize and reused by initSdk and forceInit, which throw
     * IllegalArgumentException while it is still null.
     */
    private LoginErrorCodes initCallback;

    /**
     * Stays null until the first process ON_START; isInForeground treats null as background.
     */
    private static final MutableLiveData<Boolean> foregroundLiveData = new MutableLiveData<>();
    public static MutableLiveData getForegroundData() {
        return foregroundLiveData;
    }

    public static LiveData<Boolean> getForegroundState() {
        return foregroundLiveData;
    }

    private SdkConfig config;
    /**
     * Account IDs that make autoLogin run a full WeChat login instead of the saved-openId login;
     * addAllowedIds only adds to this set.
     */
    private Set<String> allowedIds = new HashSet<>();

    /**
     * Set from the privacy-consent check in initialize and initSdk, and forced to true by
     * forceInit so that a second forceInit call returns early.
     */
    private boolean permissionGranted;

    private WxLoginManager() {
    }

    public static WxLoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Each call adds a new observer and initialize calls it every time, so repeated initialize
     * calls stack observers that all write the same values.
     */
    private void registerLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                getForegroundData().setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                getForegroundData().setValue(false);
            }
        });
    }

    private ReportManager userHandler;

    /**
     * @return 登录状态为 1、2、3 时返回 true
     */
    public boolean isLoginPending() {
        // The status 4 set by loginWx is not counted as pending here.
        return loginStatus == 1 || loginStatus == 2 || loginStatus == 3;
    }

    public void setLoginStatus(byte status) {
        this.loginStatus = status;
    }

    public byte getLoginStatus() {
        return loginStatus;
    }

    public void setSdkListener(RefreshListener listener) {
        this.sdkListener = listener;
    }

    // 初始化SDK
    public void initialize(Application application, SdkConfig config) {
        // These two run in every process, before the main-process check, so statistics and event
        // reporting also work in secondary processes.
        QfqStatistics.init(new StatisticsLoaderImpl());

        QfqReportEvent.init(new EventReporter());
        if (!AppInfo2.isMainProcess(application)) {
            return;
        }
        // The config check comes after the process check, so a null config in a non-main process
        // returns quietly instead of throwing.
        if (config == null) {
            throw new IllegalArgumentException();
        }

        // 清除回调
        callbacks.clear();
        // 清除登录状态
        initSuccess = null;
        // Resetting initSuccess to null means addCallback queues listeners again instead of
        // answering from an old result.
        loginStatus = 0;
        retryCount = 0;
        permissionGranted = false;

        //关联回调
        setUserHandler(null);
        setSdkListener(null);

        registerLifecycleObserver();

        this.config = config;


        // A blank token falls back to the app's display name from resources.
        if(TextUtils.isEmpty(config.getToken())){
            this.config.setToken(application.getString(R.string.app_name));
        }
        // resolveChannel reads UMENG_CHANNEL from the manifest metadata and swaps in the HumeSDK
        // channel only when that value is "0".
        this.config.setDefaultChannel(resolveChannel(application));
        // Manifest metadata overrides the config's channel only when present and non-empty;
        // otherwise the value passed by the caller stays.
        String channel= AppInfo2.getMetaData(application,"QFQ_APP_ID");
        if(!TextUtils.isEmpty(channel)){
            this.config.setChannel(channel);
        }
        String oaid= AppInfo2.getMetaData(application,"QFQ_APP_MD5");
        if(!TextUtils.isEmpty(oaid)){
            this.config.setOaid(oaid);
        }


        // Only pre-initializes with a freshly built SDK config; the actual start with initCallback
        // happens later in initSdk or requestInit in forceInit.
        AdSdkManager.getInstance().initSdk(application, this.config.buildSdk(application));

        initCallback = new LoginErrorCodes() {
            @Override
            public void onSuccess() {
                // Chooses the first match: refresh listener, then silent login when enabled and
                // either the user is logged in or logging is off, otherwise a full WeChat login
                // with no openId.
                if (sdkListener != null) {
                    sdkListener.onRefresh();
                } else if (getConfig().isEnabled() && (ConfigFacade.isUserLoggedIn() || !getConfig().isLogEnabled())) {
                    //执行后台登陆操作
                    autoLogin(application);
                } else {
                    Log.e(TAG, "开始登录 ");
                    loginWx(application, null);
                }
                // Runs after whichever login branch was taken, so the mini-program launcher is
                // registered even if that login later fails.
                initWeChat(application);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Error code 40004 is not treated as a failure: it is logged and handled exactly
                // as a successful init.
                if (code == 40004) {
                    Log.e(TAG, "skip onQfqInitFailed:[errorMsg=" + msg + "]");
                    onSuccess();
                    return;
                }
                //初始化SDK/登录失败
                setLoginStatus((byte) 0);
                // Init failure resets loginStatus to 0 and reports false, which keeps the queued
                // callbacks for the next attempt.
                Log.e(TAG, "onQfqInitFailed:[errorMsg=" + msg + "]");
                notifyInitResult(false, "SDK初始化失败：" + msg);
            }
        };


        // SDK的初始化动作需要用户打开了隐私协议开始应用喔
        this.permissionGranted = hasPrivacyConsent(application);
        String msg = "init:[permissionFlag=" + this.permissionGranted + "]";
    }

    private static boolean hasPrivacyConsent(Context ctx) {
        // Consent is decided only by whether PrivacyActivity has been shown.
        return PrivacyActivity.hasShownPrivacy(ctx);
    }

    /**
     * 初始化SDK（检测隐私协议是否权限，成功初始化SDK）
     */
    public void initSdk(Application application) {
        // Returns when not in the main process or when a previous start already succeeded, so
        // repeated calls after success do nothing.
        if (!AppInfo2.isMainProcess(application) || isInitSuccess()) {
            return;
        }
        permissionGranted = hasPrivacyConsent(application);
        String msg = "initSdk permissionFlag:" + (permissionGranted ? "开始sdk初始化" : "隐私协议");

        // SDK的初始化动作需要用户打开了隐私协议开始应用喔
        if (!permissionGranted) {
            // Without consent nothing starts; forceInit is the path for starting without it.
            return;
        }

        // Both values exist only after initialize, so calling this first throws.
        if (this.config == null || initCallback == null) {
            throw new IllegalArgumentException();
        }

        // Cleared before starting so listeners added while the start runs are queued, not answered
        // with an old result.
        initSuccess = null;
        // SDK初始化+自动登录
        AdSdkManager.getInstance().start(application, this.config.buildSdk(application), initCallback);
    }

    // 未获隐私授权时的初始化
    public void forceInit(Context context) {
        // Starts the SDK without the privacy check, but only once: it returns if consent or an
        // earlier forceInit already set permissionGranted, and also when AccountState reports a
        // restricted account.
        if (!AppInfo2.isMainProcess(context)) {
            return;
        }
        if (permissionGranted) {
            return;
        }
        if (initCallback == null) {
            throw new IllegalArgumentException();
        }
        if (AccountState.getInstance().isRestricted()) {
            return;
        }
        // Set before the request so a second call during the pending start returns at the check
        // above.
        permissionGranted = true;
        initSuccess = null;
        AdSdkManager.getInstance().requestInit(initCallback);
    }


    // 启动后台登录
    private void autoLogin(Context context) {
        // 查询是否在AccountId配置里面,需要强制微信登录
        boolean forceWxLogin = false;
        // Compares each allowed ID with SdkInfo.getAccountId(); because equals is called on the
        // set entry, a null account ID simply never matches.
        if (allowedIds.size() != 0) {
            for (String allowedId : allowedIds) {
                if (allowedId.equals(SdkInfo.getAccountId())) {
                    forceWxLogin = true;
                    break;
                }
            }
        }

        // A match forces loginWx with a null openId; otherwise the openId saved under
        // login_wx_openid is reused.
        if (forceWxLogin) {
            //强制微信登录
            loginWx(context, null);
        } else {
            //使用本地微信登陆数据后台登陆
            loginWithSavedOpenId(context);
        }
    }

    /**
     * Runs only when the config extras contain needPlatformFlag=true. The MMKV key joins the
     * prefix with the formatted parameter, e.g. platform "a" gives
     * KEY_MEMBER_FLAG_PREFIX_platform=a; a stored true skips the request. Nothing here writes that
     * key.
     */
    private void syncPlatformFlag() {
        JSONObject jsonObject = config.getExtras();
        if (jsonObject != null && jsonObject.optBoolean("needPlatformFlag")) {
            String param = QfqStringUtil.format("platform=%s", SdkInfo.getPlatform());
            MMKV mmkv = MMKV.defaultMMKV();
            boolean check = mmkv.decodeBool("KEY_MEMBER_FLAG_PREFIX_" + param, false);
            if (check) {
                return;
            }
            //开始检测
            AdResult.getInstance().requestMemberFlag(100, param, ResultHandler.INSTANCE);
        }
    }

    public SdkConfig getConfig() {
        return config;
    }

    /**
     * 从 meta 的中获取友盟渠道值.
     *
     * @param context the context
     * @return 渠道 string
     */
    private static String readUmengChannel(Context context) {
        // Returns null when metadata is missing or any exception occurs; non-string metadata is
        // converted with String.valueOf, so an integer 123 becomes "123".
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo == null || applicationInfo.metaData == null) {
                return null;
            } else {
                Object umengChannel = applicationInfo.metaData.get("UMENG_CHANNEL");
                return umengChannel == null ? null : String.valueOf(umengChannel);
            }
        } catch (Exception e) {
            String msg = "获取友盟渠道失败:" + e.getMessage();
            return null;
        }
    }

    /**
     * 获取渠道
     */
    private static String resolveChannel(Context context) {
        // A null or non-"0" channel is returned as is; for "0" an empty HumeSDK channel also
        // leaves "0" in place.
        String channel = readUmengChannel(context);
        if ("0".equals(channel)) {
            String scienceChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(scienceChannel)) {
                channel = scienceChannel;
            }
        }
        return channel;
    }

    /**
     * First refreshes the shared QfqSdkInfo from QfqService (if one exists), then builds a new
     * QfqSdkInfo from the config and state, hands it to QfqBaseInitializer and saves it as JSON
     * under the MMKV key QfqSdkInfo. Called once per successful loginWx.
     */
    private void reportSdkInfo() {
        QfqSdkInfo qfqSdkInfo = QfqService.getInstance().getSdkInfo();
        if (qfqSdkInfo != null) {
            qfqSdkInfo.setAppChannel(config.resolveDefaultChannel());

            qfqSdkInfo.setTurn(ConfigFacade.getStatusCode());
            qfqSdkInfo.setAdTurn(ConfigFacade.getUnreadCount());
            qfqSdkInfo.setAppOpen(ConfigFacade.isUserLoggedIn());

            qfqSdkInfo.setMemberId(SdkInfo.getMemberId());
            qfqSdkInfo.setCsjId(SdkInfo.getCsjId());
            qfqSdkInfo.setAdPopConfirm(SdkInfo.getAdPopConfirm());

        }
        // The new object takes the same channel, turn, logged-in, member and csj values as the
        // shared one, plus app ID, name, log flag, custom config and loaders.
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        sdkInfo.setDebug(config.isAutoInit());

        sdkInfo.setAppId(config.resolveChannel());
        sdkInfo.setAppName(config.getToken());
        sdkInfo.setAppChannel(config.resolveDefaultChannel());
        sdkInfo.setTurn(ConfigFacade.getStatusCode());
        sdkInfo.setAdTurn(ConfigFacade.getUnreadCount());
        sdkInfo.setAppOpen(ConfigFacade.isUserLoggedIn());

        sdkInfo.setMemberId(SdkInfo.getMemberId());
        sdkInfo.setCsjId(SdkInfo.getCsjId());
        sdkInfo.setLogEnabled(config.isConsent());
        // These two extras are written into the config's extras before that object is attached
        // below, so both the reported and the persisted info include them.
        config.putExtra("teenagerMode", config.isDebugLog());
        config.putExtra("deviceId", SdkInfo.getDeviceId());
        sdkInfo.setCustomConfig(config.getExtras());
        //注入加载接口
        sdkInfo.setQfqAdLoader(new AdLoaderImpl());
        sdkInfo.setQfqDataLoader(new DataLoaderImpl());
        sdkInfo.setQfqNetworkLoader(new NetworkRequestLoader());
        sdkInfo.setQfqConfigInterfaceLoader(new ConfigLoaderImpl());
        // The shared SDK info carries the same loaders that are read from an SDK info, so what
        // reads it (the Alipay binding) reaches the server.
        if (qfqSdkInfo != null) {
            // Only three of the four loaders are copied; the shared info keeps its own data
            // loader.
            qfqSdkInfo.setQfqAdLoader(sdkInfo.getQfqAdLoader());
            qfqSdkInfo.setQfqNetworkLoader(sdkInfo.getQfqNetworkLoader());
            qfqSdkInfo.setQfqConfigInterfaceLoader(sdkInfo.getQfqConfigInterfaceLoader());
        }

        sdkInfo.setAdPopConfirm(SdkInfo.getAdPopConfirm());

        // The initializer is notified before the MMKV write, so the stored JSON is written after
        // listeners have already received the object.
        QfqBaseInitializer.notifySdkInitSuccess(sdkInfo);


        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(sdkInfo));
    }

    // 启动后台登录
    public void loginWithSavedOpenId(Context context) {
        //使用缓存的 openId 后台登录
        String weiXinOpenId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        // An empty or missing openId sets status 1 and reports failure instead of calling the
        // server.
        if (TextUtils.isEmpty(weiXinOpenId)) {
            setLoginStatus((byte) 1);
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
        } else {
            //执行后台登陆操作
            loginWx(context, weiXinOpenId);
        }
    }

    /**
     * The WeChat app ID comes from config.getPackageName(); when that is empty it falls back to
     * ShareConfig's AppConfig and writes the result back into the config, so later calls skip the
     * lookup. It can still return null or empty if AppConfig is absent.
     */
    public String getWeChatAppId(Context context) {
        //先从配置获取 再从投放平台获取
        String WECHAT_APP_ID = config.getPackageName();
        if (TextUtils.isEmpty(WECHAT_APP_ID)) {
            AppConfig appConfig = ShareConfig.getInstance().getAppConfig();
            if (appConfig != null) {
                WECHAT_APP_ID = appConfig.getWeChatAppID();
                //重新赋值信息
                config.setPackageName(WECHAT_APP_ID);
            }
        }
        return WECHAT_APP_ID;
    }

    /**
     * Static but reads the shared instance's config. With an empty app ID no launcher is
     * registered; otherwise each launch creates an IWXAPI and sends a request to open the release
     * build of the named mini program.
     */
    private static void initWeChat(Context context) {
        String APP_ID = INSTANCE.getWeChatAppId(context);
        String msg = "initWeChat:" + APP_ID;
        if (!TextUtils.isEmpty(APP_ID)) {
            WeChatLauncher.setMiniProgramLauncher((userName, path) -> {
                IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
            });
        }
    }

    public void fetchUserInfo(Context context) {
        // A GET to v1/getuser on the CDN base URL; a null body leaves the cached user info
        // unchanged.
        HttpRequest.getOf(PermissionChecker.getCdnUrl(), "v1/getuser")
                .execute(new HttpRequest.ResponseCallback<PrefsStore>(PrefsStore.class) {
                    @Override
                    public void onSuccess(PrefsStore data) {
                        super.onSuccess(data);
                        if (data != null) {
                            AdResult.getInstance().setUserInfo(data);
                        }
                    }
                });
    }

    /**
     * Binds only when test mode is on, a user is cached, the server allows binding and no share
     * code is set yet; the code comes from AppInfo2.getValidChannel and an empty value skips the
     * request.
     */
    public void bindShareCode(Context context) {
        PrefsStore userInfo = AdResult.getInstance().getUserInfo();
        //首次登录，并且没有填写分享码
        if (config.isTestMode() && userInfo != null && userInfo.canBindShareCode && TextUtils.isEmpty(userInfo.shareCode)) {
            //获取分享码
            String shareCode = AppInfo2.getValidChannel(context);
            if (!TextUtils.isEmpty(shareCode)) {
                HttpRequest.postOf(PermissionChecker.getCdnUrl(), "v1/bindsharecode")
                        .addParam("shareCode", shareCode)
                        .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject data) {
                                super.onSuccess(data);

                                // Reads the cached user again at response time and writes the
                                // bound code into it, so the check above fails on later calls.
                                AdResult.getInstance().getUserInfo().shareCode = shareCode;
                            }
                        });
            }
        }
    }

    /**
     * Reads the LiveData value directly, so it reflects the last ON_START/ON_STOP seen by the
     * observer.
     */
    public static boolean isInForeground() {
        Boolean inForeground = getForegroundState().getValue();
        return inForeground != null && inForeground;
    }

    public boolean isInitSuccess() {
        return initSuccess != null && initSuccess;
    }

    // 登出账号
    public void logout(Context context, boolean autoStartSplash) {
        // Writes an empty openId rather than removing the key, which makes loginWithSavedOpenId
        // see it as missing.
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (autoStartSplash) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        //设置，账号登录状态
        initSuccess = null;
        // The state is reset but queued callbacks are kept, so listeners registered before logout
        // are notified by the next login.
        loginStatus = 0;
        retryCount = 0;
        SplashManager.startDefaultSplash(context);
    }

    // 清除本地微信登录信息
    public void clearWxLoginInfo(Context context) {
        // Removes the openId, the saved WeChat profile JSON and its bound flag, so
        // checkWechatBinding later finds no profile and reports logged out.
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    // 重新设置用户处理接口
    public void setUserHandler(ReportManager userHandler) {
        this.userHandler = userHandler;
    }

    // 获取用户处理接口
    public ReportManager getUserHandler() {
        return userHandler;
    }

    //微信登录
    public void loginWx(Context context, String openId) {
        // Status 4 marks a login in progress. A null openId is passed straight to bindAccount
        // together with an empty JSON object.
        loginStatus = 4;
        JSONObject jsonObject = new JSONObject();
        AuthService.ResponseCallback loginCallback = new AuthService.ResponseCallback() {

            @Override
            public void onSuccess(UserProfile profile, String userInfoStr) {
                // Order on success: parse the user JSON, run checkWechatBinding if the user is
                // invalid, sync the platform flag, cache the user, refetch it, report SDK info,
                // notify success, then inform AccountManager.
                AdConfigManager.setSyncing(false);
                ApiResponse<PrefsStore> infoResponse = QfqStringUtil.fromJson(userInfoStr, new TypeToken<ApiResponse<PrefsStore>>() {
                }.getType());
                // checkWechatBinding runs before the new model is cached below, so it checks
                // whichever user AdResult held before this response.
                if (infoResponse == null || infoResponse.model == null || !infoResponse.model.isValid()) {
                    //后台登陆后，获取用户信息失败
                    if (getConfig().isEnabled()) {
                        checkWechatBinding(context);
                    }
                } else {
                    //设置，微信登陆成功
                    ReadyState.getInstance().setLoggedIn(true);
                }
                //同步sdk参数
                syncPlatformFlag();
                String msg = "登录成功 loggingIn:[userInfoStr=" + userInfoStr + "]";
                //获取用户信息
                if (infoResponse != null && infoResponse.model != null) {
                    AdResult.getInstance().setUserInfo(infoResponse.model);
                }
                //加载用户信息
                fetchUserInfo(context);

                //上报SDK参数
                reportSdkInfo();
                // Success clears the callback list, so listeners get the outcome only once.
                notifyInitResult(true, null);
                app.account.AccountManager.getInstance().onLoginResult(profile, null);
            }

            @Override
            public void onFailure(String errorMsg) {
                // 后台登录错误,打印日志
                Log.e(TAG, "loginFailed:[errorMsg=" + errorMsg + "]");
                // Reports failure without changing loginStatus, which stays 4.
                notifyInitResult(false, "用户登陆失败：" + errorMsg);
                app.account.AccountManager.getInstance().onLoginError(errorMsg);
            }
        };
        AdServiceLocator.getConfigService().bindAccount(openId, jsonObject, loginCallback);
    }

    public void failLogin(String errorMsg) {
        // Status 3 counts as pending in isLoginPending, while initSuccess becomes false and the
        // callbacks stay queued.
        loginStatus = 3;
        notifyInitResult(false, errorMsg);
    }

    public void checkWechatBinding(Context context) {
        //最后在绑定新的微信信息
        String weiXinStr = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        boolean isBindedWeiXin = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        PrefsStore prefsStore = AdResult.getInstance().getUserInfo();
        //本地，微信绑定失败|| 后台，user不一样
        if (!isBindedWeiXin || TextUtils.isEmpty(weiXinStr) || prefsStore == null || !prefsStore.isValid()) {
            // With no saved profile there is nothing to bind, so the user is marked logged out.
            if (TextUtils.isEmpty(weiXinStr)) {
                ReadyState.getInstance().setLoggedIn(false);
                return;
            }
            JSONObject weixinInfo;
            try {
                weixinInfo = new JSONObject(weiXinStr);
            } catch (JSONException e) {
                weixinInfo = null;
                e.printStackTrace();
            }
            if (weixinInfo == null) {
                ReadyState.getInstance().setLoggedIn(false);
                return;
            }
            final String openId = weixinInfo.optString("openid");
            final String unionId = weixinInfo.optString("unionid");
            // openid and unionid are read again for the request; optString returns "" for absent
            // keys, so a profile without them still sends empty values.
            HttpRequest.postOf(PermissionChecker.getCdnUrl(), "share/bindwechat")
                    .addParam("wechatId", getWeChatAppId(context))
                    .addParam("openId", weixinInfo.optString("openid"))
                    .addParam("unionId", weixinInfo.optString("unionid"))
                    .addParam("nickname", weixinInfo.optString("nickname"))
                    .addParam("sex", weixinInfo.optInt("sex"))
                    .addParam("province", weixinInfo.optString("province"))
                    .addParam("city", weixinInfo.optString("city"))
                    .addParam("headImgUrl", weixinInfo.optString("headimgurl"))
                    .addParam("country", weixinInfo.optString("country"))
                    .addParam("language", weixinInfo.optString("language"))
                    .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

                        @Override
                        public void onSuccess(JSONObject data) {
                            super.onSuccess(data);
                            //绑定成功需要加载用户数据
                            QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                            saveUserInfo(openId, unionId);
                            fetchUserInfo(context);
                            ReadyState.getInstance().setLoggedIn(true);
                        }

                        @Override
                        public void onError(String errorMessage) {
                            super.onError(errorMessage);
                            // The server message for an already bound account is handled like
                            // success, without refetching the user info.
                            if ("该微信号已绑定，无需重复绑定".equals(errorMessage)) {
                                //绑定成功需要加载用户数据
                                saveUserInfo(openId, unionId);
                                ReadyState.getInstance().setLoggedIn(true);
                                QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                            } else {
                                // The first other error retries the whole check once; the next one
                                // shows a toast with the server message and marks the user logged
                                // out.
                                if (retryCount == 0) {
                                    retryCount++;
                                    checkWechatBinding(context);
                                } else {
                                    ToastUtil.showShort(context, errorMessage);
                                    ReadyState.getInstance().setLoggedIn(false);
                                }
                            }
                            String msg = "bindWechatInfoError memberId:" + SdkInfo.getMemberId() + " error:" + errorMessage;
                            // Every bind error is reported as a wechatLogin statistics event,
                            // including the already bound case and the retry.
                            QfqStatistics.create("wechatLogin").params("login_state", "memberId:" + SdkInfo.getMemberId() + " error:" + errorMessage).send();
                        }


                    });
            return;
        }
        // Reached only when the bound flag, the saved profile and a valid cached user are all
        // present.
        ReadyState.getInstance().setLoggedIn(true);
    }

    private void saveUserInfo(String openId, String unionId) {
        // Does nothing when no user is cached, so the IDs from the bind are lost in that case.
        if (AdResult.getInstance().getUserInfo() != null) {
            //用户授权登陆
            AdResult.getInstance().getUserInfo().loginType = 1;
            AdResult.getInstance().getUserInfo().openId = openId;
            AdResult.getInstance().getUserInfo().unionId = unionId;
        }
    }

    /**
     * 登录回调
     *
     * @param success true: 初始化成功  false: 初始化失败
     * @param message 失败信息
     */
    public void notifyInitResult(boolean success, String message) {
        // Each listener gets onError then onResult, even on success, when the message is null. The
        // list stays intact on failure so a later attempt reaches the same listeners.
        initSuccess = success;
        String msg = "notifySdkInitResult:[success=" + success + "]-[message=" + message + "]-" + Thread.currentThread().getName();

        //执行回调
        for (ResultListener callback : callbacks) {
            callback.onError(message);
            callback.onResult(success);
        }
        //成功清空 callback
        if (success) {
            //清除回调
            String clearMsg = "clear Callback:" + Thread.currentThread().getName();
            callbacks.clear();
        }
    }


    public void addCallback(ResultListener callback) {
        // With a known result the listener is answered at once; after success it is not queued,
        // after failure it is answered now and also queued for the next attempt.
        if (initSuccess != null) {
            callback.onResult(isInitSuccess());
            if (isInitSuccess()) {
                return;
            }
        }

        // Duplicates are detected with equals, so the same listener is kept only once.
        if (!callbacks.contains(callback)) {
            String msg = "addCallback:" + Thread.currentThread().getName();
            callbacks.add(callback);
        }
    }

    public void addAllowedIds(Set<String> wxUserIds) {
        // IDs accumulate across calls and are never removed in this class.
        this.allowedIds.addAll(wxUserIds);
    }

    public static void setSdkEnabled(boolean enabled) {
        // Clears and then reloads the ad placements.
        PlacementManager.reset();
        PlacementManager.load();
    }

}
