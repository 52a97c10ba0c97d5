/*
 * Builds the base URLs for the app's HTTP calls from UrlConfig keys, choosing the *_TEST key when
 * the WeChat login config is in test mode. API bases add a path suffix and ask for HTTPS only
 * outside test mode; the portal and site URLs apply only in web mode and never ask for HTTPS.
 */
package app.user2;

import sdkbase.core.app.BaseSdkApplication;
import com.sample.app.login.WxLoginManager;

import app.util.UrlConfig;

public class PermissionChecker {
    public static String getBaseUrl() {
        // Web mode uses the portal hosts (UrlConfig keys QFQ_DM_PORTAL[_TEST]). Otherwise the default base URL.
        return WxLoginManager.getInstance().getConfig().isWebMode() ? buildUrl(isTestEnv() ? "QFQ_DM_PORTAL_TEST" : "QFQ_DM_PORTAL", false) : UrlConfig.getDefaultBaseUrl();
    }

    public static String getApiUrl() {
        // Outside test mode this gives the resolved QFQ_DM_DATA4_API host, HTTPS enforced,
        // followed by "api/".
        return buildUrl(isTestEnv() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API", !isTestEnv()) + "api/";
    }

    public static String getV2ApiUrl() {
        // The production key here is plain QFQ_DM, while test mode uses QFQ_DM_DATA_API_V2_TEST.
        // The result always ends in "v2/".
        return buildUrl(isTestEnv() ? "QFQ_DM_DATA_API_V2_TEST" : "QFQ_DM", !isTestEnv()) + "v2/";
    }

    public static String getCdnUrl() {
        return UrlConfig.getCdnBase();
    }

    public static String getWebUrl() {
        return WxLoginManager.getInstance().getConfig().isWebMode() ? buildUrl(isTestEnv() ? "QFQ_DM_SITE_TEST" : "QFQ_DM_SITE", false) : UrlConfig.getWebBase();
    }

    public static String getData2ApiUrl() {
        return buildUrl(isTestEnv() ? "QFQ_DM_DATA2_API_TEST" : "QFQ_DM_DATA2_API", !isTestEnv()) + "api/";
    }

    public static boolean isTestEnv() {
        return WxLoginManager.getInstance().getConfig().isTestMode();
    }

    /**
     * Resolves the key through UrlConfig with the application instance, which must already exist
     * when any of these getters is called.
     */
    private static String buildUrl(String key, boolean enforceHttps) {
        return UrlConfig.resolve(BaseSdkApplication.instance, key, enforceHttps);
    }
}
