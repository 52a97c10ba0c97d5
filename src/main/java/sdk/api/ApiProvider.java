/*
 * Declares the HTTP request service: GET and POST calls that carry a tag, URL and JSON body and
 * answer through an ApiCallback. The callback's defaults form a failure chain: notifyError calls
 * onFailure, which by default hands the failure to ResultHelper.onFailure, and that fans it out to
 * four narrower failure methods. A callback can therefore override any single failure name and
 * still be reached. The remaining defaults do nothing or return null.
 */
package sdk.api;

import org.json.JSONObject;

public interface ApiProvider extends SdkModule{
    /**
     * getClazz and onSuccess are the only abstract members, so each callback must implement both;
     * the Class<T> names the same type that onSuccess receives.
     */
    interface ApiCallback<T> {
        Class<T> getClazz();
        void onSuccess(T response);
        @Deprecated
        default void onError(String errorMessage) {
        }
        /**
         * Receives every failure through notifyError; by default it hands the failure on to the
         * other failure names callers override.
         */
        default void onFailure(int code, String message, JSONObject json) {
            // Overriding onFailure replaces this forwarding, so onFail, onErrorWithData,
            // handleFailure and onComplete stop being called unless the override calls them
            // itself.
            ResultHelper.onFailure(this, code, message, json);
        }
        default void onExtResponse(JSONObject jsonObject) {
        }
        default void onResponse(JSONObject jsonObject) {
        }
        default void onFinish(boolean flag) {
        }
        default String getTag() {
            return null;
        }

        default String getUrl() {
            return null;
        }

        @Deprecated
        default void onError(int code, String msg) {
        }

        /** Key of the payload in the response envelope; null means "model". */
        default String getModelKey() {
            return null;
        }

        /** Key of the status code in the response envelope; null means "status". */
        default String getStatusKey() {
            return null;
        }

        /** Called by the provider on every failure, after onError. */
        default void notifyError(int code, String message, JSONObject json) {
            // Goes through onFailure rather than straight to ResultHelper, so an override of
            // onFailure also sees the failures raised here.
            onFailure(code, message, json);
        }

        /**
         * onFail, onErrorWithData and handleFailure are empty hooks that the default onFailure
         * runs in this order, with onComplete last.
         */
        default void onFail(int code, String msg, JSONObject data) {
        }

        default void onErrorWithData(int code, String msg, JSONObject data) {
        }

        default void handleFailure(int code, String msg, JSONObject data) {
        }

        default void onComplete(int code, String message, JSONObject data) {
        }

        default String getRequestTag() {
            return null;
        }

        default String getRequestName() {
            return null;
        }

        default String getRequestId() {
            return null;
        }

        default String getResultKey() {
            return null;
        }

        default String getMessage() {
            return null;
        }

        default String getLabel() {
            return null;
        }

        default String getKey() {
            return null;
        }

        default String getCodeKey() {
            return null;
        }

        default String getDataKey() {
            return null;
        }

        default String getErrorMsg() {
            return null;
        }

        default String getCacheKey() {
            return null;
        }
    }

    @Override
    String getName();

    <T> void requestGet(String tag, String url, JSONObject jsonObject, ApiCallback<T> callback);

    <T> void requestPost(String tag, String url, JSONObject jsonObject, ApiCallback<T> callback);


}
