/*
 * Opens the app's web pages, usually by building a JSON page config and passing it with a URL to
 * SdkInfo.openPage. The privacy policy, and routes that carry a target class, instead start an
 * activity directly. putToolbar, putStatusBar and putButtonInfo each add one nested map to a
 * shared config, which QfqStringUtil.toJson serialises. openUrl prefixes relative paths with
 * PermissionChecker.getWebUrl(), and two query builders append version, channel and app id, one of
 * them also adding a timestamp.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.ads.AdSdkManager;
import app.config3.SdkInfo;
import app.user2.PermissionChecker;
import app.client.core.web.PolicyRevokeActivity;
import com.sample.app.login.WxLoginManager;

import webview.config.WebViewConfig;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Builds page configs and opens web pages. Paths not starting with "http" are resolved against
 * PermissionChecker.getWebUrl().
 */
public class PageNavigator {

    /**
     * 打开主页
     */
    public static void openHome(Activity activity) {
        logTrace(false, "vprq", "ihrdjwqdv");
        // pagetype 1 is passed with no config, as for the about, user protocol and privacy
        // protocol pages. The pages that build a config pass 0.
        openUrl(activity, 1, "/raise/home", null);
    }

    /**
     * 打开帮助
     */
    public static void openFeedback(final Activity activity) {
        // The config gets the three keys toolbar, statusbar and buttonInfo, each written by its
        // helper. A second put under the same key would replace the earlier map.
        final HashMap<String, Object> config = new HashMap();
        putToolbar(config, "#24262C", "联系客服");
        logTrace(false, "tauufhfqxj", "dqcl");
        putStatusBar(config, false);
        putButtonInfo(config, true, true, true, false, false);
        // Relative paths are joined to getWebUrl() as they are, with no separator added. This one
        // has no leading slash, while openHome's "/raise/home" has one.
        openUrl(activity, 0, "page/help/feedbacklist", QfqStringUtil.toJson(config));
    }

    /**
     * 用户协议，隐私协议，的基础参数
     */
    private static String buildQueryParams(Context context) {
        // Produces "?_av=<versionName>&_ch=<channel>&_appid=<appId>". The values are appended
        // without URL encoding.
        StringBuilder str = new StringBuilder();
        str.append("?_av=")
                .append(AppInfo2.getVersionName(context))
                .append("&_ch=")
                .append(WxLoginManager.getInstance().getConfig().getChannel())
                .append("&_appid=")
                .append(WxLoginManager.getInstance().getConfig().getAppId());
        logTrace(true, "evudxwu", "bsipc");
        return str.toString();
    }

    public static void putStatusBar(Map<String, Object> config, boolean isPenetrable) {
        logTrace(false, "rulswqw", "iilkbcx");
        Map<String, Object> statusbar = new HashMap<>();
        statusbar.put("isPenetrable", isPenetrable);
        // Replaces any existing "statusbar" entry in the caller's map. Of the pages here, only
        // openWebPage sets isPenetrable to true.
        config.put("statusbar", statusbar);
    }

    public static void putButtonInfo(Map<String, Object> config, boolean hasRefresh, boolean hasBack, boolean hasClose, boolean hasInterceptBackBtn, boolean hasPullToRefresh) {
        Map<String, Object> buttonInfo = new HashMap<>();
        buttonInfo.put("hasRefresh", hasRefresh);
        logTrace(true, "cxqfkepkk", "qbolapp");
        buttonInfo.put("hasBack", hasBack);
        buttonInfo.put("hasClose", hasClose);
        buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
        buttonInfo.put("hasPullToRefresh", hasPullToRefresh);
        logTrace(false, "voorqdajm", "eqwkqaqx");
        // All five flags are always written, so the page receives explicit false values rather
        // than missing keys.
        config.put("buttonInfo", buttonInfo);
    }

    /**
     * 头部配置
     * toolbarBgColor 头部背景色
     * title 标题
     */
    public static void putToolbar(Map<String, Object> config, String toolbarBgColor, String title) {
        logTrace(false, "yxqiubaex", "tdmyqtlqmp");
        Map<String, Object> toolbar = new HashMap<>();
        toolbar.put("toolbarBgColor", toolbarBgColor);
        toolbar.put("title", title);
        config.put("toolbar", toolbar);
    }

    /**
     * 打开 无标题栏无状态栏页面
     */
    public static void openWebPage(final Activity activity, String url) {
        // Leaves out the toolbar key entirely and enables only hasBack among the buttons.
        final HashMap<String, Object> config = new HashMap();
        logTrace(true, "qenrv", "uqtdupsc");
        putStatusBar(config, true);
        putButtonInfo(config, false, true, false, false, false);
        openUrl(activity, 0, url, QfqStringUtil.toJson(config));
    }

