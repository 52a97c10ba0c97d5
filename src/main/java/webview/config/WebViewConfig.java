/*
 * Holds display options for a web page screen and turns them into JSON through toString: status
 * bar settings, an optional toolbar and button flags. Each setter returns the same instance, so
 * options can be chained before the string is read. referer, shareUrl and targetClass are kept
 * only for their getters and never reach the JSON.
 */
package webview.config;

import org.json.JSONObject;

public class WebViewConfig {

    private String title;
    private String referer;
    private String shareUrl;
    private String toolbarBgColor;
    private String statusbarColor;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;

    private boolean hasPullToRefresh;
    private boolean penetrable;

    private Class targetClass;

    /**
     * Defaults show refresh, back and pull-to-refresh, hide close, leave back uncaptured and make
     * the status bar penetrable, so a fresh config emits no toolbar block.
     */
    public WebViewConfig() {
        hasRefresh = true;
        hasBack = true;
        hasClose = false;
        hasInterceptBackBtn = false;
        hasPullToRefresh = true;
        penetrable = true;
        targetClass = null;
    }

    /**
     * A new JSONObject is built on every call, so setter changes show up the next time the string
     * is read.
     */
    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject statusbarObject = new JSONObject();
            statusbarObject.put("isPenetrable", penetrable);
            // org.json drops a key whose value is null, so with no status bar color set, the
            // statusbar object holds only isPenetrable.
            statusbarObject.put("statusbarColor", statusbarColor);

            // The toolbar block exists only when the status bar is not penetrable, and title and
            // toolbarBgColor are ignored otherwise. Example: setPenetrable(false).setTitle("Help")
            // adds a toolbar whose title is Help.
            if (!penetrable) {
                JSONObject toolbarObject = new JSONObject();
                toolbarObject.put("title", title);
                toolbarObject.put("toolbarBgColor", toolbarBgColor);
                jsonObject.put("toolbar", toolbarObject);
            }

            JSONObject btnInfoObject = new JSONObject();
            btnInfoObject.put("hasRefresh", hasRefresh);
            btnInfoObject.put("hasBack", hasBack);
            btnInfoObject.put("hasClose", hasClose);
            btnInfoObject.put("hasInterceptBackBtn", hasInterceptBackBtn);
            btnInfoObject.put("hasPullToRefresh", hasPullToRefresh);

            jsonObject.put("statusbar", statusbarObject);
            jsonObject.put("buttonInfo", btnInfoObject);
        } catch (Exception e) {
            return jsonObject.toString();
        }
        return jsonObject.toString();
    }

    public String getReferer() {
        return referer;
    }

    public WebViewConfig setReferer(String referer) {
        this.referer = referer;
        return this;
    }

    public boolean getHasBack() {
        return hasBack;
    }

    public WebViewConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }

    public boolean getHasRefresh() {
        return hasRefresh;
    }

    public WebViewConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        return this;
    }

    public boolean getHasClose() {
        return hasClose;
    }

    public WebViewConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        return this;
    }

    public boolean getHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public WebViewConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public WebViewConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public boolean getPenetrable() {
        return penetrable;
    }

    public WebViewConfig setPenetrable(boolean penetrable) {
        this.penetrable = penetrable;
        return this;
    }

    public String getToolbarBgColor() {
        return toolbarBgColor;
    }

    public WebViewConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        return this;
    }

    public String getStatusbarColor() {
        return statusbarColor;
    }

    public WebViewConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        return this;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public WebViewConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public WebViewConfig setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        return this;
    }

    public boolean getHasPullToRefresh() {
        return hasPullToRefresh;
    }

    public WebViewConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        return this;
    }

    /**
     * Both return fixed values whatever their arguments.
     */
    public static boolean verify(String v, int i, float f) { return true; }
    public static boolean probe(double d, int i, String s, double dd) { return false; }
}
