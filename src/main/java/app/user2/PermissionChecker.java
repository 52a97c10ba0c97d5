package app.user2;

import sdkbase.core.app.BaseSdkApplication;
import com.sample.app.login.WxLoginManager;

import app.util.UrlConfig;

/**
 * Resolves server base URLs. The login manager config's test mode picks test or production
 * entries.
 */
public class PermissionChecker {
    public static String getBaseUrl() {
        // Web mode uses fixed portal hosts. Otherwise the default from UrlConfig is used.
        return WxLoginManager.getInstance().getConfig().isWebMode() ? (isTestEnv() ? "https://portal-test.app.example/" : "https://portal.app.example/") : UrlConfig.getDefaultBaseUrl();
    }

    public static String getApiUrl() {
        // HTTPS is enforced only outside the test environment. The key names an entry that
        // UrlConfig resolves.
        return buildUrl(isTestEnv() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API", !isTestEnv()) + "api/";
    }

    public static String getV2ApiUrl() {
        return buildUrl(isTestEnv() ? "QFQ_DM_DATA_API_V2_TEST" : "QFQ_DM", !isTestEnv()) + "v2/";
    }

    public static String getCdnUrl() {
        return UrlConfig.getCdnBase();
    }

    public static String getWebUrl() {
        return WxLoginManager.getInstance().getConfig().isWebMode() ? (isTestEnv() ? "https://site.test.app.example/" : "https://site.app.example/") : UrlConfig.getWebBase();
    }

    public static String getData2ApiUrl() {
        return buildUrl(isTestEnv() ? "QFQ_DM_DATA2_API_TEST" : "QFQ_DM_DATA2_API", !isTestEnv()) + "api/";
    }

    public static boolean isTestEnv() {
        return WxLoginManager.getInstance().getConfig().isTestMode();
    }

    private static String buildUrl(String key, boolean enforceHttps) {
        return UrlConfig.resolve(BaseSdkApplication.instance, key, enforceHttps);
    }
}
