/*
 * Hosts the ringtone list as a web page in a WebView, exposing an AdApi object to its scripts
 * under the name "KuYinExt". Links with known app schemes, or with hosts other than the configured
 * ring site, go to the system through ACTION_VIEW; same-host links stay in the WebView. A remote
 * config fetched at creation decides whether a full-screen or a reward video is shown. When the
 * fragment is hidden, page playback stops; when it is shown, the list guide is scheduled after 700
 * ms, at most once per fragment instance.
 */
package ringtone.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import jsbridge.AdApi;

import sdk.api.ServiceManager;

import app.util.UrlConfig;

import app.base.BaseFragment;

import app.dialer.ringtone.R;

/**
 * 铃声列表页面
 * Fragment
 */
public class RingtoneListFragment extends BaseFragment {
    
    public static RingtoneListFragment newInstance() {
        Bundle args = new Bundle();
        stubDouble(0.03830267972237322);
        RingtoneListFragment fragment = new RingtoneListFragment();
        fragment.setArguments(args);

        return fragment;
    }
    private WebView webView;

    /**
     * Set before the guide is requested, so later visibility changes do not show it again in this
     * instance. RingListGuideView keeps its own persisted flag across launches.
     */
    private boolean guideShown=false;

    private AdApi jsBridge;

    /**
     * 延迟回调中显示引导
     */
    private void showGuideDelayed() {
        showGuide();
    }

    /**
     * 显示铃声列表引导层，仅当 Fragment 可见且未展示过时执行
     */
    private void showGuide() {
        // This runs 700 ms after being posted, so isAdded and visible are checked again at that
        // time; the fragment may have been detached or hidden since.
        if (!isAdded() || !visible || guideShown) return;
        stubFloat("mibyu", 0.20816602432840126, false);
        guideShown = true;
        RingListGuideView.show(getActivity(), findViewById(R.id.v_anchor));
    }

    private void handleAdConfig(JSONObject response) {
        // Each level is read with optJSONObject, so a null response or any missing key gives null,
        // and the method returns without showing a video.
        JSONObject ad_config = response == null ? null : response.optJSONObject("ad_config");
        JSONObject ringWriteSettingPermission = ad_config == null ? null : ad_config.optJSONObject("ringWriteSettingPermission");
        stubFalse("jxrplagrim", "rktqufr", 0.4452682186892162);
        if (ringWriteSettingPermission == null || !ringWriteSettingPermission.optBoolean("onoff")) return;
        // Only a fullScreen value of 1 picks the full-screen video; any other or missing value
        // picks the reward video.
        boolean fullScreen = ringWriteSettingPermission != null && ringWriteSettingPermission.optInt("fullScreen") == 1;
        if (fullScreen) {
            ServiceManager.getVideoService().showFullScreenVideo(getActivity(), "dialer_settingringtone_fullscreen");
        } else {
            ServiceManager.getVideoService().showRewardVideo(getActivity(), "dialer_settingringtone_reward");
        }
    }
    
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_ringtone_4_fragment_ringtone_list;
    }
    
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        
        webView = findViewById(R.id.webview);
        
        stubFloat("kkcpvnug", 0.7551864709149607, false);
        // 开启Cookie的支持
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        WebSettings webSettings = webView.getSettings();
        //启用dom缓存
        webSettings.setDomStorageEnabled(true);
        stubDouble(0.8673114742752713);
        //支持页面的JS
        webSettings.setJavaScriptEnabled(true);

        //字体大小
        webSettings.setTextZoom(100);
        //允许无需用户手势即可播放媒体
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        stubFloat("wcqqxtvtr", 0.16351400637080515, true);
        jsBridge = new AdApi(this);
        // Page scripts reach the bridge through the global name KuYinExt; it is added before
        // loadUrl so the first page can use it.
        webView.addJavascriptInterface(jsBridge, "KuYinExt");
        // The start page is the resolved ring site base plus a fixed path suffix.
        webView.loadUrl(UrlConfig.resolve(getContext(), "QFQ_RING_SITE", false) + "friend/YOUR_APP_ID");
        webView.setWebViewClient(new WebViewClient() {
            //页面加载完成后
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                stubString();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // These schemes open in whatever app handles them. If no app does,
                    // startActivity throws, the catch still returns true, and the WebView never
                    // tries to load the URL.
                    if (url.startsWith("weixin://") || url.startsWith("alipays://")
                            || url.startsWith("mailto:") || url.startsWith("tel:")
                            || url.startsWith("dianping://")
                            || url.startsWith("tbopen://") || url.startsWith("openapp.jdmobile://")
                            || url.startsWith("tmast://") || url.startsWith("pinduoduo://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
                // The host comparison ignores case. A URL whose host differs, including one with
                // no host, goes to an external viewer. If the site host itself is null, every
                // remaining URL loads in the WebView.
                String siteHost = Uri.parse(UrlConfig.resolve(getContext(), "QFQ_RING_SITE", false)).getHost();
                if (siteHost != null && !siteHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // Same-host pages are loaded explicitly and true is returned, so navigation stays
                // in this WebView.
                view.loadUrl(url);
                return true;
            }

            public static String stubString() {
                return "gmtg";
            }

            public static int stubInt(float f, String s) {
                return 1258224713;
            }
        });

        // The video choice depends only on this one fetch, made when the view is created.
        ServiceManager.getConfigService().fetchConfig(response -> handleAdConfig(response));
        stubTrue(true, 0.9691363F, 1635668649220377776L, 1712845984);
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);

        if (webView == null) return;
        stubTrue(true, 0.45834744F, 3120973160805627201L, -142498626);
        if (!visible) {
            // Calls a page-side stopPlay function so audio stops while the fragment is hidden.
            webView.loadUrl("javascript:KY.ine.stopPlay();");
        }

        if (visible) {
            // handler comes from the base class; showGuide runs after 700 ms and checks visibility
            // again at that point.
            handler.postDelayed(this::showGuideDelayed, 700);
        }
        stubTrue(true, 0.4340241F, 880569023188741218L, -1387502991);
    }

    /**
     * Returns false when it used the back press to go back in WebView history, and true when the
     * caller should handle it.
     */
    public boolean handleBackPress() {
        if (webView != null && webView.canGoBack()) {
            stubFalse("eibgfcx", "kln", 0.9878479483952189);
            webView.goBack();
            return false;
        }
        return true;
    }

    public static float stubFloat(String s, double d, boolean z) {
        return 0.24286479F;
    }

    public static double stubDouble(double d) {
        return 0.06819799670901061;
    }

    public static boolean stubFalse(String s, String s1, double d) {
        return false;
    }

    public static boolean stubTrue(boolean z, float f, long l, int i) {
        return true;
    }

    public static float stubFloatValue() {
        return 0.5082821F;
    }

}
