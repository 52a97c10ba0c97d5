package ad.bidding;

import android.view.View;

import org.json.JSONObject;

import decoder.StringDecoder;

/**
 * Passes the one-click login screen's events (AuthUiListener) on to the page shown in a browser's
 * web view, system or X5. The page functions' names are hidden strings.
 */
public class ViewHelper {

    public static void hideLoading(View webView) {
        callPage(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void onCancel(View webView) {
        callPage(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void cancel(View webView) {
        onCancel(webView);
    }

    public static void onFinish(View webView, boolean checked, String protocol) {
        callPage(webView, StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(checked), JSONObject.quote(protocol == null ? "" : protocol));
    }

    public static void finish(View webView, boolean checked, String protocol) {
        onFinish(webView, checked, protocol);
    }

    public static void showToast(View webView, String flag, String log) {
        callPage(webView, StringDecoder.decode(new byte[]{}, new byte[]{}), JSONObject.quote(flag == null ? "" : flag), JSONObject.quote(log == null ? "" : log));
    }

    public static void toast(View webView, String flag, String log) {
        showToast(webView, flag, log);
    }

    /** Runs {@code function(args...)} in the page, on the web view's thread. */
    public static void callPage(View webView, String function, String... args) {
        if (webView == null) {
            return;
        }
        final String script = "javascript:" + function + "(" + String.join(",", args) + ")";
        webView.post(() -> {
            if (webView instanceof android.webkit.WebView) {
                ((android.webkit.WebView) webView).loadUrl(script);
            } else if (webView instanceof com.tencent.smtt.sdk.WebView) {
                ((com.tencent.smtt.sdk.WebView) webView).loadUrl(script);
            }
        });
    }
}
