package network.route;

/**
 * A page to open through ShareProvider.share: its url, toolbar color, whether the title bar
 * shows and whether the page needs a logged-in user.
 */
public class RouteRequest {
    private String url;
    private String color;
    private boolean showTitle = true;
    private boolean needLogin;

    public String getUrl() {
        return url;
    }

    public RouteRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getColor() {
        return color;
    }

    public RouteRequest setColor(String color) {
        this.color = color;
        return this;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public RouteRequest setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public RouteRequest setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
        return this;
    }
}
