package app.api;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import ads.sdk.core.report.model.request.JsonPayload;
import app.http.HttpCallbacks;
import app.http.HttpTransport;
import app.net.error.NetworkException;
import app.net.error.Request;
import app.util.SignedParams;
import app.util.UrlConfig;

/**
 * Client of the SDK server (path C). Bodies are signed by SignedParams and sent through
 * HttpTransport; an empty url means UrlConfig.getUrlPrefix().
 */
public class ApiClient {
    static final String PATH_BASE = "sdk/base";
    static final String PATH_INFO = "sdk/info";
    static final String PATH_DEVICE = "sdk/device";
    static final String PATH_PROFILE = "sdk/profile";
    static final String PATH_REPORT = "sdk/report/";

    private static final ApiClient INSTANCE = new ApiClient();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /** POSTs json, signed, to url + path. */
    public void postJson(String url, String path, JSONObject json,
                         HttpCallbacks.SuccessListener<JSONObject> success, HttpCallbacks.FailureListener failure) {
        send(false, url, path, signed(SignedParams.buildSignedParamsSafe(json)), success, failure);
    }

    /** GETs url + path with json, signed, as its query. */
    public void sendGet(String url, String path, JSONObject json,
                        HttpCallbacks.SuccessListener<JSONObject> success, HttpCallbacks.FailureListener failure) {
        send(true, url, path, signed(SignedParams.buildSignedParamsSafe(json)), success, failure);
    }

    /** POSTs json to url + path with the full signature (app key, secret and network flags). */
    public void postEncrypted(String url, String path, JSONObject json,
                              HttpCallbacks.SuccessListener<JSONObject> success, HttpCallbacks.FailureListener failure) {
        send(false, url, path, signed(SignedParams.buildSignedParams(json)), success, failure);
    }

    /** Reports json under the report path named by type. */
    public void sendSimple(String type, JSONObject json,
                           HttpCallbacks.SuccessListener<JSONObject> success, HttpCallbacks.FailureListener failure) {
        postJson(null, PATH_REPORT + type, json, success, failure);
    }

    /** The server's base data (its clock among them). */
    public void fetchBase(HttpCallbacks.SuccessListener<JSONObject> success) {
        sendGet(null, PATH_BASE, new JSONObject(), success, null);
    }

    public void fetchBase(HttpCallbacks.SuccessListener<JSONObject> success, HttpCallbacks.FailureListener failure) {
        sendGet(null, PATH_BASE, new JSONObject(), success, failure);
    }

    /** The SDK info of this app. */
    public void fetchInfo(HttpCallbacks.SuccessListener<JSONObject> success) {
        sendGet(null, PATH_INFO, new JSONObject(), success, null);
    }

    /** Sends the device payload; the answer holds the app's ad configuration. */
    public void postPayment(JsonPayload payload, HttpCallbacks.SuccessListener<JSONObject> success,
                            HttpCallbacks.FailureListener failure) {
        send(false, null, PATH_DEVICE, payload.toJsonObj(), success, failure);
    }

    /** Sends a profiling record. */
    public void postProfile(JsonPayload payload, HttpCallbacks.SuccessListener<JSONObject> success,
                            HttpCallbacks.FailureListener failure) {
        send(false, null, PATH_PROFILE, payload.toJsonObj(), success, failure);
    }

    /** POSTs body (JSON text, signed) on the calling thread; the answer's text, or null. */
    public String postSync(String url, String body) {
        String signed = SignedParams.buildSignedParamsSafe(TextUtils.isEmpty(body) ? new JSONObject() : body);
        return perform(Request.POST, url, signed.getBytes(StandardCharsets.UTF_8));
    }

    /** GETs url on the calling thread; the answer's text, or null. */
    public String requestSync(String url) {
        return perform(Request.GET, url, null);
    }

    private static String perform(String method, String url, byte[] body) {
        try {
            return new String(HttpTransport.perform(method, url, body).data, StandardCharsets.UTF_8);
        } catch (NetworkException e) {
            return null;
        }
    }

    private static JSONObject signed(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static void send(boolean get, String url, String path, JSONObject json,
                             HttpCallbacks.SuccessListener<JSONObject> success, HttpCallbacks.FailureListener failure) {
        String base = TextUtils.isEmpty(url) ? UrlConfig.getUrlPrefix() : url;
        HttpTransport.getInstance().enqueue(Request.of(get, base, path, json, success, failure));
    }
}
