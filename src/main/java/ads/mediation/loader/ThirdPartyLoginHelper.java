/*
 * Routes login, binding and authorization requests to Alipay or WeChat flows and reports each
 * outcome through the caller's callback. loginWithParams merges the JSON payload into a parameter
 * map, passes it to LoginFacade and replaces known error codes with user-facing messages.
 * loginByProvider validates the platform flag, checks WeChat availability for WeChat flags and
 * fetches remote config. dispatchLogin then either starts the matching login or opens
 * WithdrawTipDialog. WeChat flows subscribe to ReadyState before sending their request, so the
 * later response reaches the callback. Successful Alipay logins mark the cached user's status and
 * trigger a user info refresh.
 */
package ads.mediation.loader;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.sample.app.login.WxLoginManager;

import org.json.JSONObject;

import sdk.api.LoginProvider;
import sdk.api.ServiceManager;
import sdk.api.TextHelper;

import app.alipay.AlipayAuth;

import app.user2.AdResult;

import wxshare.WeChatLauncher;
import wxshare.ReadyState;

import login.LoginFacade;
import login.LoginErrorCodes;

import app.common.ToastHelper;

import app.auth.AuthProvider;

import annotations.NonNullAnnotation;

import withdraw.ui.WithdrawTipDialog;

import vch.qqf.common.QfqStatistics;

public class ThirdPartyLoginHelper implements LoginProvider {
    @Override
    public void loginWithParams(final Activity activity, String flag, JSONObject payload, Map<String, String> params, final LoginCallback callback) {
        // A null map is replaced so payload entries can be merged; a map supplied by the caller is
        // modified in place.
        if (params == null) {
            params = new HashMap<>();
        }

        if (payload != null) {
            Iterator<String> iterable = payload.keys();
            String key;
            while (iterable.hasNext()) {
                key = iterable.next();
                // optString turns every payload value into a string, and a payload key overwrites
                // the same key in params; for example, params {a:"1"} with payload {a:2} sends
                // a="2".
                params.put(key, payload.optString(key));
            }
        }

        LoginFacade.getInstance().login(activity, flag, params, (success, code, msg) -> {
            if (!success) {
                // Only the listed codes get a replacement message; any other failure code keeps
                // the message LoginFacade returned, and successes pass through unchanged.
                if (TextUtils.equals(code, LoginErrorCodes.WECHAT_NOT_INSTALLED)) {
                    msg = "您尚未安装微信";
                } else if (TextUtils.equals(code, LoginErrorCodes.WECHAT_APPID_MISSING)) {
                    msg = "请联系客服绑定微信APPId";
                } else if (TextUtils.equals(code, LoginErrorCodes.WECHAT_REQUEST_ERROR)) {
                    msg = "请联系客服微信请求异常";
                } else if (TextUtils.equals(code, LoginErrorCodes.PAY_CHANNEL_MISSING)) {
                    msg = "请联系客服配置支付渠道";
                } else if (TextUtils.equals(code, LoginErrorCodes.TOO_FREQUENT)) {
                    msg = "请勿频繁操作,请稍后再试";
                } else if (TextUtils.equals(code, LoginErrorCodes.ALIPAY_NOT_INSTALLED)) {
                    msg = "您尚未安装支付宝";
                } else if (TextUtils.equals(code, LoginErrorCodes.ALIPAY_REQUEST_ERROR)) {
                    msg = "请联系客服支付宝请求异常";
                }

            }
            // With a null callback the result, including any replaced message, is dropped.
            if (callback != null) {
                callback.onResult(success, code, msg);
            }

        });
    }

    @Override
    public void loginByProvider(final Activity activity, final String flag, final LoginProvider.ResultCallback callback) {
        if (TextUtils.isEmpty(flag)) {
            if (callback != null) {
                callback.onResult(false, "请输入绑定平台");
            }
            return;
        }
        final String appId = WxLoginManager.getInstance().getWeChatAppId(activity);
        // Only "wechat" and "xcx" need the WeChat check up front; when it fails, checkWechatBound
        // has already reported to the callback, so returning here avoids a second report.
        if (("wechat".equals(flag) || "xcx".equals(flag)) && !checkWechatBound(activity, appId, callback)) {
            return;
        }

        // The choice of flow waits on the remote config, so the callback fires only after
        // fetchConfig delivers its JSON.
        ServiceManager.getConfigService().fetchConfig(json -> dispatchLogin(activity, flag, callback, appId, json));
    }

