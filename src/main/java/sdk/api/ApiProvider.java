package sdk.api;

import org.json.JSONObject;

public interface ApiProvider extends SdkModule{
    interface ApiCallback<T> {
        /**
         * Exposes T at runtime, which generic erasure would otherwise hide.
         */
        Class<T> getClazz();
        void onSuccess(T response);
        @Deprecated
        void onError(String errorMessage);
        void onFailure(int code, String message, JSONObject json);
        void onExtResponse(JSONObject jsonObject);
        void onResponse(JSONObject jsonObject);
        void onFinish(boolean flag);
        String getTag();

        String getUrl();

        /**
         * Both onError overloads are deprecated; onFailure carries the code, message and JSON
         * together.
         */
        @Deprecated
        void onError(int code, String msg);
    }

    @Override
    String getName();

    <T> void requestGet(String tag, String url, JSONObject jsonObject, ApiCallback<T> callback);

    <T> void requestPost(String tag, String url, JSONObject jsonObject, ApiCallback<T> callback);


}
