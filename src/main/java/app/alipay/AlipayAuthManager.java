/*
 * Obtains an Alipay account auth code and binds it to the user through the app's backend, either
 * through the Alipay SDK or through an Alipay open-auth page. authBySdk and authByBrowser first
 * store the caller's callback and the chosen mode. When no Alipay app id is cached, they fetch it
 * with fetchAppId, and prepareAuth then re-enters the chosen method. The SDK path has the backend
 * sign a sorted parameter string, runs the auth on a worker thread and parses the result on the
 * main looper. Both paths finish in doBindAlipay, and notifyResult reports once and then clears
 * the stored callback.
 */
package app.alipay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth.AuthProvider;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 支付宝授权管理类
 */
public class AlipayAuthManager implements AuthProvider {
    private final String tag = AlipayAuthManager.class.getSimpleName();
    /**
     * Alipay app id from the backend, cached here; an empty value makes the next auth fetch it
     * again.
     */
    private String appId;
    /**
     * Set from the same response as appId; buildAuthParams falls back to a fixed string when it is
     * empty.
     */
    private String pid;
    /**
     * Caller's callback for the current auth, set by authBySdk or authByBrowser and cleared by
     * notifyResult after its first report.
     */
    private AuthCallback callback;
    /**
     * Rebuilt for each SDK auth on the main looper, so the result reaches this instance and the
     * current Activity.
     */
    private Handler resultHandler;
    /**
     * Decides which auth method handleCheckResult re-enters once the app id is fetched.
     */
    private boolean useSdkAuth;
    private QfqSdkInfo sdkInfo;

    /**
     * Content string built in startZfbAuth2 and extended with the backend's signature before it is
     * handed to AuthTask.
     */
    private String orderInfo;
    /**
     * Rebuilt for each SDK auth, so it runs with the current Activity and order info.
     */
    private static Runnable authRunnable;

