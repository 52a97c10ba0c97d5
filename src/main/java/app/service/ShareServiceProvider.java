package app.service;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import android.content.Intent;

import app.common.ChannelReader;
import app.util.UrlConfig;
import app.util2.ActivityLauncher;
import network.route.RouteRequest;
import sdk.api.ServiceManager;
import sdk.api.ShareProvider;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The app's ShareProvider: the server base URL (UrlConfig) and the opening of the app's web pages
 * (routes, help, customer service) in the web page Activity. The share texts come from the web
 * pages themselves, so their getters answer null.
 */
public class ShareServiceProvider implements ShareProvider {
    /** The web page Activity that reads the ext_webView_* extras. */
    static final String WEB_ACTIVITY = "app.client.core.web.BaseWebActivity";
    /** The help page, where users also reach customer service (as PageNavigator.openFeedback). */
    static final String PATH_HELP = "page/help/feedbacklist";

    @Override
    public String getName() {
        return ShareServiceProvider.class.getName();
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public String getBaseUrl() {
        return UrlConfig.getBaseUrl();
    }

    @Override
    public String getApiHost() {
        return UrlConfig.resolve(ServiceManager.getInstance().getApplication(), UrlConfig.KEY_BASE, true) + "v2/";
    }

    /**
     * Opens the request's url (relative urls against the web base) with a toolbar in its color,
     * or without a title bar when it asks so.
     */
    @Override
    public void share(Context context, RouteRequest request) {
        if (context == null || request == null || request.getUrl() == null) {
            return;
        }
        String url = request.getUrl();
        if (!url.startsWith("http")) {
            url = UrlConfig.getWebBase() + url;
        }
        Map<String, Object> config = new HashMap<>();
        if (request.isShowTitle()) {
            Map<String, Object> toolbar = new HashMap<>();
            toolbar.put("toolbarBgColor", request.getColor() == null ? "#ee4235" : request.getColor());
            config.put("toolbar", toolbar);
        }
        Intent intent = new Intent().setClassName(context, WEB_ACTIVITY);
        intent.putExtra("ext_webView_from_url", url);
        intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(config));
        ActivityLauncher.startActivity(context, intent);
    }

    @Override
    public void openHelp(Activity activity) {
        share(activity, new RouteRequest().setUrl(PATH_HELP));
    }

    @Override
    public void openCustomerService(Activity activity) {
        share(activity, new RouteRequest().setUrl(PATH_HELP));
    }

    @Override
    public Class getWebClass() {
        try {
            return Class.forName(WEB_ACTIVITY);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    @Override
    public String buildShareUrl(String url) {
        return url;
    }

    @Override
    public String getShareUrl() {
        return UrlConfig.getWebBase();
    }

    @Override
    public String getShareText() {
        return null;
    }

    @Override
    public String getShareTitle() {
        return null;
    }

    @Override
    public String getShareImage() {
        return null;
    }

    @Override
    public String getShareChannel() {
        Context context = ServiceManager.getInstance().getApplication();
        return context == null ? null : ChannelReader.getChannel(context);
    }

    @Override
    public String getShareSource() {
        return null;
    }

    @Override
    public String getShareType() {
        return null;
    }

    @Override
    public String getShareDesc() {
        return null;
    }

    @Override
    public String getShareKey() {
        return null;
    }

    @Override
    public Class getHandlerClass() {
        return null;
    }

    @Override
    public void registerShare(Activity activity) {
    }

    @Override
    public void unregisterShare(Activity activity) {
    }

    @Override
    public void onShareStart(Activity activity) {
    }

    @Override
    public void onShareSuccess(Activity activity) {
    }

    @Override
    public void onShareCancel(Activity activity) {
    }

    @Override
    public void onShareFail(Activity activity) {
    }

    @Override
    public void onShareEnd(Activity activity) {
    }

    @Override
    public void cancelShare(Activity activity) {
    }

    @Override
    public void prepareShare(Activity activity) {
    }
}