    @Override
    public String getName() {
        return TextHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }


    @Override
    public void authorize(Activity activity, String appId, String type, ResultCallback callback) {
        // With no callback there is nothing to report, so no flow starts; type must be non-null
        // past this point, since switching on a null String throws NullPointerException.
        if (callback == null) {
            return;
        }
        switch (type) {
            case "alipay":
                // The binding result is forwarded unchanged; 2 is the same id that loginAlipay
                // passes for Alipay login.
                AlipayAuth.getInstance().bindAccount(activity, appId, 2, (success, msg) -> callback.onResult(success, msg));
                break;
            case "wechat":
                String id = WxLoginManager.getInstance().getWeChatAppId(activity);
                if (TextUtils.isEmpty(id)) {
                    callback.onResult(false, "请联系客服绑定微信APPId");
                } else {
                    // No remote request is made for WeChat: on success the configured app id
                    // itself is returned as the message.
                    callback.onResult(true, id);
                }
                break;
            default:
                callback.onResult(false, "暂时不支持获取该平台");
                break;
        }
    }


    @Override
    public void loginById(Activity activity, int id, final LoginProvider.ResultCallback callback) {

        // For example, id 3 or 10 opens the mini program, id 1 sends a WeChat auth request, id 2
        // logs in with Alipay, and any other id goes to requestAuth.
        switch (id) {
            case 2:
                loginAlipay(activity, callback);
                break;
            case 1:
            case 3:
            case 10:
                final String appId = WxLoginManager.getInstance().getWeChatAppId(activity);
                if (checkWechatBound(activity, appId, callback)){
                    if (id == 10 || id == 3) {
                        launchMiniProgram(activity, appId, callback);
                    } else {
                        loginWechat(activity, appId, callback);
                    }
                }
                break;
            default:
                AlipayAuth alipayAuth = AlipayAuth.getInstance();
                String appId1 = ServiceManager.getAuthService().getAppId();
                AuthProvider.AuthCallback authCallback = (success, msg) ->
                        notifyAuthResult(id, callback, success, msg);
                // The id is passed to requestAuth unchanged, and the result is logged before
                // reaching the callback.
                alipayAuth.requestAuth(activity, appId1, id, authCallback);
                break;
        }
    }


    private void notifyAuthResult(int id, LoginProvider.ResultCallback callback, boolean success, String msg) {
        logBindResult(success, msg);
        if (2 == id) {
            saveLoginState(success);
        }
        if (callback != null) {
            callback.onResult(success, msg);
        }
    }


    public void loginAlipay(Activity activity, LoginProvider.ResultCallback callback) {
        AlipayAuth.getInstance()
                .login(activity,
                        ServiceManager.getAuthService().getAppId(),
                        2,
                        (success, response) -> onAlipayAuthResult(callback, success, response));
    }

    /**
     * 支付宝登录回调
     */
    private void onAlipayAuthResult(LoginProvider.ResultCallback callback, boolean success, String response) {
        logBindResult(success, response);
        // On success the cached user's status is set and a user info refresh is requested before
        // the callback runs.
        saveLoginState(success);
        if (callback != null) {
            callback.onResult(success, response);
        }
    }


    public void loginWechat(Activity activity, String appId, LoginProvider.ResultCallback callback) {
        if (WeChatLauncher.getApi(activity, appId) == null) {
            if (callback != null) {
                callback.onResult(false, "没有配置微信或安装微信");
            }
        } else {
            // The response observer is registered before the request is sent, so a response that
            // arrives right after sendAuth still finds a subscriber.
            startWechatAuth(activity, callback);
            WeChatLauncher.sendAuth(activity, appId);
        }
    }