    /**
     * Must run before any fetch, auth or bind, since each of these returns early or fails when
     * sdkInfo or its network loader is null.
     */
    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    /**
     * Requests the Alipay app id for the given channel, which is sent as _appid, and answers at
     * once when appId is already non-empty. On success msg is the id; on each failure msg is an
     * error text with false. It reports to the callback argument, not to the stored one, and
     * clears nothing.
     */
    @Override
    public void fetchAppId(final Activity activity, final String channel, final int userId, final AuthCallback callback) {
        if (sdkInfo == null) {
            Log.e(tag, " getThirdAppId()>> QfqSdkInfo is null！！");
            if (callback != null) {
                callback.onResult(false, "SDK信息不存在！！");
            }
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " getThirdAppId()>> QfqNetworkLoader is null！！");
            if (callback != null) {
                callback.onResult(false, "网络请求服务不存！！");
            }
            return;
        }
        if (TextUtils.isEmpty(appId)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("_appid", channel);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    String logMessage = "getThirdAppId onResponse()>> " + response;
                    JSONObject model = null;
                    if (response != null) {
                        int status = response.optInt("status");
                        // Only status 0 with a model object counts as success; a null response,
                        // any other status or a missing model falls to the failure branch below.
                        if (status == 0) {
                            model = response.optJSONObject("model");
                        }
                    }

                    if (model != null) {
                        // Both values are stored even when empty, so an empty id leaves appId
                        // empty and the next call requests it again.
                        appId = model.optString("aliPayId");
                        pid = model.optString("pid");
                        if (!TextUtils.isEmpty(appId)) {
                            if (callback != null) {
                                callback.onResult(true, appId);
                            }
                        } else {
                            Log.e(tag, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");

                            if (callback != null) {
                                callback.onResult(false, "支付宝平台应用id为空");
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(false, "获取支付宝平台应用id失败");
                        }
                    }
                }

                @Override
                public void onErrorResponse(String msg) {
                    Log.e(tag, "getThirdAppId 支付宝授权失败：" + msg);
                    if (callback != null) {
                        callback.onResult(false, "获取支付宝平台应用id失败");
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onResult(true, appId);
            }
        }
    }

    /**
     * Fetches the app id, then hands the outcome to handleCheckResult, which re-enters the auth
     * method recorded in useSdkAuth.
     */
    @Override
    public void prepareAuth(Activity activity, final String p, final int userId) {
        fetchAppId(activity, p, userId, (success, msg) -> {
            handleCheckResult(activity, p, userId, success, msg);
        });
    }

    /**
     * On success appId is now set, so authBySdk or authByBrowser skip prepareAuth and start the
     * auth; on failure the stored callback gets the fetch error.
     */
    private void handleCheckResult(Activity activity, String p, int userId, boolean success, String msg) {
        if (success) {
            if (useSdkAuth) {
                authBySdk(activity, p, userId, this.callback);

            } else {
                authByBrowser(activity, p, userId, this.callback);
            }
        } else {
            notifyResult(false, msg);
        }
    }

    /**
     * Clearing callback makes each auth report at most once; later reports are dropped until
     * authBySdk or authByBrowser sets a new callback.
     */
    private void notifyResult(boolean success, String msg) {
        if (callback != null) {
            callback.onResult(success, msg);
            callback = null;
        }
    }

    /**
     * Records SDK mode and the callback first, so that when appId must be fetched,
     * handleCheckResult comes back here with the same settings.
     */
    @Override
    public void authBySdk(Activity activity, String p, int userId, AuthCallback callback) {
        useSdkAuth = true;
        this.callback = callback;
        if (TextUtils.isEmpty(appId)) {
            prepareAuth(activity, p, userId);
        } else {
            startZfbAuth2(activity, callback);
        }
    }

    /**
     * Builds the auth parameters, asks the backend endpoint Share/AlipayRsaSign to sign them, then
     * runs AuthTask with the signed string. It returns without reporting when sdkInfo or its
     * loader is missing. Outcomes reach the stored callback through notifyResult, not the callback
     * argument.
     */
    public void startZfbAuth2(final Activity activity, final AuthCallback callback) {
        if (sdkInfo == null) {
            Log.e(tag, " startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " startZfbAuth()>> QfqNetworkLoader is null！！");
            return;
        }

        // The parameters are sorted and URL-encoded into the exact string the backend signs, so
        // the string later passed to AuthTask matches the signed content.
        Map<String, String> params = buildAuthParams(generateOutTradeNo(), true);
        orderInfo = buildSignContent(params);
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends the SDK info's own app id here, not the Alipay appId fetched earlier.
            jsonObject.put("_appid", sdkInfo.getAppId());
            jsonObject.put("content", orderInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(tag, "请求参数：" + jsonObject.toString());
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(), "Share/AlipayRsaSign", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e(tag, "onResponse: sign" + response.toString());
                try {
                    int status = response.optInt("status");
                    if (status == 0) {
                        JSONObject jo = response.optJSONObject("model");
                        String sign = jo.optString("sign");
                        if (!TextUtils.isEmpty(sign)) {
                            // The signature is appended as-is, without URL encoding, after the
                            // sorted pairs, giving 'apiname=...&...&target_id=...&sign=' followed
                            // by the value.
                            orderInfo = orderInfo + "&sign=" + sign;

                            Log.e(tag, "startZfbAuth()>> sign:" + orderInfo);
                            // authV2 runs on a new thread, and its result map is posted to
                            // resultHandler so that parsing happens on the main looper.
                            authRunnable = () -> {
                                // 构造AuthTask 对象
                                AuthTask authTask = new AuthTask(activity);
                                // 调用授权接口，获取授权结果
                                Map<String, String> result = authTask.authV2(orderInfo, true);
                                Message msg = new Message();
                                msg.what = 0;
                                msg.obj = result;
                                resultHandler.sendMessage(msg);
                            };
                            Thread authThread = new Thread(authRunnable);
                            authThread.start();
                        } else {
                            Log.e(tag, " 支付宝授权失败：支付宝签名为空");
                            notifyResult(false, "支付宝签名为空");
                        }
                    } else {
                        // Inside the anonymous callback, this is the callback itself, so a
                        // non-zero status goes through the same failure report.
                        this.onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // This also covers a missing model: jo is then null and optString throws,
                    // which ends here.
                    this.onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                Log.e(tag, "getThirdAppId 支付宝签名为空：" + msg);
                notifyResult(false, "获取支付宝签名为空");
            }
        });

        //用于获取授权信息的Handler
        // Main looper, so notifyResult and doBindAlipay start on the UI thread.
        resultHandler = new Handler(Looper.getMainLooper()) {
            // Reads resultStatus. For 9000 it parses result for result_code and auth_code and
            // binds only when result_code is 200; 6001 reports a user cancel; any other non-empty
            // status reports a system error. An empty resultStatus reports nothing.
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                Map<String, String> resultMap = (Map<String, String>) msg.obj;
                String resultStatus = resultMap.get("resultStatus");
                /**
                 * 解析 auth code
                 */
                if (!TextUtils.isEmpty(resultStatus)) {
                    Set<Map.Entry<String, String>> entries = resultMap.entrySet();
                    for (Map.Entry<String, String> entry : entries) {
                        String logMessage = " onResult()>> key:" + entry.getKey() + "  value:" + entry.getValue();
                    }
                    String result = resultMap.get("result");
                    if (resultStatus.equals("9000")) {
                        String authCode = "";
                        String resultCode = "";
                        String[] resultVale = null;
                        // Each matching pair is split on '=' and index 1 is taken as the value,
                        // e.g. 'result_code=200' gives '200'.
                        String[] split = splitQuery(result);
                        for (String value : split) {
                            if (value.contains("result_code")) {
                                resultVale = value.split("=");
                                resultCode = resultVale[1];
                            } else if (value.contains("auth_code")) {
                                resultVale = value.split("=");
                                authCode = resultVale[1];
                            }
                        }

                        // resultCode stays empty when no pair contains result_code, and that also
                        // lands in the system-error branch.
                        if (resultCode.equals("200")) {
                            doBindAlipay(activity, authCode);
                        } else {
                            notifyResult(false, "系统异常");
                        }
                    } else if (resultStatus.equals("6001")) {
                        notifyResult(false, "用户中途取消");
                    } else {
                        notifyResult(false, "系统异常");
                    }
                }
            }
        };
    }

    /**
     * 构造支付宝授权信息
     *
     * @param targetId 交易流水号
     * @param rsa2     是否是RSA2
     * @return 支付宝授权信息
     */
    private Map<String, String> buildAuthParams(String targetId, boolean rsa2) {
        //将授权信息存入map
        Map<String, String> authInfoMap = new HashMap<>();
        // Twelve fixed keys in all: sign_type follows rsa2, and target_id is the trade number from
        // generateOutTradeNo.
        authInfoMap.put("app_id", appId);
        authInfoMap.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
        authInfoMap.put("apiname", "com.alipay.account.auth");
        authInfoMap.put("method", "alipay.open.auth.sdk.code.get");
        authInfoMap.put("app_name", "mc");
        authInfoMap.put("biz_type", "openservice");
        authInfoMap.put("product_id", "APP_FAST_LOGIN");
        authInfoMap.put("scope", "kuaijie");
        authInfoMap.put("target_id", targetId);
        authInfoMap.put("halfScreenAuth", "true");
        authInfoMap.put("auth_type", "AUTHACCOUNT");
        authInfoMap.put("sign_type", rsa2 ? "RSA2" : "RSA");
        return authInfoMap;
    }

    /**
     * 生成10-15位交易流水号
     */
    private static String generateOutTradeNo() {
        // Ten date digits plus a random int, cut to at most 15 characters. For example
        // '0312143005' + '1234567890' gives '031214300512345', while a random 7 gives the
        // 11-character '03121430057'. nextInt may be negative, so a '-' can appear.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        String outTradeNo = simpleDateFormat.format(new Date());
        Random random = new Random();
        outTradeNo = outTradeNo + random.nextInt();
        return outTradeNo.substring(0, Math.min(15, outTradeNo.length()));
    }

    /**
     * Returns key=value; with needEscape the value is URL-encoded as UTF-8, e.g. a space becomes
     * '+'. If the encoding is rejected, the raw value is used.
     */
    private String buildParam(String key, String value, boolean needEscape) {

        StringBuilder builder = new StringBuilder();
        builder.append(key);
        builder.append("=");
        if (needEscape) {
            try {
                builder.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                builder.append(value);
            }
        } else {
            builder.append(value);
        }
        return builder.toString();
    }

    /**
     * 构造待签名的授权信息
     */
    private String buildSignContent(Map<String, String> params) {
        // Keys are sorted in String order, e.g. apiname before app_id before app_name, and joined
        // with '&' with no trailing separator, which is why the last key is written outside the
        // loop. The map needs at least one entry, since an empty one would make the last-key index
        // -1.
        List<String> keys = new ArrayList<String>(params.keySet());
        Collections.sort(keys);
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            String value = params.get(key);
            content.append(buildParam(key, value, true)).append("&");
        }
        String lastKey = keys.get(keys.size() - 1);
        content.append(buildParam(lastKey, params.get(lastKey), true));

        return content.toString();
    }

