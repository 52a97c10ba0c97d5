/*
 * Builds a GET or POST request from a base url, a path and JSON params through chained setters,
 * then hands it to the AdLoader singleton together with a ResponseCallback. send fills in a
 * default base url and checks url plus path against the web-URL pattern. Before dispatch it copies
 * the method, full url, params and the model and status key names into the callback. When
 * onResponse receives the JSON reply, ResponseCallback checks its status field, turns the model
 * field into a T through QfqStringUtil, stores any ext object as UserInfo on AdResult, and reports
 * through overridable hooks.
 */
package sdkbase.core.app.http;

import android.text.TextUtils;
import android.util.Patterns;

import app.net.error.NetworkException;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import app.reward.core.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.DeviceHelper;

import ad.AdLoader;

import app.user2.AdResult;
import app.util.UrlConfig;

import config.AdManager2;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {

    /**
     * Fixed at construction; send uses it to choose between executeGet and executePost, and it is
     * copied into the callback for its log.
     */
    private final boolean isGetMethod;
    /**
     * Stays null unless setModelKey is called; setRequestBody then substitutes "model".
     */
    private String keyName4Model;
    /**
     * Stays null unless setStatusKey is called; setRequestBody then substitutes "status".
     */
    private String keyName4Status;
    public String url;
    public String path;
    /**
     * Created lazily by addParam or replaced by setParams, and stays null when neither is called.
     */
    public JSONObject params;

    public HttpRequest(boolean isGet) {
        this.isGetMethod = isGet;
    }

    /**
     * Example: getOf(base, "user/info") gives a GET whose final address is base followed directly
     * by "user/info", because url and path are joined with no separator.
     */
    public static HttpRequest getOf(String url, String path) {
        HttpRequest request = createGet();
        request.setUrl(url).setPath(path);
        return request;
    }

    /**
     * The two parts are concatenated as they are, so url must end with any separator the path
     * needs; a result that doesn't match makes send return without dispatching.
     */
    private boolean isUrlValid() {
        return Patterns.WEB_URL.matcher(url + path).matches();
    }

    public static HttpRequest createGet() {
        return new HttpRequest(true);
    }

    public static HttpRequest createPost() {
        return new HttpRequest(false);
    }

    /**
     * Decodes the raw error body as UTF-8, and returns an empty string when the exception or its
     * networkResponse is null.
     */
    public static String getResponseBody(NetworkException volleyError) {
        return volleyError != null && volleyError.networkResponse != null
                ? new String(volleyError.networkResponse.data, StandardCharsets.UTF_8) : "";
    }

    public static HttpRequest postOf(String url, String path) {
        HttpRequest request = createPost();
        request.setUrl(url).setPath(path);
        return request;
    }

    /**
     * Returns this for chaining; a put that JSONObject rejects, such as a non-finite double, is
     * printed and dropped while the request is still returned.
     */
    public HttpRequest addParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public HttpRequest setModelKey(String key) {
        keyName4Model = key;
        return this;
    }

    /**
     * Replaces anything added earlier with addParam, and later addParam calls write into the
     * object passed here, since it is stored by reference.
     */
    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        return this;
    }

    public HttpRequest setStatusKey(String key) {
        keyName4Status = key;
        return this;
    }

    public HttpRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * When url plus path fails the URL check, this returns without calling the listener, so
     * neither onError nor onFinish runs. A null listener still sends and only skips
     * setRequestBody.
     */
    public <T> void send(ResponseCallback<T> listener) {
        // Fall back to the default API base url when none was set
        if (DeviceHelper.isNullOrEmpty(url)) {
            // The default is written into url, so later sends on this instance reuse it.
            url = UrlConfig.getCdnBase() + "v1/";
        }

        if (!isUrlValid()) {
            return;
        }
        if (listener != null) {
            // Must run before dispatch so that onResponse knows the key names to read.
            listener.setRequestBody(isGetMethod, url + path, params, keyName4Model, keyName4Status);
        }
        if (isGetMethod) {
            executeGet(listener);
        } else {
            executePost(listener);
        }
    }

    /**
     * execute and setCallback are both plain aliases of send.
     */
    public <T> void execute(ResponseCallback<T> listener) {
        send(listener);
    }

    public <T> void setCallback(ResponseCallback<T> listener) {
        send(listener);
    }

    /**
     * Calling this directly skips the url fallback, the URL check and setRequestBody, so the
     * callback's key names stay null.
     */
    public <T> void executeGet(ResponseCallback<T> listener) {
        AdLoader.getInstance().get(url, path, params, listener);
    }

    public <T> void executePost(ResponseCallback<T> listener) {
        AdLoader.getInstance().post(url, path, params, listener);
    }

    /**
     * Carries the message of a failed status check from handleStatusCode to the catch in
     * onResponse.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String message) {
            super(message);
        }
    }

    /**
     * Exactly one of clazz or type is set by the constructors; handleModel uses clazz when it is
     * set and otherwise parses with type.
     */
    public static abstract class ResponseCallback<T> implements AdManager2.ResponseListener {

        private Class<T> clazz;
        /**
         * Holds the latest status-check error so that printResponse can add a Message line.
         */
        private String message;
        private String requestUrl;
        private JSONObject params;
        private boolean isGetMethod;
        private String keyName4Model;
        private String keyName4Status;
        private Type type;

        public ResponseCallback(Class<T> clazz) {
            this.clazz = clazz;
        }

        /**
         * Used for generic targets such as a list of models, which a Class object cannot express.
         */
        public ResponseCallback(Type type) {
            this.type = type;
        }

        @Override
        public void onErrorResponse(NetworkException volleyError) {
            // An HTTP response with an error code goes to onError(code, body); a failure without
            // any response goes to onError(String) with null. Either way onFinish(false) follows.
            if (volleyError != null && volleyError.networkResponse != null) {
                onError(volleyError.networkResponse.statusCode, getResponseBody(volleyError));
            } else {
                onError(null);
            }
            onFinish(false);
        }

        @Override
        public void onResponse(JSONObject response) {
            // The result counts as successful once the status code check has passed
            boolean result = false;
            try {
                handleStatusCode(response);
                result = true;
                // Model parsing, the ext hook and onSuccess run only after the status check
                // passes; a QfqHttpException skips all three.
                T model = handleModel(response);
                handleExt(response);
                onSuccess(model);
            } catch (QfqHttpException e) {
                // Example: {"status":2,"msg":"expired"} throws with "expired", so
                // onError("expired") runs, then onFinish(false).
                message = e.getMessage();
                onError(message);
            } finally {
                // Runs even when a hook throws a runtime exception, which still propagates
                // afterwards; onFinish gets false only when the status check failed.
                onFinish(result);
                printResponse(result, response);
            }
        }

        private void handleExt(JSONObject response) {
            // optJSONObject gives null when "ext" is absent or is not an object, so only a JSON
            // object is parsed, stored on AdResult and passed to onExtResponse.
            final JSONObject ext = response.optJSONObject("ext");
            if (ext != null) {
                final UserInfo extInfo = QfqStringUtil.fromJson(ext.toString(), UserInfo.class);
                AdResult.getInstance().setExtInfo(extInfo);
                onExtResponse(extInfo);
            }
        }

        /**
         * Example: {"model":{"id":1}} with clazz Foo is parsed into a Foo by QfqStringUtil, while
         * {"model":null} or a missing key returns null, and onSuccess receives that null.
         */
        private T handleModel(JSONObject response) {
            T model = null;
            if (response.has(getKeyName4Model())) {
                Object attr = response.opt(getKeyName4Model());
                // JSONObject.NULL and the string "null" both print as "null", so both count as no
                // model.
                if (attr == null || "null".equals(attr.toString())) {
                    return null;
                }
                if (clazz != null) {
                    if (clazz == JSONObject.class) {
                        // For JSONObject the raw value is cast as is, and for String its text is
                        // used, so a nested object arrives as its JSON text.
                        model = (T) attr;
                    } else if (clazz == String.class) {
                        model = (T) attr.toString();
                    } else {
                        model = QfqStringUtil.fromJson(attr.toString(), clazz);
                    }
                } else {
                    model = QfqStringUtil.fromJson(attr.toString(), type);
                }
            }
            return model;
        }

        /**
         * "statuscode" takes precedence over the configured status key, and 0 means success. A
         * value that can't be read as an int ends the check without throwing, so the response
         * counts as passing. A failing "statuscode" without an "error" field fails with an empty
         * message.
         */
        private void handleStatusCode(JSONObject response) throws QfqHttpException {
            try {
                if (response.has("statuscode")) {
                    if (response.getInt("statuscode") != 0) {
                        throw new QfqHttpException(response.optString("error"));
                    }
                } else if (response.has(getKeyName4Status())) {
                    if (response.getInt(getKeyName4Status()) != 0) {
                        // "msg" is read before "message", and with neither field present the
                        // exception carries an empty string.
                        String msg = "";
                        if (response.has("msg")) {
                            msg = response.getString("msg");
                        } else if (response.has("message")) {
                            msg = response.getString("message");
                        }
                        throw new QfqHttpException(msg);
                    }
                }
            } catch (JSONException ignore) {
            }
        }

        public void onError(int code, String message) {
        }

        public void onError(String message) {
        }

        public void onExtResponse(UserInfo info) {
        }

        public void onFinish(boolean result) {
        }

        public void onSuccess(T model) {
        }

        /**
         * Lays out a boxed text summary of the result, method, url, params, response and any
         * message.
         */
        private void printResponse(boolean result, JSONObject response) {
            StringBuilder builder = new StringBuilder("Response\n");
            builder.append("┌-------------------------------------------------------------------------------------------------------\n");
            builder.append("|\n");
            builder.append("| Result: ").append(result).append("\n");
            builder.append("|\n");
            builder.append("| Method: ").append(isGetMethod ? "GET" : "POST").append("\n");
            builder.append("|\n");
            builder.append("| Url: ").append(requestUrl).append("\n");
            builder.append("|\n");
            builder.append("| Params: ").append(params).append("\n");
            builder.append("|\n");
            builder.append("| Response: ").append(response).append("\n");
            builder.append("|\n");
            // The Message line appears only after a failed status check has set message.
            if (!TextUtils.isEmpty(message)) {
                builder.append("| Message: ").append(message).append("\n");
                builder.append("|\n");
            }
            builder.append("└-------------------------------------------------------------------------------------------------------\n").toString();
        }

        /**
         * Called only by send, just before dispatch.
         */
        private void setRequestBody(boolean isGetMethod, String requestUrl, JSONObject params, String keyName4Model, String keyName4Status) {
            this.isGetMethod = isGetMethod;
            this.requestUrl = requestUrl;
            this.params = params;
            // "model" and "status" apply whenever the request gave null or empty names.
            this.keyName4Model = TextUtils.isEmpty(keyName4Model) ? "model" : keyName4Model;
            this.keyName4Status = TextUtils.isEmpty(keyName4Status) ? "status" : keyName4Status;
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }
    }
}
