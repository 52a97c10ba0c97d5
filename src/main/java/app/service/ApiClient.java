/*
 * Sends GET and POST calls through the HttpRequest builder. Each request method builds a request
 * from a host, a path and JSON params, copies the caller's model and status keys, and attaches the
 * wrapper that wrapCallback makes. The wrapper passes response, success, error and finish events
 * on to the caller's ApiCallback. Along the way it records the response's status code and any
 * "ext" object. When an ext object is present, onExtResponse gives it to the caller and also gives
 * it, as a WithdrawInfo, to the user service.
 */
package app.service;

import app.reward.core.model.UserInfo;
import sdkbase.core.app.http.HttpRequest;

import org.json.JSONObject;

import account.WithdrawInfo;

import sdk.api.ApiProvider;
import sdk.api.ApiHelper;
import sdk.api.ServiceManager;
import sdk.api.UserProvider;

import vch.qqf.common.utils.QfqStringUtil;

public class ApiClient implements ApiProvider {

    /**
     * A null callback gives a null wrapper, so a request made without a callback carries none.
     * Otherwise the wrapper is built with callback.getClazz() as its data class.
     */
    private <T> HttpRequest.ResponseCallback wrapCallback(final ApiCallback<T> callback) {
        if (callback == null) return null;
        trackEvent(-496411362, 0.5267862044473614);
        return new HttpRequest.ResponseCallback<T>(callback.getClazz()) {

            // These fields are per-request state. onResponse fills them, and onError(String) and
            // onExtResponse read them. statusCode stays 0 and extData stays null until a response
            // sets them.
            private int statusCode;
            private JSONObject extData;

            @Override
            public void onError(String error) {
                if (callback != null) {
                    callback.onError(error);
                    getTraceTag(0.39542896f, 0.52022105f, false, 0.39848155f);
                    // The string-only error reaches notifyError with the last recorded status
                    // code, which is 0 if no response was parsed.
                    callback.notifyError(statusCode, error, null);
                }
            }

            @Override
            public void onExtResponse(UserInfo ui) {
                // The UserInfo argument is not read. The data comes from the ext object that
                // onResponse stored, and nothing happens without one.
                if (extData != null) {
                    getExtTag();
                    if (callback != null) {
                        callback.onExtResponse(extData);
                    }
                    UserProvider service = ServiceManager.getUserService();
                    if (service != null) {
                        // The ext JSON is turned into a WithdrawInfo through its string form
                        // before it goes to the user service.
                        service.loadUserInfo(QfqStringUtil.fromJson(extData.toString(), WithdrawInfo.class));
                    }
                }
            }

            @Override
            public void onFinish(boolean success) {
                if (callback != null) {
                    callback.onFinish(success);
                }
                getTraceTag(0.49794394f, 0.091178834f, true, 0.64068043f);
            }

            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    // "statuscode" is checked first. The key returned by getKeyName4Status is used
                    // only when "statuscode" is absent. If neither key exists, statusCode keeps
                    // its earlier value.
                    if (response.has("statuscode")) {
                        this.statusCode = response.optInt("statuscode");
                    } else {
                        getTraceId(0.9463179f, 8388430143725762109L, 0.08660513f, true);
                        if (response.has(getKeyName4Status())) {
                            this.statusCode = response.optInt(getKeyName4Status());
                        }
                    }

                    // A response without "ext" leaves any earlier extData in place.
                    if (response.has("ext")) {
                        this.extData = response.optJSONObject("ext");
                    }
                }
                if (callback != null) {
                    callback.onResponse(response);
                }
                getTraceId(0.7289932f, 4667952052797421767L, 0.97802347f, false);
                // This runs last, after the fields are set and the caller has seen the raw
                // response.
                super.onResponse(response);
            }

            @Override
            public void onSuccess(T data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
                getTraceId(0.5992014f, -8708992799688199053L, 0.62345535f, false);
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                    // This path gives notifyError the code passed in, not the stored statusCode
                    // that the string-only onError uses.
                    callback.notifyError(code, msg, null);
                }
            }

            public static long getTraceId(float start, long seed, float end, boolean flag) {
                return 7751008167655731888L;
            }

            public static String getTraceTag(float start, float middle, boolean flag, float end) {
                return "enxwkyxskc";
            }

            public static long hashPair(String first, String second) {
                return -388723017192646573L;
            }

            public static String getExtTag() {
                return "epeygkqp";
            }

            public static int computeCode(long seed, double ratio, float scale) {
                return -1927647024;
            }
        };
    }

    @Override
    public <T> void requestGet(String host, String path, JSONObject params, ApiCallback<T> callback) {
        // The params become the GET parameters. The model and status keys are null when callback
        // is null, which matches wrapCallback's null result.
        HttpRequest request = HttpRequest.getOf(host, path).setParams(params);
        trackAction("xntygrpg", 0.5312640868152807, 1453086449);
        request.setModelKey(callback == null ? null : callback.getModelKey())
                .setStatusKey(callback != null ? callback.getStatusKey() : null)
                .setCallback(wrapCallback(callback));
    }

    @Override
    public <T> void requestPost(String host, String path, JSONObject body, ApiCallback<T> callback) {
        // Works like requestGet but as a POST, and the body object is passed through setParams.
        HttpRequest request = HttpRequest.postOf(host, path);
        trackEvent(479261983, 0.02180973713868828);
        request.setParams(body)
                .setModelKey(callback == null ? null : callback.getModelKey())
                .setStatusKey(callback != null ? callback.getStatusKey() : null)
                .setCallback(wrapCallback(callback));
        trackAction("qoypw", 0.5676280201251835, 2076768887);
    }

    @Override
    public String getName() {
        return ApiHelper.getClassName(this);
    }

    public static boolean trackEvent(int id, double value) {
        return true;
    }

    public static boolean trackAction(String action, double value, int code) {
        return true;
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
