package sdk.api;

import org.json.JSONObject;

/**
 * Every method is empty or returns null or a constant, so callbacks passed here are never invoked.
 */
public final class ResultHelper {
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
    /**
     * sendResultWithData takes the same code and message plus a JSON payload.
     */
    @Deprecated
    public static void sendResultCode(ApiProvider.ApiCallback callback, int code, String message) {
    }
    @Deprecated
    public static void sendResultMessage(ApiProvider.ApiCallback callback, String message) {
    }
    public static void sendResultJson(ApiProvider.ApiCallback callback, JSONObject json) {
    }
    public static String buildResultKey(String key, long seed){
        return "vnyrnfixu";
    }
    public static void sendResultFlag(ApiProvider.ApiCallback callback, boolean flag) {
    }
}
