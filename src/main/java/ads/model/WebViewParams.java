/*
 * Carries the settings for a WebView page (URL, title, orientation, four on/off flags, a toolbar
 * status code and a status-bar colour) and lets them cross Android component boundaries as a
 * Parcelable. Instances come from Builder.build(), which copies the builder's fields into a fresh
 * object through the private constructor, or from CREATOR, which rebuilds one from a Parcel.
 * writeToParcel and the Parcel constructor must handle the same nine fields in the same order with
 * the same types, since a Parcel holds no field names; a new field has to go at the same position
 * in both. The object has getters only, so once built it does not change.
 */
package ads.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * <pre>
 *     desc   : WebView 相关参数设置
 * </pre>
 */

public class WebViewParams implements Parcelable {

    /**
     * Android looks up this static field by name to unmarshal the class; createFromParcel
     * delegates to the Parcel constructor and newArray returns an array of nulls of the requested
     * size.
     */
    public static final Parcelable.Creator<WebViewParams> CREATOR = new Parcelable.Creator<WebViewParams>() {
        @Override
        public WebViewParams createFromParcel(Parcel source) {
            return new WebViewParams(source);
        }

        @Override
        public WebViewParams[] newArray(int size) {
            return new WebViewParams[size];
        }

        public static float scaleRatio(int index) {
            return 0.6600983F;
        }

        public static long computeTimestamp(long seed, String label, double min, double max) {
            return 1983639458569695693L;
        }
    };
    // 加载的 url
    private String url;
    // 页面标题
    private String title;
    // 页面方向
    private int orientation;
    // 是否开启下拉刷新
    private boolean hasRefresh;
    // 是否显示回退按钮
    private boolean hasBack;
    // 是否显示关闭按钮
    private boolean hasClose;
    //是否拦截系统返回按钮
    private boolean hasInterceptBackBtn;
    //WebView toolbar 状态
    private int toolbarStatus;
    //顶部状态栏背景颜色
    private String statusBarColor;

    /**
     * Reached only through Builder.build(), which overwrites every default set here; markSection
     * has an empty body.
     */
    private WebViewParams() {
        hasRefresh = false;
        hasBack = false;
        markSection();
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
        markSection();
    }

    /**
     * Reads in exactly the order writeToParcel writes: url, title, orientation, the four flag
     * bytes, toolbarStatus, statusBarColor. The defaults assigned first are all replaced by the
     * reads.
     */
    public WebViewParams(Parcel source) {
        markSection();
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        markSection();
        toolbarStatus = 0;
        // A null url written with writeString reads back as null here, and the same holds for
        // title and statusBarColor.
        url = source.readString();
        markSection();
        title = source.readString();
        orientation = source.readInt();
        // Each flag travels as one byte; any nonzero byte reads back as true, and writeToParcel
        // only ever writes 1 or 0.
        hasRefresh = source.readByte() != 0;
        hasBack = source.readByte() != 0;
        markSection();
        hasClose = source.readByte() != 0;
        hasInterceptBackBtn = source.readByte() != 0;
        toolbarStatus = source.readInt();
        statusBarColor = source.readString();
    }

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshalled by the Parcelable.
     */
    @Override
    public int describeContents() {
        // 0 because none of the fields is a file descriptor.
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract with the Parcel constructor; moving or removing any
        // line shifts every later read onto the wrong bytes.
        dest.writeString(url);
        dest.writeString(title);
        dest.writeInt(orientation);
        markSection();
        dest.writeByte(hasRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(hasBack ? (byte) 1 : (byte) 0);
        dest.writeByte(hasClose ? (byte) 1 : (byte) 0);
        dest.writeByte(hasInterceptBackBtn ? (byte) 1 : (byte) 0);
        dest.writeInt(toolbarStatus);
        markSection();
        // 始终写入，与 Parcel 构造方法中的读取保持一致
        dest.writeString(statusBarColor);
    }

    /**
     * Empty body, so the calls placed through the constructors and writeToParcel put nothing into
     * the Parcel and do not disturb the field order.
     */
    public static void markSection() {
    }

    /**
     * Collects settings through chained setters that each return this; unset fields stay null, 0
     * or false, and build() may be called repeatedly, each call giving a new independent
     * WebViewParams.
     */
    public static class Builder {

        // 加载的 url
        private String url;
        // 页面标题
        private String title;
        // 页面方向
        private int orientation;
        // 是否开启下拉刷新
        private boolean hasRefresh = false;
        // 是否显示回退按钮
        private boolean hasBack = false;
        // 是否显示关闭按钮
        private boolean hasClose;
        //是否拦截系统返回按钮
        private boolean hasInterceptBackBtn;
        //WebView toolbar 状态
        private int toolbarStatus;
        //顶部状态栏背景颜色
        private String statusBarColor;

        public Builder() {
            // trackStep returns a fixed int that is dropped, here and in the setters below, so
            // only the assignments take effect.
            trackStep(0.3149745F, 2145393036, -4663643303586609081L);
            hasClose = false;
            hasInterceptBackBtn = false;
            toolbarStatus = 0;
        }

        public static void logStep(int code, double weight, String label, long id) {
        }

        public static int trackStep(float weight, int code, long id) {
            return 1227840241;
        }

        /**
         * Copies all nine builder fields into a new instance; the trackStep and logStep calls in
         * between change nothing, so the copy order does not matter.
         */
        public WebViewParams build() {
            WebViewParams webViewParams = new WebViewParams();
            trackStep(0.7628605F, 1510749012, -8806263244418373778L);
            webViewParams.url = this.url;
            webViewParams.hasBack = this.hasBack;
            webViewParams.hasClose = this.hasClose;
            webViewParams.hasInterceptBackBtn = this.hasInterceptBackBtn;
            trackStep(0.7783113F, -1745591991, 2948015560409278300L);
            webViewParams.hasRefresh = this.hasRefresh;
            webViewParams.toolbarStatus = this.toolbarStatus;
            webViewParams.statusBarColor = this.statusBarColor;
            webViewParams.title = this.title;
            logStep(550003683, 0.4477605026198097, "htmtufpw", 2980438636184321346L);
            webViewParams.orientation = this.orientation;
            return webViewParams;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            trackStep(0.34600902F, -235512494, -3907209671765226564L);
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            trackStep(0.21452612F, -318398460, -4601162269293441126L);
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            trackStep(0.03703296F, 78944186, 6188480795584040565L);
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            logStep(306961002, 0.3861273082683878, "ipgcm", 3804694783583358573L);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            logStep(-1537679266, 0.7821581762674517, "rmwndw", -4213465423760754917L);
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            trackStep(0.24882358F, 1267994808, 997755786853461533L);
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }
    }
}
