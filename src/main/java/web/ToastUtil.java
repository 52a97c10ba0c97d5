package web;

/**
 * Callback of the web host: told when the host is ready, and asked whether it overrides or
 * intercepts a URL. By default it does neither.
 */
public class ToastUtil {

    public void onReady() {
    }

    public boolean shouldOverride(String url) {
        return false;
    }

    public boolean shouldIntercept(String url) {
        return false;
    }
}
