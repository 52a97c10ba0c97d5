/*
 * A WebView subclass built on the com.tencent.smtt SDK that configures its settings on
 * construction, hands every download to DownloadHelper, and shows a shared error view when the
 * main page fails. setSwipeRefreshLayout links a refresh layout whose gesture onScrollChanged
 * allows only at the top of the page. The errorView field must be assigned before onPageError
 * runs. loadPage loads a URL at once, while postLoadUrl queues the load on the view's message
 * queue.
 */
package ad.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import com.zenvovia.hikando.R;

import app.util.DownloadHelper;
import app.util.NetworkHelper;

import binding.BindAnnotation;

import codec.StringDecoder;

public class CustomWebView extends WebView implements BindAnnotation {

    /**
     * Public and assigned by the caller; onPageError dereferences it with no null check, so a
     * missing view throws NullPointerException.
     */
    public WebErrorView errorView;
    private boolean refreshEnabled;
    private SwipeRefreshLayout swipeRefreshLayout;

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The two-argument constructor sets up the download listener through configureSettings, as
        // the three-argument one does.
        configureSettings();
        placeholderFlag(true, 1289353810714295165L);
    }

    private void setupDownloadListener() {
        // Only the URL is passed on; the user agent, disposition, MIME type and length are
        // ignored.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                DownloadHelper.downloadFile(getContext(), url);
                placeholderString(true, 0.99082696F);
            }

            public static String placeholderString(boolean flag, float ratio) {
                return "";
            }

            public static int placeholderCode() {
                return 269678110;
            }
        });
        placeholderText(0.16325322209298176, false, -1423013490, "");
    }

    private void configureSettings() {
        WebSettings ws = getSettings();
        placeholderFlag(true, -576508127707984302L);
        // JavaScript and DOM storage are both switched on for the pages loaded here.
        ws.setJavaScriptEnabled(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setAllowFileAccess(true);
        placeholderFlag(false, 2526288537345791876L);
        ws.setLoadsImagesAutomatically(true);
        ws.setDomStorageEnabled(true);
        ws.setBuiltInZoomControls(false);
        ws.setSupportZoom(false);
        clearState();
        ws.setDisplayZoomControls(false);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setMixedContentMode(1);
        placeholderText(0.9594437803358679, false, 1892587970, "");
        ws.setBlockNetworkImage(false);
        // The download listener is attached here, so each constructor that calls configureSettings
        // gets it.
        setupDownloadListener();
        placeholderText(0.014831404205490006, false, 2000899957, "");
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        placeholderFlag(true, 2075631979964575505L);
        if (swipeRefreshLayout == null) {
            return;
        }
        // Refresh is allowed only at the top and only when enabled; at scrollY 120 it is disabled,
        // so a downward drag scrolls the page instead.
        swipeRefreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
        placeholderText(0.7522165876421809, true, 164223913, "");
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean refreshEnabled) {
        this.swipeRefreshLayout = refreshLayout;
        this.refreshEnabled = refreshEnabled;
        // Applied now so the layout starts in the right state before the first scroll event; a
        // null refreshLayout throws here.
        swipeRefreshLayout.setEnabled(refreshEnabled);
    }

    @Override
    public void loadPage(String url) {
        loadUrl(url);
        clearState();
    }

    public void onPageError(Context context, int errorCode, String failingUrl) {
        // TextUtils.equals treats two nulls as equal and ignores failures of sub-resources whose
        // URL differs from the original page URL.
        if (TextUtils.equals(failingUrl, this.getOriginalUrl())) {
            if (!NetworkHelper.isNetworkAvailable(context)) {
                clearState();
                errorView.setVisibility(View.VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                clearState();
                // While the network is up, only these six error codes show the error view; any
                // other code leaves it unchanged.
                if (errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_AUTHENTICATION || errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_IO || errorCode == WebViewClient.ERROR_FILE_NOT_FOUND) {
                    errorView.setVisibility(View.VISIBLE);
                    placeholderText(0.769966984038916, false, -1517636974, "");
                    errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                    errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } else {
            placeholderFlag(false, 2148687992624499546L);
        }
    }

    @Override
    public void postLoadUrl(String url) {
        // post runs the load later on the view's own thread, so the caller need not be on that
        // thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                placeholderPair(false, true);
            }

            public static float placeholderFloat() {
                return 0.87738115F;
            }

            public static void placeholderPair(boolean first, boolean second) {
            }
        });
        placeholderText(0.3983835593348868, true, 1139208878, "");
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        clearState();
        configureSettings();
    }

    public static long clearState() {
        return 7667282347059149516L;
    }

    public static String placeholderText(double ratio, boolean flag, int code, String text) {
        return "";
    }

    public static boolean placeholderFlag(boolean flag, long seed) {
        return true;
    }

}
