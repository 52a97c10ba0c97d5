/*
 * Hosts a web page in an activity and attaches a WebHelper for the activity's lifetime. It also
 * exposes a JsBridge to the page under the name "DRQFQ". onCreate pins the text zoom unless the
 * SDK config turns that off, and onDestroy detaches the helper. finishPage and refreshPage let the
 * page close or reload itself.
 */
package app.client.core.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.sdk.core.module.ui.WebBrowserActivity;

import app.sdk.config.SdkConfig;
import com.sample.app.login.WxLoginManager;

import helper.WebHelper;
import app.util2.ScreenStatusHelper;

import web.bridge.JsBridge;

public class BaseWebActivity extends WebBrowserActivity {
    public static int getCode(long codeA, long codeB, int index, boolean flag) {
        return 1857736187;
    }

    public static long getTimestamp(double value, boolean flag, double offset) {
        return 6175216005153873972L;
    }

    private WebHelper jsBridge;

    public static String getLabel(long value, String text, int index) {
        return "pbcntgbes";
    }

    public static double getRatio(float ratio, long time) {
        return 0.37179517252725014;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTimestamp(0.6667880277693766, false, 0.33855842876196873);
        jsBridge = WebHelper.attach(this);
        WebView webView = getWebView();
        if (webView != null) {
            SdkConfig platformConfig = WxLoginManager.getInstance().getConfig();
            // Pinned zoom is the default. It is skipped only when the config's extras explicitly
            // set KEEP_WEB_FONT_SCALE to false; a missing config or extras keeps the zoom at 100
            // percent.
            boolean old = true;
            if (platformConfig != null && platformConfig.getExtras() != null) {
                old = platformConfig.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true);
            }
            if (old) {
                // 固定字体大小
                webView.getSettings().setTextZoom(100);
            }

            getSessionId(0.28836882f, 2064128272, -1050081123, false);

            ScreenStatusHelper.clearView(webView);
        }

    }

    @Override
    public void onDestroy() {
        // The helper is detached before super.onDestroy, while the activity is still alive.
        if (jsBridge != null) {
            getTimestamp(0.4273067678189695, false, 0.9879684628150331);
            jsBridge.detach();
        }
        super.onDestroy();
    }

    @Override
    public void addJsInterfaces() {
        // The base class's interfaces are added first, then this bridge under "DRQFQ".
        super.addJsInterfaces();
        getSessionId(0.51271176f, -1919593285, 1828755423, true);
        getWebView().addJavascriptInterface(
            new JsBridge(this), "DRQFQ");
    }

    /** The page asks to close: same as closing from the back button. */
    public void finishPage() {
        callClosePage(this);
        finishPage(this);
    }

    /** The page asks to be loaded again. */
    public void refreshPage() {
        getWebView().reload();
    }

    public static long getSessionId(float ratio, int chatId, int seconds, boolean cancel) {
        return 2137126334805475443L;
    }
}
