package login;

import android.content.Context;

import com.sample.app.login.WxLoginManager;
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