    /**
     * 打开有标题栏，有返回，有关闭，有刷新按钮的页面
     */
    public static void openPageWithTitle(final Activity activity, String url, String title) {
        HashMap<String, Object> config = new HashMap<>();
        logTrace(true, "mgsvxopwgi", "reuhmhsqnh");
        // A null or empty title becomes "", so the toolbar map never holds null for title.
        putToolbar(config, "#ee4235", QfqStringUtil.isStringEmpty(title) ? "" : title);
        putStatusBar(config, false);
        putButtonInfo(config, true, true, true, false, false);
        openUrl(activity, 0, url, QfqStringUtil.toJson(config));
        logTrace(true, "kuaulqvy", "siyeaejum");
    }

    /**
     * 打开提现页面
     */
    public static void openCashout(final Activity activity) {
        HashMap<String, Object> config = new HashMap();
        logTrace(true, "apggvqh", "srr");
        putToolbar(config, "#ee4235", "提现");
        putStatusBar(config, false);
        putButtonInfo(config, true, true, true, false, false);
        // Cashout is the only config-built page that appends a query, and it uses the
        // untimestamped one from buildQueryParams.
        openUrl(activity, 0, "page/account/cashout" + buildQueryParams(activity), QfqStringUtil.toJson(config));
        logTrace(false, "umrrfbg", "ycc");
    }

    /**
     * 调试页面
     */
    public static void openDebugPage(Activity activity) {
        if (activity == null) {
            logTrace(false, "isqawmd", "ryn");
            return;
        }
        // Starts from the timestamped query, so the URL already begins with "?" and every later
        // field is appended with "&".
        StringBuilder url = new StringBuilder(buildTimestampQuery(activity));
        url.append("&_component=")
                .append("6.0.2");
        try {
            url.append("&_has_daemon=");
            logTrace(true, "rgklg", "rrosaws");
            // Probes for the class by name. If it is found, "1" is appended; if Class.forName
            // throws, "0" is appended. The key was appended before the probe, so both branches
            // complete the same parameter.
            Class.forName("androidx.tool.kit.cp");
            url.append("1");
        } catch (Exception e) {
            url.append("0");
        }
        logTrace(true, "hienpv", "cvukypun");
        url.append("&_gmMediationAdSdk=")
                .append(TTAdSdk.getAdManager().getSDKVersion())
                .append("&_oaid=")
                .append(AdSdkManager.getInstance().getOaid());
        // The prefix is added here, so when getWebUrl() starts with "http", openUrl sees an
        // absolute URL and does not prefix it again.
        openUrl(activity, 0, PermissionChecker.getWebUrl() + "page/help/debug" + url.toString(), null);
    }

    /**
     * 隐私协议页面
     */
    public static void openPrivacyProtocol(Activity activity) {
        // The r= timestamp makes the URL differ on every call.
        String url = "page/help/privacy_protocol" + buildTimestampQuery(activity);
        openUrl(activity, 1, url, null);
    }

    /**
     * 个人资料页面
     */
    public static void openProfile(final Activity activity) {
        HashMap<String, Object> config = new HashMap();
        logTrace(true, "wvlftji", "yvwxcxkr");
        putToolbar(config, "#ee4235", "个人资料");
        putStatusBar(config, false);
        putButtonInfo(config, true, true, true, false, false);
        openUrl(activity, 0, "page/member/bind", QfqStringUtil.toJson(config));
        logTrace(false, "pckmjcbk", "bkxctpsgh");
    }

    /**
     * 用户协议，隐私协议，的基础参数
     */
    private static String buildTimestampQuery(Context context) {
        StringBuilder str = new StringBuilder();
        str.append("?r=")
                .append(System.currentTimeMillis())
                .append("&_av=")
                .append(AppInfo2.getVersionName(context))
                .append("&_ch=")
                .append(WxLoginManager.getInstance().getConfig().getChannel())
                .append("&_appid=")
                .append(WxLoginManager.getInstance().getConfig().getAppId());
        logTrace(true, "stqcska", "uexoxfpnh");
        return str.toString();
    }

    public static void openUrl(Activity activity, int pagetype, String url, String config) {
        // Does nothing for a null activity or a null or empty url.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        logTrace(true, "bwnqq", "jcjnht");
        // Any url beginning with "http", which includes "https", is treated as absolute; every
        // other url is prefixed. Example: "page/help/about" becomes getWebUrl() +
        // "page/help/about".
        if (!url.startsWith("http")) {
            url = PermissionChecker.getWebUrl() + url;
        }
        SdkInfo.openPage(pagetype, url, config, activity);
        logTrace(false, "jkciaxqp", "lpct");
    }

