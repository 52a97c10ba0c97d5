// Stands in for the maker's common library (vch.qqf.common), which can't be had.
package vch.qqf.common.service;

import org.json.JSONObject;

/** The network service the app registers with QfqService: GET and POST of a path under a base url. */
public interface IQfqNetworkService {

    /** Receives the parsed model of a response (of getClazz()), its "ext" part, errors and the end. */
    interface IQfqNetworkCallback<T> {
        Class<T> getClazz();

        void onSuccess(T model);

        void onError(String msg);

        void onFinish(boolean success);

        void onExtResponse(JSONObject ext);
    }

    <T> void get(String baseUrl, String path, JSONObject params, IQfqNetworkCallback<T> callback);

    <T> void post(String baseUrl, String path, JSONObject params, IQfqNetworkCallback<T> callback);

    default String getName() {
        return IQfqNetworkService.class.getSimpleName();
    }

    String getVersion();
}
