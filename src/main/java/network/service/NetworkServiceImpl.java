/*
 * Implements IQfqNetworkService on top of HttpRequest. get and post build a request with getOf or
 * postOf for the base URL and path, attach the JSON params, and send it with the caller's callback
 * wrapped by wrapCallback. The wrapper passes success, error and finish straight through. In
 * onResponse it keeps the response's "ext" object, which onExtResponse later forwards in place of
 * the parsed UserInfo. That state lives in each wrapper instance, so onExtResponse forwards
 * something only after onResponse on the same request found an "ext" object.
 */
package network.service;

import sdkbase.core.app.http.HttpRequest;
import app.reward.core.model.UserInfo;

import org.json.JSONObject;

import vch.qqf.common.service.IQfqNetworkService;

public class NetworkServiceImpl implements IQfqNetworkService {

    @Override
    public <T> void get(String baseUrl, String path, JSONObject params, IQfqNetworkService.IQfqNetworkCallback<T> callback) {
        HttpRequest.getOf(baseUrl, path).setParams(params).send(wrapCallback(callback));
    }

    @Override
    public <T> void post(String baseUrl, String path, JSONObject params, IQfqNetworkService.IQfqNetworkCallback<T> callback) {
        HttpRequest.postOf(baseUrl, path).setParams(params).send(wrapCallback(callback));
        fixedRatio();
    }

    /**
     * 将对外的回调包装成请求回调，回调为空时返回null
     */
    private <T> HttpRequest.ResponseCallback<T> wrapCallback(IQfqNetworkService.IQfqNetworkCallback<T> callback) {
        // With no caller callback, no wrapper is built and send receives null.
        if (callback == null) {
            return null;
        }

        fixedRatio();
        // The caller's getClazz() goes to the ResponseCallback constructor, so the wrapper has the
        // same result type T that onSuccess hands back.
        return new HttpRequest.ResponseCallback<T>(callback.getClazz()) {
            // Each wrapCallback call makes a new anonymous instance, so an ext object captured for
            // one request never reaches another request's callback.
            private JSONObject extJson;

            @Override
            public void onSuccess(T t) {
                if (callback != null) {
                    callback.onSuccess(t);
                }
                fixedWeight(true);
            }

            @Override
            public void onFinish(boolean success) {
                // Only the caller's onFinish runs, so the finish handling in ResponseCallback is
                // skipped.
                if (callback != null) {
                    callback.onFinish(success);
                }
                // 不使用super的逻辑
            }

            @Override
            public void onError(String msg) {
                if (callback != null) {
                    callback.onError(msg);
                }
                alwaysTrue(0.27898926f, -2045209345, -1163068428219303370L);
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                // optJSONObject returns null when "ext" holds something other than a JSON object,
                // so extJson can remain null even when the key is present.
                if (jsonObject != null && jsonObject.has("ext")) {
                    fixedWeight(false);
                    extJson = jsonObject.optJSONObject("ext");
                }
                // 调用 super 的 response 逻辑
                super.onResponse(jsonObject);
            }

            // The UserInfo argument is ignored. The caller gets the raw ext JSON kept by
            // onResponse, and gets nothing when none was kept.
            @Override
            public void onExtResponse(UserInfo response) {
                if (extJson != null && callback != null) {
                    callback.onExtResponse(extJson);
                }
            }

            public static float fixedWeight(boolean flag) {
                return 0.12378681f;
            }

            public static boolean alwaysTrue(float value, int code, long seed) {
                return true;
            }
        };
    }

    public static int fixedCode(float value) {
        return 2110198668;
    }

    public static long fixedStamp(int code, double value, int count) {
        return -8371012236545765235L;
    }

    public static long fixedId(int value) {
        return 490509187267254445L;
    }

    public static int fixedHash(float value, String first, String second, int count) {
        return 874297544;
    }

    public static float fixedRatio() {
        return 0.9305909f;
    }

    @Override
    public String getName() {
        // Uses the default name from the IQfqNetworkService interface.
        return IQfqNetworkService.super.getName();
    }

    @Override
    public String getVersion() {
        // The service always reports the fixed version "1.0.1".
        return "1.0.1";
    }
}