    /**
     * Starts Alipay's open-auth flow through OpenAuthTask with a URL that carries appId. Like
     * authBySdk, it stores the callback and mode first and fetches appId when it is missing.
     */
    @Override
    public void authByBrowser(Activity activity, String p, int userId, AuthCallback callback) {
        this.callback = callback;
        useSdkAuth = false;
        if (TextUtils.isEmpty(appId)) {
            prepareAuth(activity, p, userId);
        } else {
            HashMap<String, String> params = new HashMap<String, String>();

            String url = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + appId + "&scope=auth_user&state=init";
            params.put("url", url);

            // The biz id is a fixed prefix plus the channel value p, e.g. p '12' gives
            // 'qfq_alipay_12'.
            String bizId = "qfq_alipay_" + p;

            final OpenAuthTask task = new OpenAuthTask(activity);
            task.execute(bizId, OpenAuthTask.BizType.AccountAuth, params, (resultCode, memo, bundle) -> {
                String resultData = bundleToString(bundle);
                String logMessage = " onResult()>> " + String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, memo, resultData);
                // 9000 carries auth_code in the bundle and goes on to binding; 4001 reports that
                // Alipay is not installed; any other code reports a generic failure.
                if (resultCode == 9000) {
                    String authCode = bundle.getString("auth_code");
                    doBindAlipay(activity, authCode);
                } else if (resultCode == 4001) {
                    notifyResult(false, "未安装支付宝");
                } else {
                    notifyResult(false, "支付宝授权失败！");
                }
            }, false);
        }
    }

    /**
     * 拆分授权结果参数
     */
    private String[] splitQuery(String result) {
        // Drops the last character of result before splitting on '&', e.g. 'a=1&b=2;' gives
        // ['a=1', 'b=2'].
        return result.substring(0, result.length() - 1).split("&");
    }

    /**
     * bundle转字符串方法
     */
    private String bundleToString(Bundle bundle) {
        // Used only for a log line: a null bundle yields the text 'null', otherwise there is one
        // 'key=>value' line per entry.
        if (bundle == null) {
            return "null";
        }
        final StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    /**
     * 绑定支付宝账户
     */
    private void doBindAlipay(final Activity activity, final String code) {
        // Sends the auth code to Share/BindAlipay. Status 0 reports success, any other status
        // reports 'status：msg', and a null response or an exception reports a bind failure. It
        // returns silently when sdkInfo or its loader is missing.
        if (sdkInfo == null) {
            Log.e(tag, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(), "Share/BindAlipay", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject response) {
                String logMessage = "bindAlipay onResponse()>> " + response;
                try {
                    if (response != null) {
                        // A null stored callback skips reporting, matching notifyResult's own
                        // no-op.
                        if (callback != null) {
                            int status = response.optInt("status");
                            if (status == 0) {
                                notifyResult(true, "支付宝绑定成功");
                            } else {
                                notifyResult(false, status + "：" + response.optString("msg"));
                            }
                        }
                    } else {
                        this.onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    this.onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                Log.e(tag, "bindAlipay 支付宝授权失败: " + msg);
                notifyResult(false, "绑定支付宝失败！");
            }
        });
    }
}
