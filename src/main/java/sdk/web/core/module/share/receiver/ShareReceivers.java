/*
 * Two inner broadcast receivers forward to the page in webView through ViewHelper.callPage. The
 * download receiver passes the path extra as a JSON-quoted string, and the share receiver passes
 * the SHARE_RESULT integer as plain text.
 */
package sdk.web.core.module.share.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import ad.bidding.ViewHelper;
import app.webbridge.AuthService;
import decoder.StringDecoder;

/**
 * A browser's local broadcast receivers: a finished download and a WeChat share result
 * (WeChatLoginActivity sends SHARE_RESULT) are passed on to the page in the web view.
 */
public class ShareReceivers {

    private final View webView;
    private final AuthService authService;

    public ShareReceivers(View webView, AuthService authService) {
        this.webView = webView;
        this.authService = authService;
    }

    /**
     * Inner, not static, so each receiver reaches the outer webView; it must be built from a
     * ShareReceivers instance.
     */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String path = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing path is sent as a quoted empty string, so the argument stays a string
            // literal.
            ViewHelper.callPage(webView, StringDecoder.decode(new byte[]{}, new byte[]{}), org.json.JSONObject.quote(path == null ? "" : path));
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // SHARE_RESULT falls back to 0 when the extra is absent.
            int result = intent.getIntExtra("SHARE_RESULT", 0);
            ViewHelper.callPage(webView, StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(result));
        }
    }
}
