package login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import com.alipay.sdk.app.PayTask;
import com.sample.app.login.WxLoginManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import sdkbase.core.app.BaseSdkApplication;
import wxshare.WeChatLauncher;

/**
 * The home screen's view of the login: refresh reloads the signed-in user's data.
 */
public class LoginFacade {
    private static final LoginFacade INSTANCE = new LoginFacade();

    public static LoginFacade getInstance() {
        return INSTANCE;
    }

    /** The answer to a WeChat pay/login request: success, WeChat's error code, a message. */
    public interface ResultCallback {
        void onResult(boolean success, String code, String msg);
    }

    /** The request waiting for WeChat's answer; told once by notifyResult. */
    private ResultCallback pending;

    /** The WeChat api WXPayEntryActivity hands WeChat's intent to; null without WeChat. */
    public IWXAPI getWxApi() {
        Context context = BaseSdkApplication.instance;
        return context == null ? null : WeChatLauncher.getApi(context, WxLoginManager.getInstance().getWeChatAppId(context));
    }

    /**
     * Sends a WeChat pay request built from params (WeChat's field names), or an Alipay one with
     * params' orderInfo; the answer comes back through notifyResult. Other channels answer
     * PAY_CHANNEL_MISSING.
     */
    public void login(Activity activity, String type, Map<String, String> params, ResultCallback callback) {
        if (pending != null) {
            if (callback != null) {
                callback.onResult(false, LoginErrorCodes.TOO_FREQUENT, null);
            }
            return;
        }
        pending = callback;
        if ("alipay".equals(type)) {
            payAlipay(activity, params.get("orderInfo"));
            return;
        }
        if (!"wechat".equals(type)) {
            notifyResult(false, LoginErrorCodes.PAY_CHANNEL_MISSING, null);
            return;
        }
        String appId = params.containsKey("appid") ? params.get("appid") : WxLoginManager.getInstance().getWeChatAppId(activity);
        if (TextUtils.isEmpty(appId)) {
            notifyResult(false, LoginErrorCodes.WECHAT_APPID_MISSING, null);
            return;
        }
        IWXAPI api = WeChatLauncher.getApi(activity, appId);
        if (api == null || !api.isWXAppInstalled()) {
            notifyResult(false, LoginErrorCodes.WECHAT_NOT_INSTALLED, null);
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = params.get("partnerid");
        req.prepayId = params.get("prepayid");
        req.nonceStr = params.get("noncestr");
        req.timeStamp = params.get("timestamp");
        req.packageValue = params.get("package");
        req.sign = params.get("sign");
        if (!api.sendReq(req)) {
            notifyResult(false, LoginErrorCodes.WECHAT_REQUEST_ERROR, null);
        }
    }

    /** Alipay answers off the main thread; "9000" is paid, any other status is told as the code. */
    private void payAlipay(Activity activity, String orderInfo) {
        if (TextUtils.isEmpty(orderInfo)) {
            notifyResult(false, LoginErrorCodes.ALIPAY_REQUEST_ERROR, null);
            return;
        }
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            String status = result.get("resultStatus");
            activity.runOnUiThread(() -> notifyResult("9000".equals(status), status, result.get("memo")));
        }).start();
    }

    public void notifyResult(boolean success, String code, String msg) {
        ResultCallback callback = pending;
        pending = null;
        if (callback != null) {
            callback.onResult(success, code, msg);
        }
    }

    public void refresh() {
        Context context = BaseSdkApplication.instance;
        if (context != null && WxLoginManager.getInstance().isInitSuccess()) {
            WxLoginManager.getInstance().fetchUserInfo(context);
        }
    }
}
