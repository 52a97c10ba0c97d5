/*
 * Hosts one web page in a CustomWebView from the com.tencent.smtt WebView library, with a toolbar,
 * loading indicator, error view and pull-to-refresh that a PageConfig parsed from JSON shapes.
 * onCreate runs a fixed sequence: read the config and URL, pick the layout, bind views and WebView
 * clients, apply the config, register two local broadcast receivers, register CallbackRegistry
 * callbacks keyed by an MD5 of the URL, then load the URL. Page scripts reach native code through
 * the JsBridge and AuthService interfaces and through a WebBridge handler that forwards to a list
 * of JsHandler plugins. Results come back through the AuthUiListener and ResultHolder methods,
 * which run scripts, swap the config or open video dialog activities. File chooser requests park a
 * callback until onActivityResult answers it, and the closing flag makes registry cleanup run once
 * across closePage and onDestroy.
 */
package app.sdk.core.module.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import com.zenvovia.hikando.R;
import ad.ui.popup.WebErrorView;
import ad.ui.popup.CustomWebView;
import sdk.web.core.module.share.receiver.ShareReceivers;
import app.sdk.reward.ad.activity.dialog.VideoDialogActivity;
import app.sdk.reward.ad.activity.dialog.VideoDialogActivity2;
import app.sdk.reward.ad.activity.base.OrientationActivity;
import ads.model.WebViewParams;
import ads.model.PageConfig;
import ad.popup.model.JsBridgeArgs;
import ad.popup.model.NativeAdInfo;
import ad.popup.model.AdResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.util.ToastUtil;
import app.util.SignedParams;
import app.util.UsageAccessHelper;
import app.util.JsonUtils;
import app.util.DeviceHelper;

import app.ui.AuthUiListener;

import app.text.StringDecoder;

import app.result.ResultHolder;

import ad.bidding.CallbackRegistry;
import ad.bidding.DelayedTaskRunner;
import ad.bidding.ViewHelper;

import app.bridge.BaseAdAdapter;
import app.bridge.AdLoader;
import app.bridge.JsHandler;
import app.bridge.WebBridge;
import app.bridge.JsCallback;

import app.config3.SdkInfo;

import app.webbridge.JsBridge;
import app.webbridge.AuthService;

import app.ads.AdSdkManager;

import app.gif.AdApi;

/**
 * The many one-line static methods give the anonymous listeners and other classes access to
 * private fields and methods; they add no logic of their own.
 */
public class BrowserActivity extends OrientationActivity implements AuthUiListener, ResultHolder {

    /**
     * Both file chooser paths and openImagePicker use this request code, and onActivityResult only
     * answers a pending chooser callback when the result carries it.
     */
    private static final int REQUEST_CODE_FILE = 10000;
    private CustomWebView webView;
    private String pageUrl;
    private AdApi loadingDrawable;
    private ImageView loadingView;
    /**
     * Set only by closePage; once true, later closePage calls skip cleanup and onDestroy skips
     * clearCache, so the registry entries are removed once.
     */
    private boolean closing;
    private Context context;
    /**
     * Captured in shouldInterceptRequest from a request header and attached to later in-app
     * navigations in shouldOverrideUrlLoading.
     */
    private String extraHeader;
    private WebBridge jsCallManager;
    /**
     * Tried in insertion order by dispatchToPlugins, so the AdLoader added in bindViews always
     * gets the first chance at each message.
     */
    private final List<JsHandler> plugins = new ArrayList<>();
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set by dismissDialog; while it is true every onResume loads a fixed URL into the page.
     */
    private boolean needsReload = false;
    private PageConfig config;
    private RelativeLayout toolbarLayout;
    private ImageView backButton;
    private ImageView closeButton;
    private ImageView refreshButton;
    private TextView titleView;
    private ShareReceivers.WxShareResultReceiver wxShareResultReceiver;
    /**
     * Only one of the two chooser callbacks is expected per request; onActivityResult answers
     * filePathCallback first and falls back to this one.
     */
    private ValueCallback<Uri> uploadCallback;
    private ValueCallback<Uri[]> filePathCallback;
    private ShareReceivers.DownloadReceiver downloadReceiver;
    /**
     * MD5 hex of pageUrl, used as the CallbackRegistry key; clearCache removes the same keys, so
     * it must stay unchanged after loadInitialUrl.
     */
    private String currentUrl;
    private AuthService nativeBridge;
    private JsBridgeArgs shareInfo;
    private DelayedTaskRunner mainHandler;
    private JsBridge jsBridge;

