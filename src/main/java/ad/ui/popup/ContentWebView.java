/*
 * Configures a system WebView for app pages and links it to a refresh layout and an error view
 * that the owner supplies. Refresh is allowed only while the page sits at its top and the caller
 * enabled it, and this is rechecked on each scroll. Load errors passed to onPageError make the
 * public errorView visible, so the owner must assign errorView first.
 */
package ad.ui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvovia.hikando.R;

import app.util.DownloadHelper;
import app.util.NetworkHelper;

/**
 * The system-WebView twin of {@link CustomWebView}: page settings, downloads handed to the system,
 * swipe-to-refresh only at the top, and the error view for a failed main page.
 */
public class ContentWebView extends WebView {
    public WebErrorView errorView;
    private boolean refreshEnabled;
    private SwipeRefreshLayout swipeRefreshLayout;

    public ContentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureSettings() {
        WebSettings ws = getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setAllowFileAccess(true);
        ws.setLoadsImagesAutomatically(true);
        ws.setDomStorageEnabled(true);
        ws.setBuiltInZoomControls(false);
        ws.setSupportZoom(false);
        ws.setDisplayZoomControls(false);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Under this mode, HTTPS pages will not load HTTP sub-resources.
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        ws.setBlockNetworkImage(false);
        // Only the URL is passed on; the user agent, content disposition, MIME type and length are
        // dropped.
        setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> DownloadHelper.downloadFile(getContext(), url));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (swipeRefreshLayout != null) {
            // Rechecked on every scroll so that a pull in mid-page scrolls the content instead of
            // starting a refresh.
            swipeRefreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
        }
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean refreshEnabled) {
        this.swipeRefreshLayout = refreshLayout;
        this.refreshEnabled = refreshEnabled;
        // The layout must not be null; until the first scroll it takes the flag alone, without the
        // top-of-page test.
        swipeRefreshLayout.setEnabled(refreshEnabled);
    }

    /** Shows the error view when the main page (not a sub-resource) failed: offline, or not found. */
    public void onPageError(Context context, int errorCode, String failingUrl) {
        // Matching the original URL ignores failures of images, scripts and other sub-resources;
        // without an errorView nothing happens.
        if (errorView == null || !TextUtils.equals(failingUrl, getOriginalUrl())) {
            return;
        }
        // Offline is checked first, so it wins over the error code; codes outside the six listed
        // leave the error view untouched.
        if (!NetworkHelper.isNetworkAvailable(context)) {
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageResource(R.drawable.qfq_web_error);
            errorView.errorTitle.setText(R.string.web_error_offline);
        } else if (errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_AUTHENTICATION
                || errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_CONNECT
                || errorCode == WebViewClient.ERROR_IO || errorCode == WebViewClient.ERROR_FILE_NOT_FOUND) {
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageResource(R.drawable.qfq_web_404);
            errorView.errorTitle.setText(R.string.web_error_failed);
        }
    }

    public void postLoadUrl(String url) {
        // post queues the load on the view's UI thread, so callers on any thread can use it.
        post(() -> loadUrl(url));
    }
}
