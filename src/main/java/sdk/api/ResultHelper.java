/*
 * Static bodies for ApiProvider.ApiCallback defaults, each taking the callback as its first
 * argument. The callback's default onFailure is what reaches this class, and from that one entry
 * the failure fans out to four callback methods in a fixed order. All other members leave the
 * callback untouched: the void ones are empty and the getters return null. The one exception is
 * buildResultKey, which returns a fixed string.
 */
package sdk.api;

import org.json.JSONObject;

/**
 * The default bodies of ApiProvider.ApiCallback, under the names that callbacks delegate to.
 * Only onFailure does work: it hands the failure on to the other failure names.
 */
public final class ResultHelper {
    /**
     * Returns null without asking the callback, which matches the null defaults of the callback's
     * own getters.
     */
    public static String getResultMessage(ApiProvider.ApiCallback callback) {
        return null;
    }
    public static void sendResultObject(ApiProvider.ApiCallback callback, JSONObject json) {
    }
    public static String getResultCode(ApiProvider.ApiCallback callback) {
        return null;
    }
    public static void sendResultWithData(ApiProvider.ApiCallback callback, int code, String message, JSONObject json) {
    }
    @Deprecated
    public static void sendResultCode(ApiProvider.ApiCallback callback, int code, String message) {
    }
    @Deprecated
    public static void sendResultMessage(ApiProvider.ApiCallback callback, String message) {
    }
    public static void sendResultJson(ApiProvider.ApiCallback callback, JSONObject json) {
    }
    /**
     * Ignores key and seed and returns the same string each time.
     */
    public static String buildResultKey(String key, long seed){
        return "vnyrnfixu";
    }
    public static void sendResultFlag(ApiProvider.ApiCallback callback, boolean flag) {
    }

    /**
     * Calls the four callback methods with the same code, message and JSON, so onComplete sees the
     * failure only after the other three have run. If one of them throws, the later ones are
     * skipped, and a null callback throws NullPointerException at the first call. For example,
     * code 401, message "expired" and a null JSON reach each of the four as exactly (401,
     * "expired", null), since nothing here rewrites the values.
     */
    public static void onFailure(ApiProvider.ApiCallback callback, int code, String message, JSONObject json) {
        callback.onFail(code, message, json);
        callback.onErrorWithData(code, message, json);
        callback.handleFailure(code, message, json);
        callback.onComplete(code, message, json);
    }
    /**
     * Both onError overloads, like onErrorCode, handleError and the other error names below, do
     * nothing. A failure routed here instead of through onFailure therefore reaches no callback
     * method.
     */
    public static void onError(ApiProvider.ApiCallback callback, int code, String message) {
    }
    public static void onError(ApiProvider.ApiCallback callback, String message) {
    }
    public static void onErrorCode(ApiProvider.ApiCallback callback, int code, String message) {
    }
    public static void onErrorMessage(ApiProvider.ApiCallback callback, String message) {
    }
    public static void handleError(ApiProvider.ApiCallback callback, int code, String message) {
    }
    public static void handleErrorMessage(ApiProvider.ApiCallback callback, String message) {
    }
    public static void sendResultError(ApiProvider.ApiCallback callback, int code, String message) {
    }
    public static void defaultOnError(ApiProvider.ApiCallback callback, int code, String message) {
    }
    public static void defaultOnErrorMessage(ApiProvider.ApiCallback callback, String message) {
    }
    /**
     * The response, ext-response and finish variants are empty too; they do not forward to the
     * callback's onResponse, onExtResponse or onFinish.
     */
    public static void onResponse(ApiProvider.ApiCallback callback, JSONObject json) {
    }
    public static void handleResponse(ApiProvider.ApiCallback callback, JSONObject json) {
    }
    public static void sendResponse(ApiProvider.ApiCallback callback, JSONObject json) {
    }
    public static void defaultOnResponse(ApiProvider.ApiCallback callback, JSONObject json) {
    }
    public static void onExtResponse(ApiProvider.ApiCallback callback, JSONObject json) {
    }
    public static void handleExtResponse(ApiProvider.ApiCallback callback, JSONObject json) {
    }
    public static void defaultOnExtResponse(ApiProvider.ApiCallback callback, JSONObject json) {
    }
    public static void onFinish(ApiProvider.ApiCallback callback, boolean success) {
    }
    public static void handleFinish(ApiProvider.ApiCallback callback, boolean success) {
    }
    public static void defaultOnFinish(ApiProvider.ApiCallback callback, boolean success) {
    }
    public static void handleErrorWithData(ApiProvider.ApiCallback callback, int code, String message, JSONObject json) {
    }
    public static void onComplete(ApiProvider.ApiCallback callback, int code, String message, JSONObject json) {
    }
    /**
     * These getters return null without reading the callback, even when the callback overrides
     * getTag or a same-named method.
     */
    public static String getTag(ApiProvider.ApiCallback callback) {
        return null;
    }
    public static String getRequestTag(ApiProvider.ApiCallback callback) {
        return null;
    }
    public static String defaultGetRequestTag(ApiProvider.ApiCallback callback) {
        return null;
    }
    public static String getRequestName(ApiProvider.ApiCallback callback) {
        return null;
    }
    public static String getRequestId(ApiProvider.ApiCallback callback) {
        return null;
    }
    public static String getResultKey(ApiProvider.ApiCallback callback) {
        return null;
    }
    public static String describeKey(ApiProvider.ApiCallback callback) {
        return null;
    }
    public static String getMessage(ApiProvider.ApiCallback callback) {
        return null;
    }
    public static String getLabel(ApiProvider.ApiCallback callback) {
        return null;
    }
    public static String getKey(ApiProvider.ApiCallback callback) {
        return null;
    }
    public static String defaultGetCacheKey(ApiProvider.ApiCallback callback) {
        return null;
    }
}
