package router;

import android.text.TextUtils;

import app.client.core.web.BaseWebActivity;
import app.util2.PageNavigator;
import event.EventBus;
import sdkbase.core.app.BaseSdkApplication;
import webview.config.WebViewConfig;

/**
 * Opens routes that no tab handles: registered app events first, then web addresses in the web
 * page.
 */
public class RouteDispatcher {
    private static final RouteDispatcher INSTANCE = new RouteDispatcher();

    public static RouteDispatcher getInstance() {
        return INSTANCE;
    }

    public boolean dispatch(String route) {
        if (TextUtils.isEmpty(route)) return false;
        if (EventBus.getInstance().post(route)) return true;
        if (BaseSdkApplication.instance == null) return false;
        if (route.startsWith("http://") || route.startsWith("https://")) {
            WebViewConfig config = new WebViewConfig();
            // The referer is the page to load; the application context can only start a target class.
            config.setReferer(route).setTargetClass(BaseWebActivity.class);
            PageNavigator.launchRoute(BaseSdkApplication.instance, config);
            return true;
        }
        return false;
    }
}
