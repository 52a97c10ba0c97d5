// Stands in for the maker's common library (vch.qqf.common), which can't be had.
package vch.qqf.common.loader;

/** Fetches the app's remote configs for the library; the app implements it. */
public interface QfqConfigInterfaceLoader {

    interface IConfigResponseListener<T> {
        void onResponse(T data);
    }

    void fetchAbTestData(int adType, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);
}
