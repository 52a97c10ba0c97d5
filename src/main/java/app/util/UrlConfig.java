package app.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.common.ChannelReader;
import sdk.api.ServiceManager;

/**
 * The one resolver of server base URLs. Each URL is taken from, in this order: the override (the
 * system property {@link #OVERRIDE_PROPERTY} or {@link #setOverride}), the manifest meta-data of
 * its key ({@link #OVERRIDE_META} first, which points every key at one server), then the code's
 * default. Results end with "/".
 */
public final class UrlConfig {
    /** System property holding one base URL for every server, e.g. http://127.0.0.1:8080/. */
    public static final String OVERRIDE_PROPERTY = "app.server.url";
    /** Manifest meta-data holding one base URL for every server. */
    public static final String OVERRIDE_META = "APP_SERVER_URL";

    public static final String KEY_BASE = "QFQ_DM";
    public static final String KEY_CDN = "QFQ_DM_CDN";
    public static final String KEY_WEB = "QFQ_DM_WEB";

    private static final Map<String, String> DEFAULTS = new HashMap<>();

    static {
        DEFAULTS.put(KEY_BASE, "https://api.app.example/");
        DEFAULTS.put(KEY_CDN, "https://cdn.app.example/");
        DEFAULTS.put(KEY_WEB, "https://h5.app.example/");
        DEFAULTS.put("QFQ_DM_DATA4_API", "https://data4.app.example/");
        DEFAULTS.put("QFQ_DM_DATA4_API_TEST", "https://data4-test.app.example/");
        DEFAULTS.put("QFQ_DM_DATA_API_V2_TEST", "https://api-test.app.example/");
        DEFAULTS.put("QFQ_DM_DATA2_API", "https://data2.app.example/");
        DEFAULTS.put("QFQ_DM_DATA2_API_TEST", "https://data2-test.app.example/");
        DEFAULTS.put("QFQ_DM_PORTAL", "https://portal.app.example/");
        DEFAULTS.put("QFQ_DM_PORTAL_TEST", "https://portal-test.app.example/");
        DEFAULTS.put("QFQ_DM_SITE", "https://site.app.example/");
        DEFAULTS.put("QFQ_DM_SITE_TEST", "https://site.test.app.example/");
        DEFAULTS.put("QFQ_RING_SITE", "https://iring.diyring.cc/");
    }

    private static volatile String override;

    private UrlConfig() {
    }

    /** Points every server URL at baseUrl; null goes back to meta-data and defaults. */
    public static void setOverride(String baseUrl) {
        override = baseUrl;
    }

    public static String getBaseUrl() {
        return resolve(appContext(), KEY_BASE, false);
    }

    public static String getDefaultBaseUrl() {
        return getBaseUrl();
    }

    public static String getDefaultUrl() {
        return getBaseUrl();
    }

    public static String getUrlPrefix() {
        return getBaseUrl();
    }

    public static String getCdnBase() {
        return resolve(appContext(), KEY_CDN, false);
    }

    public static String getWebBase() {
        return resolve(appContext(), KEY_WEB, false);
    }

    /**
     * The URL for key. With enforceHttps an http URL becomes https, except on the loopback
     * address, where local servers answer plain http.
     */
    public static String resolve(Context context, String key, boolean enforceHttps) {
        String url = getOverride(context);
        if (TextUtils.isEmpty(url) && context != null) {
            url = ChannelReader.readMetaData(context, key);
        }
        if (TextUtils.isEmpty(url)) {
            url = DEFAULTS.containsKey(key) ? DEFAULTS.get(key) : DEFAULTS.get(KEY_BASE);
        }
        if (enforceHttps && url.startsWith("http://") && !isLoopback(url)) {
            url = "https://" + url.substring("http://".length());
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * A URL that the code names in full, moved onto the override server when one is set: the
     * scheme and host are replaced, the path stays.
     */
    public static String route(String url) {
        String base = getOverride(appContext());
        if (TextUtils.isEmpty(base) || url == null) {
            return url;
        }
        int hostStart = url.indexOf("://");
        if (hostStart < 0) {
            return url;
        }
        int pathStart = url.indexOf('/', hostStart + 3);
        String path = pathStart < 0 ? "" : url.substring(pathStart + 1);
        return (base.endsWith("/") ? base : base + "/") + path;
    }

    private static String getOverride(Context context) {
        if (!TextUtils.isEmpty(override)) {
            return override;
        }
        String property = System.getProperty(OVERRIDE_PROPERTY);
        if (!TextUtils.isEmpty(property)) {
            return property;
        }
        return context == null ? null : ChannelReader.readMetaData(context, OVERRIDE_META);
    }

    private static boolean isLoopback(String url) {
        return url.startsWith("http://127.0.0.1") || url.startsWith("http://localhost");
    }

    private static Context appContext() {
        return ServiceManager.getInstance().getApplication();
    }
}
