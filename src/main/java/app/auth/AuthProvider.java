/*
 * A third-party account authorization: a provider is given the SDK info, then authorizes either
 * through the SDK or through a browser page, reporting success and a message through AuthCallback.
 */
package app.auth;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/** A third-party account authorization (type 2: Alipay), made by {@link app.cache.FactoryCache}. */
public interface AuthProvider {

    interface AuthCallback {
        void onResult(boolean success, String msg);
    }

    void setSdkInfo(QfqSdkInfo sdkInfo);

    void fetchAppId(Activity activity, String channel, int userId, AuthCallback callback);

    void prepareAuth(Activity activity, String p, int userId);

    void authBySdk(Activity activity, String p, int userId, AuthCallback callback);

    void authByBrowser(Activity activity, String p, int userId, AuthCallback callback);
}
