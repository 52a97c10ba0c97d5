/*
 * Hosts an in-app web page with a toolbar of back, close and refresh buttons, a progress bar and
 * an error view. onCreate reads a JSON page configuration and a start URL from the saved state or
 * else from the launching intent, parses the configuration with Gson, styles the status bar,
 * toolbar and buttons through applyConfig, then loads the URL. The WebViewClient shows and hides
 * the progress and error views, records one request header's value in pageUrl, and either keeps
 * links that match two prefixes inside the view, resending that header, or hands them to another
 * app. The chrome client feeds load progress and the page title into the toolbar.
 */
package app.sdk.core.module.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import com.zenvovia.hikando.R;
import ad.ui.popup.ContentWebView;
import app.sdk.reward.ad.activity.base.OrientationActivity;
import ads.model.PageConfig;

import java.util.HashMap;
import java.util.Map;

import app.util.StatusBarUtil;
import app.util.DeviceHelper;

import codec.StringDecoder;

public class ExtWebActivity extends OrientationActivity {

    private ProgressBar progressBar;
    private ContentWebView webView;
    private RelativeLayout toolbar;
    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleView;
    private ImageView refreshButton;
    /**
     * Parsed from the JSON string; stays null when no string is supplied, and applyConfig then
     * leaves every layout default in place.
     */
    private PageConfig pageConfig;
    private String startUrl;
    /**
     * Empty until an intercepted request carries the header, and overwritten by each later request
     * that carries it.
     */
    private String pageUrl;
    /**
     * The activity itself, so the inner listeners and callbacks can pass a Context.
     */
    private Context context = this;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only sets the enter and exit transition animations; the status bar itself is styled two
        // lines below.
        transparentStatusBar();
        setContentView(R.layout.qfq_activity_ext_web);
        // Starts with the SDK background color; applyConfig may replace it with a color from the
        // page configuration.
        StatusBarUtil.setTransparentStatusBar(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);

        // Views must be bound before applyConfig and loadUrl, which both use them.
        initViews();
        String pageStr = "";
        // A restored instance reads the page JSON and start URL from the saved bundle, a fresh
        // launch reads them from the intent extras.
        if (savedInstanceState != null) {
            pageStr = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            startUrl = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            pageStr = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            startUrl = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // An empty or missing string leaves pageConfig null; malformed JSON makes Gson throw here,
        // before applyConfig's catch can apply.
        if (!DeviceHelper.isNullOrEmpty(pageStr)) {
            pageConfig = new Gson().fromJson(pageStr, PageConfig.class);
        }

        applyConfig(pageConfig);
        webView.loadUrl(startUrl);

    }

    private void initViews() {
        webView = findViewById(R.id.tbsWebview);
        backButton = findViewById(R.id.back_iv);
        closeButton = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        progressBar = findViewById(R.id.tbsProgress);
        refreshButton = findViewById(R.id.refresh_iv);
        toolbar = findViewById(R.id.toolbar_rl);
        // Gives the web view the layout's error view so its error handling can reach it;
        // onPageStarted hides it again.
        webView.errorView = findViewById(R.id.netErrorView);
        // Retry reloads the current page, which starts a new load and so hides the error view
        // again.
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());
        refreshButton.setOnClickListener(createRefreshListener());
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                // Each navigation shows the progress bar and clears any error view left from an
                // earlier failure.
                progressBar.setVisibility(View.VISIBLE);
                ExtWebActivity.this.webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(webView, s);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Map<String, String> headers = request.getRequestHeaders();
                // Remember this header's value so it can be sent again on later page loads
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    pageUrl = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Delegates to the URL-only overload, whose WebViewClient default returns null, so
                // the WebView still fetches every resource itself and this override only observes
                // headers.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError webResourceError) {
                super.onReceivedError(webView, request, webResourceError);
                // This form of the callback also reports failures of subresources, and passes the
                // request's URL and error code to onPageError.
                ExtWebActivity.this.webView.onPageError(context, webResourceError.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                // Older form of the callback, given only the error code and the failing URL.
                ExtWebActivity.this.webView.onPageError(context, errorCode, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Links with either prefix load inside this view: with pageUrl set they carry that
                // header, otherwise they load with an empty header map.
                if (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> headers = new HashMap<>();
                    if (!TextUtils.isEmpty(pageUrl)) {
                        headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pageUrl);
                        webView.loadUrl(s, headers);
                    } else {
                        webView.loadUrl(s, headers);
                    }
                    // Returning true keeps the WebView from loading the same URL a second time,
                    // since loadUrl was already called.
                    return true;
                } else {
                    // Any other URL is handed to an app that can resolve it
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(s));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing component and selector leaves resolution to the action, data and
                    // browsable category alone.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // When no app resolves the intent the link is dropped, yet true is still
                    // returned, so the view stays on the current page.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // Progress arrives as 0 to 100 and is fed to the bar as is.
                progressBar.setProgress(i);
                super.onProgressChanged(webView, i);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // The page's own title replaces any title applyConfig set, once the page reports
                // one.
                titleView.setText(s);
            }
        });

    }

    /**
     * Each section applies only when present, and absent fields keep the layout defaults, except
     * that the toolbar color falls back to the SDK background whenever a toolbar section exists.
     * Color.parseColor throws on a string such as "blue-ish", and the catch then skips every later
     * step, for example the button visibility.
     */
    public void applyConfig(PageConfig pageConfig) {
        if (pageConfig != null) {
            try {
                //设置statusbar颜色
                if (pageConfig.getStatusbar() != null) {
                    if (!DeviceHelper.isNullOrEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                        StatusBarUtil.setTransparentStatusBar(this, Color.parseColor(pageConfig.getStatusbar().getStatusbarColor()), 0);
                    }
                }
                //设置toolbar颜色
                if (pageConfig.getToolbar() != null) {
                    if (DeviceHelper.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbar.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                    }
                    if (!DeviceHelper.isNullOrEmpty(pageConfig.getToolbar().getTitle())) {
                        titleView.setText(pageConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }
                }

                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the button's space in the toolbar
                        // layout.
                        backButton.setVisibility(View.INVISIBLE);
                    }

                    if (pageConfig.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }

                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.INVISIBLE);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void transparentStatusBar() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }


    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back walks the web history first and closes the activity only when no earlier
                // page is left, then calls finishWithExitAnimation.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                    finishWithExitAnimation();
                }
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close ends the activity at once, ignoring web history and skipping the extra
                // exit call the back button makes.
                finish();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the tapped icon as feedback before reloading the current page.
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                v.startAnimation(animation);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }
}
