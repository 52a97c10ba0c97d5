// Stands in for the maker's common library (vch.qqf.common), which can't be had.
package vch.qqf.common.loader;

import org.json.JSONObject;

/** The app's network access as the library uses it; the app implements it. */
public interface QfqNetworkLoader {

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String msg);
    }

    String getMainUrl();

    void getQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback);
}