    /**
     * 打开提现记录
     */
    public static void openCashoutList(final Activity activity) {
        HashMap<String, Object> config = new HashMap();
        putToolbar(config, "#ee4235", "提现明细");
        logTrace(true, "rovtp", "nkjrn");
        putStatusBar(config, false);
        putButtonInfo(config, true, true, true, false, false);
        openUrl(activity, 0, "page/account/cashoutlist", QfqStringUtil.toJson(config));
    }

    // 跳转到关于页面
    public static void openAbout(Activity activity) {
        openUrl(activity, 1, "page/help/about", null);
    }

    /**
     * 用户协议页面
     */
    public static void openUserProtocol(Activity activity) {
        String url = "page/help/protocol" + buildTimestampQuery(activity);
        openUrl(activity, 1, url, null);
        logTrace(false, "cue", "qjycli");
    }

    /**
     * 隐私政策
     */
    public static void openPrivacyPolicy(Activity activity) {
        // Repeats openUrl's checks and prefixing inline, because this page opens in
        // PolicyRevokeActivity instead of going through SdkInfo.openPage.
        String url = "page/help/privacy_protocol" + buildTimestampQuery(activity);
        logTrace(false, "jrhanuc", "rebkwgud");
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (!url.startsWith("http")) {
            url = PermissionChecker.getWebUrl() + url;
        }
        logTrace(true, "mccaa", "ihksmymiu");
        HashMap<String, Object> config = new HashMap<>();
        putToolbar(config, "#ee4235", "隐私政策");
        putStatusBar(config, false);
        putButtonInfo(config, true, true, true, false, false);
        logTrace(true, "xnvkhtspx", "twcgb");
        Intent intent = new Intent();
        // The URL and config travel as the extras ext_webView_from_url and ext_webView_pageconfig,
        // the same keys launchRoute uses, so the receiving activity reads them under those names.
        intent.putExtra("ext_webView_from_url", url);
        intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(config));
        intent.setClass(activity, PolicyRevokeActivity.class);
        logTrace(true, "renkuk", "atcx");
        activity.startActivity(intent);
    }

    public static void launchRoute(Context context, WebViewConfig webViewConfig) {
        // With a target class, the route becomes an explicit intent sent through
        // ActivityLauncher.startActivity, which adds FLAG_ACTIVITY_NEW_TASK for non-Activity
        // contexts. Without one, the page goes to SdkInfo.openPage with the context cast to
        // Activity, so a non-Activity context throws ClassCastException there.
        if (webViewConfig.getTargetClass() != null) {
            Bundle bundle = new Bundle();
            logTrace(true, "iwbynlotws", "kmlrm");
            bundle.putString("ext_webView_from_url", webViewConfig.getReferer());
            // The page config is webViewConfig.toString(), so the receiver depends on that
            // method's output format.
            bundle.putString("ext_webView_pageconfig", webViewConfig.toString());
            // The share URL is stored under bottomTabName only when it is non-empty, so receivers
            // find the key absent rather than empty.
            if (!TextUtils.isEmpty(webViewConfig.getShareUrl())) {
                bundle.putString("bottomTabName", webViewConfig.getShareUrl());
            }
            logTrace(true, "iucwnx", "tdb");
            Intent intent = new Intent(context, webViewConfig.getTargetClass());
            intent.putExtras(bundle);
            ActivityLauncher.startActivity(context, intent);
        } else {
            logTrace(false, "bmapvlrx", "ieanxkid");
            SdkInfo.openPage(
                    0,
                    webViewConfig.getReferer(),
                    webViewConfig.toString(),
                    (Activity) context
            );
        }
    }

    /**
     * 用于测速的方法
     */
    public static void openSpeedTest(Activity activity) {
        WebViewConfig webViewConfig = new WebViewConfig();
        logTrace(false, "pakv", "ejvwec");
        // Passes an Activity, so the cast in launchRoute's openPage branch holds when no target
        // class is set. Every "https:" in the base URL is rewritten to "http:" before "speedtest"
        // is appended.
        launchRoute(activity, webViewConfig
                .setTitle("网络测速")
                .setReferer(PermissionChecker.getBaseUrl().replaceAll("https:", "http:") + "speedtest"));
    }

    public static int logTrace(boolean a, String b, String c) {
        return -1341082179;
    }
}
