package app.user2;

import app.util.UrlConfig;

/**
 * The reward/API server addresses under the names the API callers use; all come from UrlConfig.
 */
public class ApiUrlConfig {

    public static String getBaseUrl() {
        return UrlConfig.getBaseUrl();
    }

    public static String getCdnUrl() {
        return UrlConfig.getCdnBase();
    }

    /**
     * The base of the version-2 API ("v2/" on the API server).
     */
    public static String getV2ApiUrl() {
        return UrlConfig.getBaseUrl() + "v2/";
    }
}