    public BrowserActivity() {
        closing = false;
    }

    /**
     * Builds launch parameters with fixed choices: orientation 1, back button shown, no close or
     * refresh button and toolbar status 1. The built parameters and the raw URL go into the intent
     * under two separate keys.
     */
    public static void startActivity(Activity activity, WebViewParams extra) {
        Intent intent = new Intent();
        WebViewParams.Builder paramBuilder = new WebViewParams.Builder();
        // A blank title in the caller's params becomes an empty string, so the builder never gets
        // null here.
        String title = "";
        if (!JsonUtils.isBlank(extra.getTitle())) {
            title = extra.getTitle();
        }
        paramBuilder.title(title).url(extra.getUrl())
                .orientation(1)
                .hasRefresh(false).hasBack(true).hasClose(false)
                .toolbarStatus(1).statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), paramBuilder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), extra.getUrl());
        intent.setClass(activity, BrowserActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Cleanup in closePage runs before the exit animation finish, so JavaScript is off and
     * registry entries are gone before the activity leaves.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeFromClick(BrowserActivity.this);
                finishSafely(BrowserActivity.this);
            }
        };
    }

    public static JsBridge getJsBridge(BrowserActivity activity) {
        return activity.jsBridge;
    }

    /**
     * Saved state wins over the intent when present. An empty config string leaves config null,
     * which selects the plain layout, makes the back button do nothing and lets the back key reach
     * onBackPressed.
     */
    private void readArguments(@Nullable Bundle bundle) {
        String configJson;
        if (bundle != null) {
            configJson = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!DeviceHelper.isNullOrEmpty(configJson)) {
            config = new Gson().fromJson(configJson, PageConfig.class);
        }
    }

    public static void triggerImagePicker(BrowserActivity activity) {
        activity.openImagePicker();
    }

    /**
     * Any exception while starting the picker is swallowed, leaving the stored chooser callback in
     * place until a later result with REQUEST_CODE_FILE arrives.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_CODE_FILE);
        } catch (Exception e) {
        }
    }

    public static void finishDirect(BrowserActivity activity) {
        activity.finishWithExitAnimation();
    }

    /**
     * The visibility is applied first and then read back to decide whether to start or stop the
     * animated drawable. The drawable is created once and reused on later calls. The catch also
     * covers stop() being called before the drawable was ever created.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new AdApi(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Hide the loading indicator again after five seconds at the latest
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Moving to runOnUiThread keeps the view change on the main thread
                        // whatever thread the delayed runner uses.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the header so callers can use the assignment as a value.
     */
    public static String setExtraHeader(BrowserActivity activity, String header) {
        activity.extraHeader = header;
        return header;
    }

    public static CustomWebView getWebViewOf(BrowserActivity activity) {
        return activity.webView;
    }

    /**
     * Called in onCreate before setContentView, so the enter-from-right and fade-out pair applies
     * to this activity's opening transition.
     */
    private void applyTransitionAnim() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    public static Context getHostContext(BrowserActivity activity) {
        return activity.context;
    }

    public static void finishSafely(BrowserActivity activity) {
        activity.finishWithExitAnimation();
    }

    /**
     * A toolbar section in the config selects the second layout; both layouts must hold every view
     * ID that bindViews looks up, or the casts and listener calls there fail.
     */
    private void applyLayout() {
        if (config != null && config.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer_x5);
        }
    }

    private void loadPageUrl() {
        webView.loadUrl(pageUrl);
    }

    /**
     * Order matters here: the WebView must exist before WebBridge wraps it, the error view must be
     * assigned before its reload button gets a listener, and registerJsBridges at the end needs
     * the jsBridge and nativeBridge objects created in onCreate.
     */
    private void bindViews() {
        toolbarLayout = (RelativeLayout) findViewById(R.id.toolbar_rl);
        webView = (CustomWebView) findViewById(R.id.tbsWebview);
        jsCallManager = new WebBridge(getActivity3(), webView);
        plugins.add(new AdLoader());
        // Page messages sent to this handler name go to dispatchToPlugins together with the
        // callback that carries the answer back to the page.
        jsCallManager.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}),
                (map, callback) -> dispatchToPlugins(map, callback));
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyConfig may turn it on when the config asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backButton = (ImageView) findViewById(R.id.back_iv);
        closeButton = (ImageView) findViewById(R.id.close_iv);
        titleView = (TextView) findViewById(R.id.title_tv);
        refreshButton = (ImageView) findViewById(R.id.refresh_iv);
        loadingView = (ImageView) findViewById(R.id.loadingIv);
        webView.errorView = (WebErrorView) findViewById(R.id.netErrorView);
        backButton.setOnClickListener(createBackButtonListener());
        closeButton.setOnClickListener(createCloseListener());
        refreshButton.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createErrorRetryListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The bridge script is loaded at both page start and page finish, so it is present
                // early and again once the document has fully loaded.
                if (getJsCallManager(BrowserActivity.this) != null) {
                    getJsCallManager(BrowserActivity.this).loadBridge();
                }
                setLoadingVisibility(View.GONE);
                getRefreshLayout(BrowserActivity.this).setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (getJsCallManager(BrowserActivity.this) != null) {
                    getJsCallManager(BrowserActivity.this).loadBridge();
                }
                // Each new navigation shows the loader and hides any error view left from a
                // previous failure; onPageFinished later hides the loader and stops the swipe
                // spinner.
                setLoadingVisibility(View.VISIBLE);
                getWebViewOf(BrowserActivity.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Both onReceivedError overloads forward the error code and failing URL to
                // CustomWebView.onPageError, so old and new WebView callback styles end up in the
                // same error handling.
                getWebViewOf(BrowserActivity.this).onPageError(getHostContext(BrowserActivity.this),
                        error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errResp) {
                super.onReceivedHttpError(view, request, errResp);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Only inspects headers and never changes the response; when a request carries the
                // watched header, its value is stored for later navigations.
                String url = request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    setExtraHeader(BrowserActivity.this,
                            (String) headers.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs with either of the two prefixes stay in this WebView. The header map is
                // empty when no header was captured, so both branches issue the same loadUrl call
                // and differ only in whether the map holds the captured value.
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> extraHeaders = new HashMap<String, String>();
                    if (!TextUtils.isEmpty(getExtraHeader(BrowserActivity.this))) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                getExtraHeader(BrowserActivity.this));
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                }
                // Other schemes are handed to an external app
                Intent intent2 = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                if (intent2.resolveActivity(getPackageManager()) == null) {
                    ToastUtil.showToastShort(BrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    intent2.setFlags(270532608);
                    startActivity(intent2);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                getWebViewOf(BrowserActivity.this).onPageError(getHostContext(BrowserActivity.this),
                        errorCode, failingUrl);
            }
        });
        // Every chooser entry point stores its callback and then opens the image picker;
        // onShowFileChooser returns true to tell the WebView the callback will be answered later.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                setFilePathCallback(BrowserActivity.this, filePathCallback);
                triggerImagePicker(BrowserActivity.this);
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                setUploadCallback(BrowserActivity.this, uploadMsg);
                triggerImagePicker(BrowserActivity.this);
            }

            public void onFileChooserLegacy(ValueCallback<Uri> uploadMsg) {
                setUploadCallback(BrowserActivity.this, uploadMsg);
                triggerImagePicker(BrowserActivity.this);
            }

            public void onFileChooserTyped(ValueCallback uploadMsg, String acceptType) {
                setUploadCallback(BrowserActivity.this, uploadMsg);
                triggerImagePicker(BrowserActivity.this);
            }
        });
        registerJsBridges();
    }

    public static PageConfig getConfig(BrowserActivity activity) {
        return activity.config;
    }

    private void registerReceivers() {
        // The two receivers are inner instances of one ShareReceivers bound to the WebView and
        // nativeBridge, so this must run after bindViews. They are registered with
        // LocalBroadcastManager, so they only get broadcasts sent inside this process, and
        // onDestroy unregisters them.
        ShareReceivers shareReceivers = new ShareReceivers(webView, nativeBridge);
        downloadReceiver = shareReceivers.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(
                downloadReceiver, filter);
        wxShareResultReceiver = shareReceivers.new WxShareResultReceiver();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(
                wxShareResultReceiver, filter2);
    }

    /**
     * Registers two callbacks, one under the MD5 key and one under a prefixed copy of it. The
     * first builds a URL from fixed parts around the delivered result and pageUrl and loads it;
     * the second loads a fixed URL. With an empty pageUrl nothing is registered and currentUrl
     * stays null.
     */
    private void loadInitialUrl() {
        if (!DeviceHelper.isNullOrEmpty(pageUrl)) {
            currentUrl = SignedParams.md5Hex(pageUrl);
            CallbackRegistry.getInstance().register(currentUrl, new CallbackRegistry.Callback() {
                @Override
                public void onResult(String result) {
                    getWebViewOf(BrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + result
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPageUrl(BrowserActivity.this)
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            CallbackRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentUrl,
                    new CallbackRegistry.Callback() {
                @Override
                public void onResult(String result) {
                    getWebViewOf(BrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Spins the refresh icon once and reloads the current page, not the URL the activity started
     * with.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation refreshAnim = AnimationUtils.loadAnimation(
                        getHostContext(BrowserActivity.this),
                        R.anim.qfq_360_anim_rotate);
                v.startAnimation(refreshAnim);
                getWebViewOf(BrowserActivity.this).reload();
            }
        };
    }

    private View.OnClickListener createErrorRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWebViewOf(BrowserActivity.this).reload();
            }
        };
    }

    public static void finishTask(BrowserActivity activity) {
        activity.finishWithExitAnimation();
    }

    public static SwipeRefreshLayout getRefreshLayout(BrowserActivity activity) {
        return activity.swipeRefreshLayout;
    }

    /**
     * Returns early unless this is the file request and a Uri[] callback is pending. Cancelled or
     * empty results give null. ClipData fills one slot per item, but a non-null data string then
     * replaces that array. For example, three clip items plus a data URI deliver a one-element
     * array.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_FILE || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        // The callback gets a value even on cancel, null in that case, and is then cleared so a
        // second result cannot reach it.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    public static ValueCallback setFilePathCallback(BrowserActivity activity, ValueCallback callback) {
        activity.filePathCallback = callback;
        return callback;
    }

    /**
     * The prefixed key is always sent a null update. The two unregister calls run only when both
     * the MD5 key and the page URL are set, which matches the condition under which loadInitialUrl
     * registered them.
     */
    private void clearCache() {
        CallbackRegistry.getInstance().scheduleUpdate(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentUrl, null);
        if (currentUrl != null && !DeviceHelper.isNullOrEmpty(pageUrl)) {
            CallbackRegistry.getInstance().unregister(currentUrl);
            CallbackRegistry.getInstance().unregister(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentUrl);
        }
    }

    public static ValueCallback setUploadCallback(BrowserActivity activity, ValueCallback callback) {
        activity.uploadCallback = callback;
        return callback;
    }

    public static void closeFromClick(BrowserActivity activity) {
        activity.closePage();
    }

    /**
     * With no config, a click does nothing. With button info, history goes back first; at the
     * first page the intercept flag loads a fixed URL instead of closing, otherwise the page
     * closes. Without button info, history goes back or the page closes.
     */
    private View.OnClickListener createBackButtonListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getConfig(BrowserActivity.this) != null) {
                    if (getConfig(BrowserActivity.this).getButtonInfo() != null) {
                        if (getWebViewOf(BrowserActivity.this).canGoBack()) {
                            getWebViewOf(BrowserActivity.this).goBack();
                        } else {
                            if (getConfig(BrowserActivity.this).getButtonInfo().isHasInterceptBackBtn()) {
                                getWebViewOf(BrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                closeFromClick(BrowserActivity.this);
                                finishDirect(BrowserActivity.this);
                            }
                        }
                    } else {
                        if (getWebViewOf(BrowserActivity.this).canGoBack()) {
                            getWebViewOf(BrowserActivity.this).goBack();
                        } else {
                            closeFromClick(BrowserActivity.this);
                            finishTask(BrowserActivity.this);
                        }
                    }
                }
            }
        };
    }

    /**
     * The first call turns JavaScript off and clears registry entries; every call, including
     * repeats, still requests finish().
     */
    private void closePage() {
        if (!closing) {
            closing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearCache();
        }
        finish();
    }

    public static String getPageUrl(BrowserActivity activity) {
        return activity.pageUrl;
    }

    public static WebBridge getJsCallManager(BrowserActivity activity) {
        return activity.jsCallManager;
    }

    public static String getExtraHeader(BrowserActivity activity) {
        return activity.extraHeader;
    }

    /**
     * Stops at the first plugin whose BaseAdAdapter.handle returns true; if none does, this method
     * never calls the callback.
     */
    private void dispatchToPlugins(Map map, JsCallback onResultCallback) {
        for (JsHandler plugin : plugins) {
            if (BaseAdAdapter.handle(plugin, map, onResultCallback)) {
                break;
            }
        }
    }

    public static void setLoadingVisibility(BrowserActivity activity, int visibility) {
        activity.setLoadingVisibility(visibility);
    }

    /**
     * For the file request, a missing data intent or a non-OK result gives null to the single-Uri
     * callback. A pending Uri[] callback always takes precedence. Request code 17 re-runs
     * setShareInfo with the stored shareInfo, which repeats the usage query.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FILE) {
            ValueCallback<Uri> callback = uploadCallback;
            if (callback == null && filePathCallback == null) {
                return;
            }
            Uri result = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 17) {
            setShareInfo(shareInfo);
        }
    }

    /**
     * Reached only when onKeyDown does not consume the back key, that is, when config or its
     * button info is absent; it closes the page without walking WebView history.
     */
    @Override
    public void onBackPressed() {
        closePage();
    }

    @Override
    public void onCreate(@Nullable Bundle instanceState) {
        super.onCreate(instanceState);
        context = this;
        nativeBridge = new AuthService(this);
        jsBridge = new JsBridge(this);
        mainHandler = new DelayedTaskRunner();
        readArguments(instanceState);
        if (DeviceHelper.isNullOrEmpty(pageUrl)) {
            finish();
            return;
        }
        applyTransitionAnim();
        applyLayout();
        bindViews();
        applyConfig(config);
        if (instanceState != null) {
            if (AdSdkManager.getInstance().getToken2() == null) {
                finish();
            }
        }
        registerReceivers();
        loadInitialUrl();
        loadPageUrl();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A recreated page reads its config and url from this state, under the intent's keys.
        if (getIntent().getExtras() != null) {
            outState.putAll(getIntent().getExtras());
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }
        if (!closing) {
            clearCache();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (config != null) {
            if (config.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && config.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                    closePage();
                    finishWithExitAnimation();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (needsReload) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void showMessage(final String config) {
        if (DeviceHelper.isNullOrEmpty(config)) {
            return;
        }
        this.config = new Gson().fromJson(config, PageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyConfig(BrowserActivity.this.getConfig(BrowserActivity.this));
            }
        });
    }

    @Override
    public void evaluateScript(String event, int errCode) {
        final String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + event
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + errCode
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(message);
            }
        });
    }

    @Override
    public void hideLoading() {
        ViewHelper.hideLoading(webView);
    }

    @Override
    public void onResultCode(int resultCode, final String content) {
        if (resultCode == 1) {
            if (!DeviceHelper.isNullOrEmpty(content)) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    final AdResponse adResponse = new AdResponse();
                    adResponse.jsonToObject(jsonObject);
                    if (!DeviceHelper.isNullOrEmpty(content)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adResponse);
                        intent.setClass(this, VideoDialogActivity2.class);
                        startActivity(intent);
                    }
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getJsBridge(BrowserActivity.this).showVideoAdWithType(
                                    adResponse.adConfig.adType,
                                    adResponse.adConfig.adCode,
                                    null);
                        }
                    }, adResponse.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (resultCode == 2) {
            if (!DeviceHelper.isNullOrEmpty(content)) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    final NativeAdInfo adInfo = new NativeAdInfo();
                    adInfo.jsonToObject(jsonObject);
                    if (!DeviceHelper.isNullOrEmpty(content)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
                        intent.setClass(this, VideoDialogActivity.class);
                        startActivity(intent);
                    }
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getJsBridge(BrowserActivity.this).showVideoAdWithType(
                                    adInfo.adConfig.adType,
                                    adInfo.adConfig.adCode,
                                    null);
                        }
                    }, adInfo.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void dismissDialog() {
        if (!needsReload) {
            needsReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getWebViewOf(BrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public Fragment getHostFragment() {
        return null;
    }

    public SwipeRefreshLayout getSwipeLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Duplicates are detected with equals; new plugins go after AdLoader, so they only see
     * messages the plugins before them did not handle.
     */
    public void addPlugin(JsHandler plugin) {
        if (!plugins.contains(plugin)) {
            plugins.add(plugin);
        }
    }

    /**
     * The value is kept so onActivityResult can repeat the usage query for request code 17.
     */
    public void setShareInfo(JsBridgeArgs shareInfo) {
        this.shareInfo = shareInfo;
        UsageAccessHelper.queryAppUsage(shareInfo, this);
    }

    @Override
    public void onCancel() {
        ViewHelper.onCancel(webView);
    }

    @Override
    public void onFinish(boolean success, String title) {
        ViewHelper.onFinish(webView, success, title);
    }

    @Override
    public Activity getActivity3() {
        return this;
    }

    /**
     * Both interfaces must be added before the first load so the initial page can see them;
     * bindViews calls this last, after the clients are set.
     */
    public void registerJsBridges() {
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(nativeBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void showToast(String message, String title) {
        ViewHelper.showToast(webView, message, title);
    }

    /**
     * With a toolbar section, the toolbar colour falls back to a resource and the status bar
     * colour to a fixed value, hidden buttons become INVISIBLE and keep their space, and
     * pull-to-refresh is always off. Without one, hidden buttons become GONE and pull-to-refresh
     * follows its flag. Any exception, such as an unparsable colour string or non-FrameLayout
     * toolbar params, is printed and the remaining steps are skipped.
     */
    public void applyConfig(PageConfig config) {
        if (config != null) {
            try {
                if (config.getToolbar() != null) {
                    if (DeviceHelper.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    if (!DeviceHelper.isNullOrEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    if (DeviceHelper.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        DeviceHelper.setStatusBar(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        DeviceHelper.setStatusBar(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (config.getStatusbar() != null) {
                        // When isPenetrable() is set, the toolbar is pushed down by the notch
                        // height on notched devices, otherwise by the status bar height, so it
                        // sits below that area; the other branch resets the margin to zero.
                        if (config.getStatusbar().isPenetrable()) {
                            DeviceHelper.setStatusBar(this, true, null, config.getStatusbar().isDark());
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            int topMargin = 0;
                            if (SdkInfo.hasNotch(this)) {
                                topMargin = SdkInfo.getNotchHeight(this);
                            } else {
                                topMargin = SdkInfo.getStatusBarHeight(this);
                            }
                            params.topMargin = topMargin;
                            toolbarLayout.setLayoutParams(params);
                        } else {
                            if (!DeviceHelper.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                                DeviceHelper.setStatusBar(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            int topMargin = 0;
                            params.topMargin = topMargin;
                            toolbarLayout.setLayoutParams(params);
                        }
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                // A pull gesture loads a fixed URL rather than reloading the page;
                                // onPageFinished later clears the spinner.
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        getWebViewOf(BrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Used by evaluateScript to load the built script URL into the page.
     */
    public WebView getWebView() {
        return webView;
    }
}
