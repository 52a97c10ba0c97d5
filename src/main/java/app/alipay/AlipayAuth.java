package app.alipay;

import android.app.Activity;

import app.auth.AuthProvider;
import app.cache.FactoryCache;
import vch.qqf.common.service.QfqService;

/** Entry to Alipay authorization: the provider of the given type from {@link FactoryCache}, with the SDK info set. */
public class AlipayAuth {
    private static final AlipayAuth INSTANCE = new AlipayAuth();

    public static AlipayAuth getInstance() {
        return INSTANCE;
    }

    private AuthProvider provider(int type) {
        AuthProvider provider = FactoryCache.getOrCreate(type);
        if (provider != null) {
            provider.setSdkInfo(QfqService.getInstance().getSdkInfo());
        }
        return provider;
    }

    /** Binds the user's Alipay account through the SDK's auth page. */
    public void bindAccount(Activity activity, String appId, int type, AuthProvider.AuthCallback callback) {
        AuthProvider provider = provider(type);
        if (provider == null) {
            callback.onResult(false, "");
            return;
        }
        provider.authBySdk(activity, appId, type, callback);
    }

    public void login(Activity activity, String appId, int type, AuthProvider.AuthCallback callback) {
        bindAccount(activity, appId, type, callback);
    }

    /** Authorizes through Alipay's open-auth page (browser flow). */
    public void requestAuth(Activity activity, String appId, int type, AuthProvider.AuthCallback callback) {
        AuthProvider provider = provider(type);
        if (provider == null) {
            callback.onResult(false, "");
            return;
        }
        provider.authByBrowser(activity, appId, type, callback);
    }
}