    private void startWechatAuth(Activity activity, ResultCallback callback) {
        if (activity instanceof FragmentActivity) {
            final FragmentActivity fragmentActivity = (FragmentActivity) activity;
            // Removes the ReadyState subscription when the activity is destroyed, so the result
            // handler does not outlive the activity.
            fragmentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull @NonNullAnnotation LifecycleOwner source, @NonNull @NonNullAnnotation Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        ReadyState.getInstance().unobserve(fragmentActivity);
                    }
                }
            });
            // Dropping any earlier subscription for this activity before observing again keeps
            // repeated attempts from stacking handlers.
            ReadyState.getInstance().unobserve(fragmentActivity);
            ReadyState.getInstance().observe(fragmentActivity, response -> onWechatAuthResult(fragmentActivity, callback, response));
        } else if (callback != null) {
            // A plain Activity cannot host the lifecycle-bound observer, so failure is reported
            // with "202"; the caller's WeChat request is still sent afterwards.
            callback.onResult(false, "202");
        }

    }


    private void onWechatAuthResult(FragmentActivity activity, ResultCallback callback, Boolean response) {
        // The subscription is dropped on the first response, so each attempt reports at most once.
        ReadyState.getInstance().unobserve(activity);
        getName();
        String msg = "微信授权成功：" + response;

        if (callback != null) {
            // Boolean.TRUE.equals treats a null response as failure, and no message is passed on
            // either outcome.
            callback.onResult(Boolean.TRUE.equals(response), null);
        }
    }


    /**
     * 登录成功后更新用户状态并刷新用户信息
     */
    private void saveLoginState(boolean login) {
        if (login) {
            // Nothing changes unless the login succeeded and a user is cached; status 1 is written
            // to the shared user object, then fresh info is fetched with no completion callback.
            if (AdResult.getInstance().getUserInfo() != null) {
                AdResult.getInstance().getUserInfo().status = 1;
                WxLoginManager.getInstance().fetchUserInfo(null);
            }
        }
    }


    private void dispatchLogin(Activity activity, String flag, ResultCallback callback, String appId, JSONObject json) {
        // A missing config, or a flag that is absent or false, counts as false and opens
        // WithdrawTipDialog instead of a direct login.
        boolean show = json != null && json.optBoolean("wechartLoginWin");
        if (show) {
            // flag is non-empty here because loginByProvider rejects empty flags before the config
            // fetch.
            switch (flag) {
                case "alipay":
                    loginAlipay(activity, callback);
                    break;
                case "wechat":
                    loginWechat(activity, appId, callback);
                    break;
                case "xcx":
                    launchMiniProgram(activity, appId, callback);
                    break;
                default:
                    if (callback != null) {
                        callback.onResult(false, "不支持平台");
                    }
                    break;

            }
        } else {
            WithdrawTipDialog.start(activity, flag, (success, msg) -> {
                if (callback != null) {
                    callback.onResult(success, msg);
                }
            });
        }
    }


    /**
     * 检查微信绑定状态
     */

    public boolean checkWechatBound(Context context, String appId, LoginProvider.ResultCallback callback) {
        // Checks run in order, missing app id first and then a missing WeChat API; each failure
        // sends a statistics event, reports to the callback and returns false so callers stop.
        if (TextUtils.isEmpty(appId)) {
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            if (callback != null) {
                callback.onResult(false, "请联系客服绑定微信APPId");
            }
            return false;
        }
        if (WeChatLauncher.getApi(context, appId) == null) {
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            if (callback != null) {
                callback.onResult(false, "绑定微信取消,没有微信");
            }
            return false;
        } else {
            return true;
        }
    }

    public void launchMiniProgram(Activity activity, String appId, ResultCallback callback) {
        ToastHelper.showToast("打开微信小程序中");
        if (WeChatLauncher.getApi(activity, appId) == null) {
            if (callback != null) {
                callback.onResult(false, "没有配置微信或安装微信");
            }
        } else {
            // data stays null only if encoding throws; then the callback gets a failure and WeChat
            // is not opened.
            String data = null;
            try {
                // The access token is URL-encoded so characters such as & or = in it cannot break
                // the query string of the mini-program path.
                data = "pages/xnkad2/a?a=1&_token="
                        + URLEncoder.encode(AdResult.getInstance().getAccessToken(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (data == null) {
                if (callback != null) {
                    callback.onResult(false, "拉起微信失败");
                }
            } else {
                // As in loginWechat, the observer is registered before launch so the result
                // reaches the callback.
                startWechatAuth(activity, callback);
                WeChatLauncher.launchMiniProgram(activity, appId, "gh_placeholder", data);
            }
        }
    }


    /**
     * 记录绑定结果
     */
    private void logBindResult(boolean success, String msg) {
        getName();
        // A reason string is built only for failures.
        if (!success) {
            String reason = "第三方授权绑定失败原因:" + msg;
        }
    }

}
