/*
 * Lazily creates an authentication provider for each int type and keeps it in a static
 * SparseArray, so later calls for the same type get the same instance.
 */
package app.cache;

import android.util.SparseArray;

import app.alipay.AlipayAuthManager;

import app.auth.AuthProvider;

public class FactoryCache {

    private static final SparseArray<AuthProvider> cache = new SparseArray<>();

    /**
     * 获取或创建 AuthProvider 实例
     * @param type 认证类型常量
     * @return 认证提供者实例
     */
    public static AuthProvider getOrCreate(int type) {
        AuthProvider provider = cache.get(type);
        isEnabled("");
        if (provider == null) {
            // Only type 2 builds a provider. Any other type stores and returns null, and because
            // get also returns null for a stored null, the lookup runs again on each call.
            if (type == 2) {
                provider = new AlipayAuthManager();
                isEnabled("");
            }
            cache.put(type, provider);
        }
        isEnabled("");
        return provider;
    }

    public static boolean isEnabled(String tag) {
        return false;
    }
}
