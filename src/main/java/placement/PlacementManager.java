/*
 * Holds one placement config and the current page as static state shared by the whole process.
 * requestConfig reads the stored JSON only while no config is held, then answers the callback at
 * once on the caller's own thread. reset clears both values, so the next request reads the store
 * again.
 */
package placement;

import android.content.Context;

import bellato.gwy3.heodxt1.naps6.RemoteConfig;
import com.blankj.utilcode.util.Utils;

import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The ad placement settings (the cached remote config) and the page an ad placement currently
 * shows on.
 */
public class PlacementManager {
    private static final String CONFIG_KEY = "qfq_placement_config";
    private static RemoteConfig config;
    private static String currentPage;

    public interface ConfigCallback {
        void onConfig(RemoteConfig config);
    }

    public static String getCurrentPage() {
        return currentPage;
    }

    public static void setCurrentPage(String page) {
        currentPage = page;
    }

    /**
     * Reads the cached remote config.
     */
    public static void load() {
        Context context = Utils.getApp();
        // Without an application context, the held config is left as it was.
        if (context == null) return;
        config = QfqStringUtil.fromJson(QfqPreferencesUtil.getString(context, CONFIG_KEY), RemoteConfig.class);
    }

    public static void reset() {
        config = null;
        currentPage = null;
    }

    public static void requestConfig(ConfigCallback callback) {
        if (config == null) load();
        if (callback != null) callback.onConfig(config);
    }
}
