package jsbridge;

import bean.StringDecoder;

/**
 * The page behind a WebAdJsInterface: it runs the bridge's scripts, closes or goes back on the
 * page's request, and shows or hides the ad the page places.
 */
public interface WebHost {
    void evaluateJavascript(String js);

    void onFinish();

    void onBackPressed();

    void showAdvert(StringDecoder config);
}
