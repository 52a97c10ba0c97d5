/*
 * Declares the login service. It signs in through a named provider, by channel id, or with JSON
 * parameters and headers, and it authorizes with a scope; each call answers through a callback.
 * The three string constants are the login type values, and requestWithdraw reuses the channel-id
 * login unchanged.
 */
package sdk.api;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

public interface LoginProvider extends SdkModule {
    /* ---------- 登录类型常量 ---------- */
    String WECHAT = "wechat";
    String XCX    = "xcx";
    String ALIPAY = "alipay";

    /* ---------- 回调 ---------- */
    interface ResultCallback      { void onResult(boolean success, String message); }
    /**
     * Unlike ResultCallback, it also hands back an openid together with the result.
     */
    interface LoginCallback      { void onResult(boolean success, String openid, String msg); }

    /* ---------- 接口方法 ---------- */
    @Override
    String getName();

    void loginByProvider(Activity activity, String provider, ResultCallback callback);
    void authorize(Activity activity, String type, String scope, ResultCallback callback);
    void loginById(Activity activity, int channelId, ResultCallback callback);
    /** Binding the payout account of a withdrawal (WithdrawTipDialog): the same as loginById. */
    default void requestWithdraw(Activity activity, int channelId, ResultCallback callback) {
        loginById(activity, channelId, callback);
    }
    void loginWithParams(Activity activity, String type,JSONObject params, Map<String, String> header, LoginCallback callback);
}
