/*
 * Shows a web page in a WebView and shapes its toolbar, status bar and back, close and refresh
 * buttons from a PageConfig parsed from JSON, either at launch or later through showMessage.
 * onCreate reads the url and config, picks a layout, wires the views, the web clients, two
 * JavaScript interfaces and two local broadcast receivers, and registers two CallbackRegistry
 * entries keyed by a hash of the url. It then loads the url. Page script reaches native code
 * through the JsBridge handler, which passes each request along the handlers list until one
 * accepts it. Picker and ad results come back through onActivityResult and the overridden listener
 * methods, which mostly answer by running script through loadUrl. The finished flag makes
 * closePage do the registry clean-up once, and onDestroy covers pages destroyed without closePage.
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
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import com.zenvovia.hikando.R;
import ad.ui.popup.ContentWebView;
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

import app.util.DeviceHelper;
import app.util.JsonUtils;
import app.util.SignedParams;
import app.util.ToastUtil;
import app.util.UsageAccessHelper;

import app.ads.AdSdkManager;

import app.ui.AuthUiListener;

import app.bridge.AdLoader;
import app.bridge.BaseAdAdapter;
import app.bridge.JsBridge;
import app.bridge.JsCallback;
import app.bridge.JsHandler;

import app.config3.SdkInfo;

import app.webbridge.AuthService;

import ad.bidding.CallbackRegistry;
import ad.bidding.DelayedTaskRunner;
import ad.bidding.ViewHelper;

import decoder.StringDecoder;

import app.result.ResultHolder;

import app.gif.AdApi;

public class WebBrowserActivity extends OrientationActivity implements AuthUiListener, ResultHolder {

    /**
     * Hash of url from SignedParams.md5Hex, set in loadContent. The registry keys are built from
     * it, so it stays null until loadContent has run with a non-empty url.
     */
    private String cachedUrl;
    private String url;
    /**
     * Last value of one request header seen by shouldInterceptRequest, which WebView calls on its
     * own request thread; it is replayed as an extra header when the page navigates, and
     * setReferer can also replace it.
     */
    private String referer;

    /**
     * Filled by the older openFileChooser signatures. onActivityResult answers it once and then
     * clears it, so WebView never receives two values for one request.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Filled by onShowFileChooser and answered in handleFileChooserResult; when both callbacks are
     * waiting, this one is answered first.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Shared by openFilePicker and onActivityResult, so a returning picker can be told apart from
     * request code 17.
     */
    private final static int FILE_CHOOSER_REQUEST_CODE = 10000;

    /**
     * Last args given to setPendingAction, replayed when a result with request code 17 comes back.
     */
    private JsBridgeArgs pendingAction;
    /**
     * Tried in insertion order by dispatchRequest. initViews adds AdLoader first, so handlers
     * added later through addListener only see requests that AdLoader declines.
     */
    private final List<JsHandler> handlers = new ArrayList<>();

    /**
     * Created in onCreate before any page load can call setLoadingVisible; it runs the 5-second
     * loading timeout and the delayed ad display.
     */
    private DelayedTaskRunner taskRunner;
    /**
     * Set only by closePage, so the registry clean-up runs once even when the page is both closed
     * and destroyed.
     */
    private boolean finished = false;
    private ShareReceivers.DownloadReceiver downloadReceiver;
    private ShareReceivers.WxShareResultReceiver wxShareResultReceiver;

    private AuthService nativeBridge;
    private JsBridge bridgeManager;
    private app.webbridge.JsBridge adBridge;
    /**
     * Same object as this, stored in onCreate so the static getActivityContext can hand it to
     * inner listeners.
     */
    private Context context;

    private ContentWebView webView;
    /**
     * Created the first time the loading view is shown and reused after that, so each later show
     * restarts the same animation.
     */
    private AdApi loadingDrawable;
    private ImageView loadingView;
    private RelativeLayout toolbarLayout;

    private TextView titleView;
    private ImageView backButton, closeIcon, refreshButton;
    private SwipeRefreshLayout refreshLayout;

    private PageConfig pageConfig;

    /**
     * Set once by dismissDialog. From then on, every onResume runs a fixed script in the page.
     */
    private boolean needsReload = false;

    /**
     * Builds new WebViewParams with fixed defaults (orientation 1, back shown, close and refresh
     * hidden, toolbar status 1) and copies only the title and url from the caller. A blank title
     * becomes an empty string.
     */
    public static void startActivity(Activity activity, WebViewParams params) {
        Intent intent = new Intent();
        WebViewParams.Builder paramsBuilder = new WebViewParams.Builder();
        paramsBuilder.title(JsonUtils.isBlank(params.getTitle()) ? "" : params.getTitle())
                .url(params.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), paramsBuilder.build());
        // The url is also put as its own extra, which is the value readIntentArgs reads and
        // onCreate requires to be non-empty.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.getUrl());
        intent.setClass(activity, WebBrowserActivity.class);
        activity.startActivity(intent);
    }


    /**
     * Both receivers come from one ShareReceivers built around webView and nativeBridge, so this
     * must run after initViews has set webView. They are local broadcasts only, and onDestroy
     * unregisters them.
     */
    private void registerReceivers() {
        ShareReceivers shareReceivers = new ShareReceivers(webView, nativeBridge);
        downloadReceiver = shareReceivers.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(WebBrowserActivity.this).registerReceiver(downloadReceiver, downloadFilter);
        wxShareResultReceiver = shareReceivers.new WxShareResultReceiver();
        IntentFilter wxShareFilter = new IntentFilter();
        wxShareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(WebBrowserActivity.this).registerReceiver(wxShareResultReceiver, wxShareFilter);
    }

    /**
     * Does nothing when pageConfig is null. With button info, history comes first, then the
     * intercept flag, then closing; without button info, history comes first and then closing.
     * Example: the intercept flag is set and there is no history, so a fixed script runs and the
     * page stays open.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null){
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            // closePage already calls finish; finishPage then goes through the
                            // inherited finishWithExitAnimation.
                            callClosePage(WebBrowserActivity.this);
                            finishPage(WebBrowserActivity.this);
                        }
                    }else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            callClosePage(WebBrowserActivity.this);
                            exitPageFromBack(WebBrowserActivity.this);
                        }
                    }
                }
            }
        };
    }

    /**
     * Every view is looked up by id, so this must follow setContentView, and both layouts chosen
     * in setLayoutByConfig must contain all these ids.
     */
    private void initViews() {
        toolbarLayout = this.findViewById(R.id.toolbar_rl);
        webView = this.findViewById(R.id.tbsWebview);
        bridgeManager = new JsBridge(getActivity3(), webView);
        handlers.add(new AdLoader());
        // Requests from page script under this handler name go to dispatchRequest, which hands the
        // map and callback to the handlers list.
        bridgeManager.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), (map, callback) -> dispatchRequest(map, callback));
        refreshLayout = this.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled here; only applyPageConfig can turn it on.
        webView.setSwipeRefreshLayout(refreshLayout, false);

        backButton = this.findViewById(R.id.back_iv);
        closeIcon = this.findViewById(R.id.close_iv);
        titleView = this.findViewById(R.id.title_tv);
        refreshButton = this.findViewById(R.id.refresh_iv);
        loadingView = this.findViewById(R.id.loadingIv);

        // Must be assigned before its reload button gets a listener a few lines below.
        webView.errorView = this.findViewById(R.id.netErrorView);

        backButton.setOnClickListener(createBackListener());
        closeIcon.setOnClickListener(createCloseListener());
        refreshButton.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Scripts are injected both when a load starts and when it finishes, for every
                // page this WebView loads.
                if (bridgeManager != null) {
                    bridgeManager.injectScripts();
                }
                // Hides the loading view and stops the pull-to-refresh spinner, which also ends a
                // refresh started by a swipe.
                setLoadingVisible(View.GONE);
                refreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (bridgeManager != null) {
                    bridgeManager.injectScripts();
                }
                setLoadingVisible(View.VISIBLE);
                // Clears the previous error view at the start of each load, so a successful retry
                // does not leave it showing.
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {

                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Used by older platforms. On newer ones, the super call in the request-based
                // overload below forwards main-frame errors here, so a main-frame failure reaches
                // onPageError from both methods.
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.onPageError(getActivityContext(WebBrowserActivity.this), errorCode, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Receives errors for sub-resources as well as the main frame, and passes the
                // error code and the failing request's url to onPageError.
                webView.onPageError(getActivityContext(WebBrowserActivity.this), error.getErrorCode(), request.getUrl().toString());
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancels the load on any certificate error; no case proceeds.
                handler.cancel();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                request.getUrl().toString();
                // Runs for every request the page makes. When the header is present its value
                // overwrites referer, so the most recent request wins.
                final Map<String, String> headerMap = request.getRequestHeaders();
                if (headerMap.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    referer = headerMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Urls with either prefix are reloaded inside the WebView. The two branches differ
                // only in whether the header map carries the captured referer; returning true
                // stops WebView's own navigation.
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    //返回true,代表本事件已经被处理，不会执行默认的跳转
                    return true;
                }
                // Any other url is offered to the system as an Intent. If nothing resolves it, a
                // short toast is shown. true is returned either way, so WebView never loads such
                // urls itself.
                Intent appIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                if (appIntent.resolveActivity(WebBrowserActivity.this.getPackageManager()) == null) {
                    ToastUtil.showToastShort(WebBrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // NEW_TASK is set because the target app runs outside this activity's task.
                    appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    WebBrowserActivity.this.startActivity(appIntent);
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Stores the callback and opens the picker. Returning true tells WebView the
                // callback will be answered later, in handleFileChooserResult.
                setFilePathCallback(WebBrowserActivity.this, filePathCallback);
                triggerFilePicker(WebBrowserActivity.this);
                return true;
            }

            // These three signatures are not overrides in the public WebChromeClient API; older
            // WebView versions call them. All three feed uploadCallback.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                setUploadCallback(WebBrowserActivity.this, uploadMsg);
                triggerFilePicker(WebBrowserActivity.this);
            }

            public void openFileChooser(ValueCallback uploadMsgs, String acceptType) {
                setUploadCallback(WebBrowserActivity.this, uploadMsgs);
                triggerFilePicker(WebBrowserActivity.this);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                setUploadCallback(WebBrowserActivity.this, uploadMsg);
                triggerFilePicker(WebBrowserActivity.this);
            }
        });
        addJsInterfaces();
    }

    /**
     * Exposes adBridge and nativeBridge to page script under two names. Both are created in
     * onCreate before initViews calls this, so neither is null here.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(adBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(nativeBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // iv的刷新动作
                Animation operatingAnim = AnimationUtils.loadAnimation(getActivityContext(WebBrowserActivity.this), R.anim.qfq_360_anim_rotate);
                v.startAnimation(operatingAnim);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the registry entries and finishes, then applies the exit animation
                // through exitPage.
                callClosePage(WebBrowserActivity.this);
                exitPage(WebBrowserActivity.this);
            }
        };
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the current page; onPageStarted hides the error view again.
                webView.reload();
            }
        };
    }

    /**
     * The loop stops at the first handler for which BaseAdAdapter.handle returns true. If none
     * accepts, this method does not touch the callback.
     */
    private void dispatchRequest(Map params, JsCallback callback) {
        for (JsHandler handler : handlers) {
            if (BaseAdAdapter.handle(handler, params, callback)) {
                break;
            }
        }
    }


    /**
     * Registers two callbacks in the shared CallbackRegistry. The first is keyed by the hash and
     * runs a script built from the value it receives and this page's url. The second is keyed by
     * the hash with a fixed prefix and runs a fixed script. clearCachedPage removes both.
     */
    private void loadContent() {
        if (!DeviceHelper.isNullOrEmpty(url)) {
            cachedUrl = SignedParams.md5Hex(url);
            CallbackRegistry.getInstance().register(cachedUrl, new CallbackRegistry.Callback() {
                @Override
                public void onResult(String url) {
                    // The parameter url shadows the field; WebBrowserActivity.this.url is this
                    // page's own url.
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}) + WebBrowserActivity.this.url + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            CallbackRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedUrl, new CallbackRegistry.Callback() {
                @Override
                public void onResult(String url) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * 加载框可见
     */
    private void setLoadingVisible(int visibility) {
        // Showing starts the drawable and schedules a hide 5000 ms later on the UI thread.
        // Timeouts are not cancelled, so when a second load starts 4 s after the first, the first
        // timeout hides the view about 1 s into it. Hiding before any show hits a null drawable,
        // and the catch prints that.
        try {
            this.loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                // start loading animaition
                if (loadingDrawable == null) {
                    loadingDrawable = new AdApi(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // 延时隐藏loading
                taskRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WebBrowserActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                // stop loading animaition
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * @describe  清除缓存页面
     */
    private void clearCachedPage() {
        // The prefixed key is built even when cachedUrl is null, since string concatenation
        // appends "null". The two unregister calls run only when loadContent would have registered
        // both keys.
        CallbackRegistry.getInstance().scheduleUpdate(StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedUrl, null);
        if (cachedUrl != null && !DeviceHelper.isNullOrEmpty(url)) {
            CallbackRegistry.getInstance().unregister(cachedUrl);
            CallbackRegistry.getInstance().unregister(StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedUrl);
        }
    }


    private void applyEnterAnimation() {
        // Replaces the default opening transition; onCreate calls it right after the url check.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * Saved state wins over the intent. onSaveInstanceState copies every intent extra into the
     * state, so the same keys work in both cases. A missing or empty config leaves pageConfig
     * null, which selects the plain layout and switches off config-driven back handling.
     */
    private void readIntentArgs(@Nullable Bundle savedInstanceState) {
        String configJson;
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!DeviceHelper.isNullOrEmpty(configJson)) {
            pageConfig = new Gson().fromJson(configJson, PageConfig.class);
        }
    }

    private void setLayoutByConfig() {
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            // A config with a toolbar section selects the second layout; anything else, including
            // a null config, gets the first.
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // Returns early when no chooser is waiting, for example after both callbacks have
            // already been answered.
            if (uploadCallback == null && filePathCallback == null) return;
            // A cancel or an empty result becomes null, which tells WebView that nothing was
            // chosen.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 17) {
            // Re-runs setPendingAction with the stored args, which stores them again and repeats
            // the usage query.
            setPendingAction(pendingAction);
        }
    }

    @Override
    public void onBackPressed() {
        // Ignores WebView history. onKeyDown consumes the back key when the config has button
        // info, so this is only reached when pageConfig or its button info is null, or through
        // another call.
        closePage();
    }

    /**
     * The bridges and taskRunner are created before anything that uses them. An empty url finishes
     * before any layout exists, so onDestroy then sees a null webView and unregistered receivers
     * and skips them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        nativeBridge = new AuthService(this);
        adBridge = new app.webbridge.JsBridge(this);
        taskRunner = new DelayedTaskRunner();
        readIntentArgs(savedInstanceState);
        if (DeviceHelper.isNullOrEmpty(url)) {
            finish();
            return;
        }
        applyEnterAnimation();
        setLayoutByConfig();
        initViews();
        applyPageConfig(pageConfig);
        if (null != savedInstanceState) {
            // On a restored instance with no token, finish() only schedules the end; the rest of
            // onCreate still runs and starts loading.
            if (AdSdkManager.getInstance().getToken2() == null) {
                finish();
            }
        }
        registerReceivers();
        loadContent();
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
        // The WebView is detached from its parent and stopped before destroy(), and its JavaScript
        // is turned off, so no script runs during teardown.
        if (this.webView != null) {
            ViewParent parent = this.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            this.webView.stopLoading();
            this.webView.getSettings().setJavaScriptEnabled(false);
            this.webView.clearHistory();
            this.webView.clearView();
            this.webView.removeAllViews();
            this.webView.destroy();
        }
        // Null when onCreate returned early, in which case there is nothing to unregister.
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }

        // Covers pages that end without closePage, such as a system finish.
        if (!finished) {
            clearCachedPage();
        }
        super.onDestroy();
    }

    private void closePage() {
        // Only the first call disables JavaScript and clears the registry entries; finish is
        // called every time.
        if (!this.finished) {
            this.finished = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearCachedPage();
        }
        this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only when both pageConfig and its button info exist; otherwise the key goes to the
        // platform default, which leads to onBackPressed.
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo()!=null){
                // Here the intercept flag wins over history, unlike the toolbar back button.
                // Example: two pages of history with the flag set, so the back key runs the fixed
                // script while the toolbar button goes back one page.
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    if (pageConfig != null) {
                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // closePage finishes the activity; the exit animation is then applied
                    // separately.
                    closePage();
                    finishWithExitAnimation();
                    return true;
                }
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Every selection in ClipData fills the array, but a non-null data string then replaces it
        // with that single uri. Example: three images in ClipData and no data string gives three
        // uris; with a data string present, only that one uri is returned. A cancel delivers null.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallback != null) {
            Uri[] results = null;
            if (resultCode == RESULT_OK && data != null) {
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
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    /**
     * Asks for an image from external media storage under FILE_CHOOSER_REQUEST_CODE. If starting
     * it throws, the exception is dropped and the stored callback stays unanswered.
     */
    private void openFilePicker() {
        try {
            Intent i = new Intent();
            i.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(i, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // Resumes WebView timers; once needsReload is set, every later resume also runs the
            // fixed script.
            webView.onResume();
            if (needsReload) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void showMessage(String configJson) {
        // A null or empty config leaves the current one in place.
        if (DeviceHelper.isNullOrEmpty(configJson)) {
            return;
        }
        // Assigned on the caller's thread, while applying it to views is posted to the UI thread,
        // because views may only be touched there.
        pageConfig= new Gson().fromJson(configJson, PageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    @Override
    public void evaluateScript(final String script, final int requestCode) {
        // The request code is joined by string concatenation, so 7 becomes "7" between the fixed
        // pieces. The call is posted to the UI thread because WebView must be driven from there.
        final String js = StringDecoder.decode(new byte[]{}, new byte[]{}) + script + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(js);
            }
        });
    }

    @Override
    public void hideLoading() {
        // Forwards to ViewHelper with this page's WebView, as onCancel, onFinish and showToast
        // below also do.
        ViewHelper.hideLoading(webView);
    }


    @Override
    public void onResultCode(int resultCode, String configJson) {
        // Code 1 parses an AdResponse and opens VideoDialogActivity2; code 2 parses a NativeAdInfo
        // and opens VideoDialogActivity. Any other code is ignored, and parse failures are
        // swallowed.
        if (resultCode == 1) {
            if (!DeviceHelper.isNullOrEmpty(configJson)) {
                try {
                    JSONObject json = new JSONObject(configJson);
                    final AdResponse data = new AdResponse();
                    data.jsonToObject(json);
                    if (!DeviceHelper.isNullOrEmpty(configJson)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
                        intent.setClass(this, VideoDialogActivity2.class);
                        startActivity(intent);
                    }
                    // Delay is adConfig.time in seconds, so a time of 3 shows the video ad through
                    // adBridge after 3000 ms.
                    taskRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdBridge(WebBrowserActivity.this).showVideoAdWithType(data.adConfig.adType, data.adConfig.adCode, null);
                        }
                    }, data.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (resultCode == 2) {
            if (!DeviceHelper.isNullOrEmpty(configJson)) {
                try {
                    JSONObject json = new JSONObject(configJson);
                    final NativeAdInfo data = new NativeAdInfo();
                    data.jsonToObject(json);
                    if (!DeviceHelper.isNullOrEmpty(configJson)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
                        intent.setClass(this, VideoDialogActivity.class);
                        startActivity(intent);
                    }
                    taskRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdBridge(WebBrowserActivity.this).showVideoAdWithType(data.adConfig.adType, data.adConfig.adCode, null);
                        }
                    }, data.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void dismissDialog() {
        // Only the first call runs the script; later calls do nothing, though onResume keeps
        // running that script.
        if (!needsReload) {
            needsReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }


    @Override
    public Activity getActivity2() {
        // Both activity getters return this page; getHostFragment returns null because the host is
        // an activity, not a fragment.
        return WebBrowserActivity.this;
    }

    public WebView getWebView() {
        return webView;
    }

    public void addListener(JsHandler handler) {
        // Duplicates are detected with equals. New handlers go after AdLoader, so they only see
        // requests it declines.
        if (!this.handlers.contains(handler)) {
            this.handlers.add(handler);
        }
    }


    @Override
    public Fragment getHostFragment() {
        return null;
    }

    @Override
    public Activity getActivity3() {
        return this;
    }

    public void setPendingAction(JsBridgeArgs callback) {
        // Kept so onActivityResult can replay the same args when request code 17 returns.
        pendingAction = callback;
        UsageAccessHelper.queryAppUsage(callback, this);
    }

    public SwipeRefreshLayout getSwipeRefresh() {
        return refreshLayout;
    }

    @Override
    public void onCancel() {
        ViewHelper.onCancel(webView);
    }

    @Override
    public void onFinish(boolean success, String message) {
        ViewHelper.onFinish(webView, success, message);
    }

    @Override
    public void showToast(String message, String type) {
        ViewHelper.showToast(webView, message, type);
    }

    /**
     * These static helpers take the activity as an argument and read or write its private fields
     * or call its private methods; the inner listeners above use them.
     */
    public static void finishPage(WebBrowserActivity activity) {
        activity.finishWithExitAnimation();
    }

    public static void callClosePage(WebBrowserActivity activity) {
        activity.closePage();
    }

    public static void triggerFilePicker(WebBrowserActivity activity) {
        activity.openFilePicker();
    }

    public static ValueCallback setFilePathCallback(WebBrowserActivity activity, ValueCallback callback) {
        activity.filePathCallback = callback;
        return callback;
    }

    public static ValueCallback setUploadCallback(WebBrowserActivity activity, ValueCallback callback) {
        activity.uploadCallback = callback;
        return callback;
    }

    public static app.webbridge.JsBridge getAdBridge(WebBrowserActivity activity) {
        return activity.adBridge;
    }

    public static Context getActivityContext(WebBrowserActivity activity) {
        return activity.context;
    }

    public static boolean trackEvent(int eventId) {
        return false;
    }

    public static ContentWebView getWebViewOf(WebBrowserActivity activity) {
        return activity.webView;
    }

    public static String getUrlOf(WebBrowserActivity activity) {
        return activity.url;
    }

    public static JsBridge getBridgeManagerOf(WebBrowserActivity activity) {
        return activity.bridgeManager;
    }

    public static PageConfig getPageConfig(WebBrowserActivity activity) {
        return activity.pageConfig;
    }

    public static String setReferer(WebBrowserActivity activity, String arg) {
        activity.referer = arg;
        return arg;
    }

    public static String getRefererOf(WebBrowserActivity activity) {
        return activity.referer;
    }

    public static void exitPage(WebBrowserActivity activity) {
        activity.finishWithExitAnimation();
    }

    public static void setLoadingVisibilityOf(WebBrowserActivity activity, int arg) {
        activity.setLoadingVisible(arg);
    }

    public static SwipeRefreshLayout getRefreshLayoutOf(WebBrowserActivity activity) {
        return activity.refreshLayout;
    }

    public static void exitPageFromBack(WebBrowserActivity activity) {
        activity.finishWithExitAnimation();
    }

    public static float traceCall(long id, double duration, String fileName) {
        return 0.25184387F;
    }

    /**
     * @describe 直接加载URL地址的时候使用
     */
    private void loadPageUrl() {
        webView.loadUrl(url);
    }

    /**
     * A null config does nothing. With a toolbar section, disabled buttons become INVISIBLE, which
     * keeps their space, and pull-to-refresh stays off. Without one, disabled buttons become GONE
     * and pull-to-refresh follows its flag. An unparsable color such as "#12" throws from
     * Color.parseColor; the catch then skips every remaining step.
     */
    public void applyPageConfig(final PageConfig pageConfig) {
        if (pageConfig != null) {
            try {
                if (pageConfig.getToolbar() != null) {
                    // An empty color falls back to the SDK background resource; the status bar
                    // below follows the same choice.
                    if (DeviceHelper.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor()))
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    else
                        toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));

                    if (!DeviceHelper.isNullOrEmpty(pageConfig.getToolbar().getTitle())) {
                        titleView.setText(pageConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }else{
                        titleView.setVisibility(View.GONE);
                    }
                    if (DeviceHelper.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor()))
                        DeviceHelper.setStatusBar(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    else
                        DeviceHelper.setStatusBar(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.INVISIBLE);
                        }
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeIcon.setVisibility(View.VISIBLE);
                        } else {
                            closeIcon.setVisibility(View.INVISIBLE);
                        }
                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.INVISIBLE);
                        }
                        if (refreshLayout != null) {
                            webView.setSwipeRefreshLayout(refreshLayout, false);
                        }
                    }
                } else {
                    if (pageConfig.getStatusbar() != null) {
                        // A penetrable status bar lets content draw beneath it, so the toolbar is
                        // pushed down by the notch height when there is a notch, and by the status
                        // bar height otherwise.
                        if (pageConfig.getStatusbar().isPenetrable()) {
                            DeviceHelper.setStatusBar(this, true, null, pageConfig.getStatusbar().isDark());
                            // The cast requires the toolbar's parent to be a FrameLayout;
                            // otherwise the exception is caught and the remaining setup is
                            // skipped.
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            boolean hasNotchInScreen = SdkInfo.hasNotch(this);
                            if (hasNotchInScreen) {
                                int topMargin = SdkInfo.getNotchHeight(this);
                                params.topMargin = topMargin;
                            } else {
                                int statusBarHeight = SdkInfo.getStatusBarHeight(this);
                                params.topMargin = statusBarHeight;
                            }
                            toolbarLayout.setLayoutParams(params);
                        } else {
                            if (!DeviceHelper.isNullOrEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                                DeviceHelper.setStatusBar(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // A non-penetrable status bar takes its own space, so any earlier top
                            // margin is reset to 0.
                            params.topMargin = 0;
                            toolbarLayout.setLayoutParams(params);
                        }
                    }
                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.GONE);
                        }
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeIcon.setVisibility(View.VISIBLE);
                        } else {
                            closeIcon.setVisibility(View.GONE);
                        }
                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.GONE);
                        }
                        if (refreshLayout != null) {
                            if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(refreshLayout, true);
                                // Swiping runs a fixed script instead of calling reload();
                                // onPageFinished stops the spinner only when a page load follows.
                                refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(refreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
