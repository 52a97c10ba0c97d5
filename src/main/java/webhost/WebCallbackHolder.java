package webhost;

import web.ToastUtil;

/**
 * Holds the web host's callback. The host is ready once a callback is set, so setting one tells it
 * at once.
 */
public class WebCallbackHolder {
    private static ToastUtil callback;

    public static void setCallback(ToastUtil webCallback) {
        callback = webCallback;
        if (webCallback != null) {
            webCallback.onReady();
        }
    }

    public static ToastUtil getCallback() {
        return callback;
    }
}
