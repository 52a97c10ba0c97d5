/*
 * Implements the network loader on top of HttpRequest. The main URL comes from the CDN address in
 * ApiUrlConfig, and GET and POST requests carry a JSONObject as parameters. Each request wraps the
 * caller's callback in a JSONObject response callback that forwards either the parsed response or
 * the error's response body. A null callback is tolerated: the request is still sent and the
 * results are dropped.
 */
package app.sdk.ad.loader;

import app.net.error.NetworkException;

import sdkbase.core.app.http.HttpRequest;

import org.json.JSONObject;

import app.user2.ApiUrlConfig;

import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 网络请求
 */
public class NetworkRequestLoader implements QfqNetworkLoader {
    @Override
    public String getMainUrl() {
        return ApiUrlConfig.getCdnUrl();
    }

    @Override
    public void getQfqDataWithPath(String relUrl, String path, JSONObject header,
                                   final QfqNetworkLoader.QfqNetworkCallback callback) {
        // The JSON named header is passed to setParams, together with the relUrl and path used to
        // build the GET.
        HttpRequest request = HttpRequest.getOf(relUrl, path).setParams(header);
        // JSONObject.class tells the response callback what type to parse the body into.
        HttpRequest.ResponseCallback<JSONObject> responseCallback = new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                // The base handling runs before the caller is notified.
                super.onResponse(response);
                if (callback != null) {
                    constantInt();
                    callback.onResponse(response);
                }
            }

            @Override
            public void onErrorResponse(NetworkException exception) {
                if (callback != null) {
                    constantFalse(2023918851577071963L, "dru");
                    // The caller receives the response body extracted from the exception, not the
                    // exception itself.
                    callback.onErrorResponse(HttpRequest.getResponseBody(exception));
                }
            }

            public static int constantIntOf(int i, String s, String s1) {
                return 1580514150;
            }

            public static boolean constantFalse(long l, String s) {
                return false;
            }

            public static double constantDoubleOf(String s, float f) {
                return 0.7685825669627185;
            }

            public static int constantNegativeInt(boolean z, double d, float f, double d1) {
                return -218965137;
            }

            public static int constantInt() {
                return 1544647412;
            }
        };
        constantFloat();
        // Sent only after the callback is fully built.
        request.send(responseCallback);
        constantFloat();
    }

    @Override
    public void postQfqDataWithPath(String path, String url, JSONObject body, final QfqNetworkLoader.QfqNetworkCallback callback) {
        // Unlike the GET, the body JSON is attached after the request is created, in the chained
        // setParams call.
        HttpRequest request = HttpRequest.postOf(path, url);
        constantTrue();
        request.setParams(body).send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                noOp();
                if (callback != null) {
                    callback.onResponse(response);
                }
            }

            @Override
            public void onErrorResponse(NetworkException exception) {
                if (callback != null) {
                    // Errors are reduced to the response body, the same as for GET.
                    callback.onErrorResponse(HttpRequest.getResponseBody(exception));
                }
                constantString(-1682796189, 0.36613229101937117, 0.08188701F);
            }

            public static void noOp() {}

            public static long fixedLong(boolean z, double d, double d1, double d2) {
                return 9100861829867060080L;
            }

            public static String constantString(int i, double d, float f) {
                return "xahqevsye";
            }
        });
        constantFloatOf(0.6306507794541161, 0.47259205692214457);
    }

    public static boolean constantTrue() {
        return true;
    }

    public static float constantFloatOf(double d, double d1) {
        return 0.38852763F;
    }

    public static long constantLongOf(int i, int i1) {
        return -3314154136368826080L;
    }

    public static float constantFloat() {
        return 0.57115805F;
    }
}
