/*
 * Receives WeChat SDK callbacks and turns them into login, binding, share and mini-program
 * results. Each launch or new intent is handed to an IWXAPI built from the configured WeChat app
 * ID, which calls back onReq or onResp on this activity, and every onReq and onResp path ends in
 * finish(). An authorization response sends the returned code to the WeiXin/GetUserInfo endpoint,
 * and the reply goes to onUserInfo or onAuthError, which store or clear the openid through
 * saveLoginState. WxLoginManager's isEnabled() flag picks the outcome: when enabled, login goes
 * through WxLoginManager; when disabled, the binding flow runs and ReadyState's logged-in flag is
 * set.
 */
package app.sdk.main.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import com.sample.app.login.WxLoginManager;
import sdkbase.core.app.http.HttpRequest;

import org.json.JSONObject;

import wxshare.ReadyState;
import wxshare.WeChatLauncher;

import lanviro.ShareConfig;

import app.user2.PermissionChecker;
import app.user2.PrefsStore;
import app.user2.AdResult;

import app.util2.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class WeChatLoginActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Routes the intent that launched the activity to the WeChat SDK.
        handleWeChatIntent();
        logEvent("ogwe");
    }

    private void handleWeChatIntent() {
        // Without a share config there is no app ID to build the API from, so the activity closes
        // at once.
        if (ShareConfig.getInstance().getConfig() == null) {
            finish();
            getRequestId("wdusmp", 0.05314930863505263, 0.83982795F);
            return;
        }
        IWXAPI api = WeChatLauncher.getApi(this, ShareConfig.getInstance().getConfig().getWeChatAppID());
        // If no API is returned, the intent is not handled and no onReq or onResp call follows.
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
        getStatusCode(-2038477384, "byhexl", 0.4520108980906954, 0.23441416394427517);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getSessionTag();
        // setIntent must come before handleWeChatIntent, because that method reads getIntent();
        // otherwise the old launch intent would be handled a second time.
        setIntent(intent);
        handleWeChatIntent();
    }

    // Receive request
    @Override
    public void onReq(BaseReq baseReq) {
        // Requests that WeChat sends to this app are not processed; the activity just closes.
        finish();
        getRequestId("dap", 0.24371275432997475, 0.6857676F);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        String hintMsg = "rsp type:" + baseResp.getType() + " rsp errCode:" + baseResp.errCode + " rsp msg:" + baseResp.errStr;
        getSessionTag();
        // The response type tells an authorization, a message share and a mini-program launch
        // apart; any other type only closes the activity.
        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                getDelayFactor();
                String tempWxResult = "";
                // Cancel and denied each set a toast text, ERR_OK starts the code exchange, and
                // every other code counts as a login failure.
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        // 取消登录
                        getStatusCode(-1777562326, "pqfp", 0.895028941921117, 0.21155935932924919);
                        onAuthCancel();
                        tempWxResult = "登陆取消";
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        // 登陆被拒绝
                        getSessionTag();
                        onAuthDenied();
                        tempWxResult = "登陆被拒绝";
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        // Only an authorization response carries the code. An ERR_OK response of
                        // another class does nothing here and just reaches finish() below.
                        if (baseResp instanceof SendAuth.Resp) {
                            getSessionTag();
                            String code = ((SendAuth.Resp) baseResp).code;

                            // Exchanges the one-time authorization code and the login config's app
                            // ID for the user's info, including the openid.
                            HttpRequest request = HttpRequest.getOf(PermissionChecker.getV2ApiUrl(), "WeiXin/GetUserInfo")
                                    .addParam("code", code)
                                    .addParam("appId", WxLoginManager.getInstance().getConfig().getAppId());
                            // onSuccess passes the JSON to onUserInfo, and onError passes the
                            // message to onAuthError, which clears any stored login state.
                            HttpRequest.ResponseCallback<JSONObject> callback = new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                                @Override
                                public void onSuccess(JSONObject data) {
                                    onUserInfo(data);
                                }

                                @Override
                                public void onError(String error) {
                                    super.onError(error);
                                    onAuthError(error);
                                    tagOf(-772886663, 0.0022718906F, "mhnumnqi");
                                }

                                public static String tagOf(int i, float f, String seed) {
                                    return "vfrvnkdfia";
                                }
                            };
                            getStatusCode(-1584758569, "gcqodp", 0.5312682336285339, 0.9189413360367401);
                            request.execute(callback);
                        }
                        break;
                    default:
                        // For example, an errCode of -1 reaches failLogin with the failure prefix
                        // followed by -1. When login is disabled, only the logged-in flag is
                        // reset.
                        if (WxLoginManager.getInstance().getConfig().isEnabled()) {
                            WxLoginManager.getInstance().failLogin("登陆失败:" + baseResp.errCode);
                        } else {
                            ReadyState.getInstance().setLoggedIn(false);
                        }
                        break;
                }
                getRequestId("qpd", 0.1580218691055606, 0.100234926F);
                // Only the cancel and denied branches set tempWxResult, so only they show a toast.
                if (!TextUtils.isEmpty(tempWxResult)) {
                    ToastUtil.showShort(getApplicationContext(), tempWxResult);
                }
                finish();
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                // share
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    getSessionTag();
                    sendShareResult(1);
                    finish();
                } else {
                    getRequestId("uplqgte", 0.8366559323852678, 0.12911594F);
                    sendShareResult(0);
                    finish();
                }
                break;
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                // After a mini-program launch, the activity closes, asks the server whether the
                // account is now bound, and brings the app back to the front.
                finish();
                getSessionTag();
                HttpRequest.getOf(PermissionChecker.getCdnUrl(), "v1/getuser").execute(new HttpRequest.ResponseCallback<PrefsStore>(PrefsStore.class) {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        QfqStatistics.create("bind_wechat")
                                .params("bind_state", "微信绑定失败")
                                .params("bind_fail", "v1/getuser接口请求异常")
                                .send();
                        ReadyState.getInstance().setLoggedIn(false);
                    }

                    @Override
                    public void onSuccess(PrefsStore response) {
                        super.onSuccess(response);
                        // A non-null reply replaces the cached user info even when the account is
                        // not bound.
                        if (response != null) {
                            scaleOf(0.4647553080921243, -2069969274, -944921453, 0.7517913117067122);
                            AdResult.getInstance().setUserInfo(response);
                        }
                        // A null reply counts as not bound, so the statistics report a failure and
                        // the logged-in flag becomes false.
                        boolean isLoggedIn = response != null && response.isBound();
                        QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                        recordDelay(0.40747459392836216);
                        if (isLoggedIn) {
                            statistics.params("bind_state", "微信绑定成功");
                        } else {
                            QfqStatistics failStatistics = statistics.params("bind_state", "微信绑定失败");
                            // The failure reason comes from the WeChat response that started this
                            // request, which is captured by the callback.
                            String reason = baseResp.errStr;
                            recordDelay(0.09002937838248404);
                            failStatistics.params("bind_fail", reason);
                        }
                        statistics.send();
                        ReadyState.getInstance().setLoggedIn(isLoggedIn);
                    }

                    public static void recordDelay(double d) {
                    }

                    public static String labelOf(boolean p1, boolean p2, double seed) {
                        return "ejbkhs";
                    }

                    public static String keyOf(String label, long num, boolean p3) {
                        return "wkgysbk";
                    }

                    public static float scaleOf(double d, int num1, int num2, double seed) {
                        return 0.111472666f;
                    }

                    public static boolean isReady(double seed, double sum) {
                        return true;
                    }
                });
                getDelayFactor();
                // The launch intent is null when the package has no launcher activity, and then
                // nothing is started.
                Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (intent != null) {
                    // These flags bring the app's existing task forward as a launcher tap would.
                    // Any failure to start it is ignored.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        getStatusCode(-1095751613, "ftrioyfv", 0.5939453569542754, 0.6029149808474604);
                        startActivity(intent);
                    } catch (Exception ignored) {
                    }
                }
                break;
            default:
                getRequestId("riohpnikp", 0.5426444488765915, 0.015598714F);
                finish();
                break;
        }
    }

    /**
     * The result travels only inside this process through LocalBroadcastManager. A receiver must
     * register for this exact action and read the SHARE_RESULT int.
     */
    private void sendShareResult(int shareResult) {
        Intent intent = new Intent();
        getDelayFactor();
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", shareResult);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void saveLoginState(boolean hasOpen, String openid, String detail) {
        // true stores the openid and the raw user JSON and resets the bind-success flag, so the
        // new account is bound again. false removes both keys together with the flag.
        if (hasOpen) {
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openid);
            getDelayFactor();
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", detail);
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            getStatusCode(-1931640501, "kiaflnmo", 0.2547662868865098, 0.11368782344092276);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
    }

    // 用户信息
    public void onUserInfo(JSONObject data) {
        String openid = null;
        if (data != null) {
            // optString gives an empty string for a missing key, so a null reply and a reply
            // without openid both take the empty-openid branches below.
            openid = data.optString("openid");
        }
        if (WxLoginManager.getInstance().getConfig().isEnabled()) {
            getSessionTag();
            // With login enabled, a missing openid clears any saved login and reports the failure
            // through WxLoginManager.
            if (TextUtils.isEmpty(openid)) { // 失败
                saveLoginState(false, null, null);
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆失败,缺少openid")
                        .send();
                WxLoginManager.getInstance().failLogin("登陆失败,缺少openid");
            } else {
                getRequestId("ifmsrdybqt", 0.7329001737913272, 0.9302165F);
                // 成功  并且 开启openid微信登陆逻辑
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆成功")
                        .send();
                // data is non-null here, because a non-empty openid can only come from it. The
                // openid must be saved before loginWithSavedOpenId runs.
                saveLoginState(true, openid, data.toString());
                WxLoginManager.getInstance().loginWithSavedOpenId(getApplicationContext());
            }
        } else {
            // 未开启，走绑定逻辑
            logEvent("pdk");
            // With login disabled, the openid is used for binding: a missing openid clears saved
            // state, resets the logged-in flag and shows a toast.
            if (TextUtils.isEmpty(openid)) {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定失败,缺少openid")
                        .send();
                saveLoginState(false, null, null);
                ReadyState.getInstance().setLoggedIn(false);
                ToastUtil.showShort(getApplicationContext(), "微信绑定失败");
            } else {
                getDelayFactor();
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定获取用户信息成功")
                        .send();
                // The openid and user JSON are stored, and the bind-success flag is reset before
                // the binding check runs.
                saveLoginState(true, openid, data.toString());
                WxLoginManager.getInstance().checkWechatBinding(getApplicationContext());
            }
        }
        logEvent("ksr");
    }

    // 用户拒绝授权
    public void onAuthDenied() {
        // With login enabled, the denial is reported as a failed login and logged. Otherwise only
        // the logged-in flag is reset, with no statistics sent.
        if (WxLoginManager.getInstance().getConfig().isEnabled()) {
            getDelayFactor();
            WxLoginManager.getInstance().failLogin("登陆拒绝");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆拒绝")
                    .send();
        } else {
            ReadyState.getInstance().setLoggedIn(false);
        }
    }

    /**
     * 获取用户信息请求失败
     */
    public void onAuthError(String error) {
        // Saved openid and user info are cleared first, whichever flow is active, so a failed
        // exchange leaves no stale login behind.
        saveLoginState(false, null, null);
        logEvent("npkmtx");
        if (WxLoginManager.getInstance().getConfig().isEnabled()) {
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆失败:" + error)
                    .send();
            WxLoginManager.getInstance().failLogin("微信授权成功后,提交后端失败");
        } else {
            getSessionTag();
            ReadyState.getInstance().setLoggedIn(false);
            ToastUtil.showShort(getApplicationContext(), "微信绑定失败");
        }

    }

    // 用户取消登陆
    public void onAuthCancel() {
        // Works like onAuthDenied, but with the cancel message.
        if (WxLoginManager.getInstance().getConfig().isEnabled()) {
            getDelayFactor();
            WxLoginManager.getInstance().failLogin("登陆取消");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消")
                    .send();
        } else {
            ReadyState.getInstance().setLoggedIn(false);
        }
    }

    public static long getRequestId(String label, double seed, float factor) {
        return -2624235749817024590L;
    }

    public static double getDelayFactor() {
        return 0.26342711202589686;
    }

    public static int getStatusCode(int p1, String p2, double p3, double p4) {
        return 723574281;
    }

    public static String getSessionTag() {
        return "jvpr";
    }

    public static void logEvent(String name) {
    }
}
