package wechat;

import com.blankj.utilcode.util.Utils;
import com.sample.app.login.WxLoginManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import wxshare.WeChatLauncher;

/** WeChat pay results: the api WXPayEntryActivity hands WeChat's intent to, and the one waiting request told of the result. */
public class LoginFacade {
    private static final LoginFacade INSTANCE = new LoginFacade();
    private ResultCallback pending;

    public interface ResultCallback {
        void onResult(boolean success, String code, String msg);
    }

    public static LoginFacade getInstance() {
        return INSTANCE;
    }

    public IWXAPI getWxApi() {
        return WeChatLauncher.getApi(Utils.getApp(), WxLoginManager.getInstance().getWeChatAppId(Utils.getApp()));
    }

    /** The request that waits for WeChat's pay answer; it is told once. */
    public void setResultCallback(ResultCallback callback) {
        pending = callback;
    }

    public void notifyResult(boolean success, String code, String msg) {
        ResultCallback callback = pending;
        pending = null;
        if (callback != null) {
            callback.onResult(success, code, msg);
        }
    }
}
