/*
 * Hosts one web page in a custom smtt WebView, with a toolbar, pull-to-refresh, an error view and
 * a loading image, and connects the page to native features. In onCreateView the bridge objects
 * are created, then the views and clients are wired, the page config is applied, local broadcast
 * receivers and callback-registry entries are registered, and the page loads once a user is logged
 * in. JavaScript calls reach native code in two ways: through JsBridge and AuthService added as
 * JavaScript interfaces, and through a WebBridge handler that passes each message to an ordered
 * list of JsHandler listeners. Results go back into the page by loading script URLs. The url, page
 * config, active flag and reload counter are shared by the lifecycle callbacks, the dialog and
 * result callbacks, and the public reload methods. The last loaded url is also stored in MMKV so a
 * later instance can reuse it.
 */
package sdk.web.core.module.ui.browser;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import com.zenvovia.hikando.R;
import ad.ui.popup.WebErrorView;
import ad.ui.popup.CustomWebView;
import sdk.web.core.module.share.receiver.ShareReceivers;
import app.sdk.reward.ad.activity.dialog.VideoDialogActivity;
import app.sdk.reward.ad.activity.dialog.VideoDialogActivity2;
import ads.model.PageConfig;
import ads.model.UserProfile;
import ad.popup.model.JsBridgeArgs;
import ad.popup.model.NativeAdInfo;
import ad.popup.model.AdResponse;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.util.SignedParams;
import app.util.UsageAccessHelper;
import app.util.DeviceHelper;
import app.util.ToastUtil;
import app.util.UrlConfig;

import app.ui.AuthUiListener;

import app.codec.StringDecoder;

import app.result.ResultHolder;

import app.account.AccountManager;
import app.account.AccountService;

import app.ads.AdSdkManager;

import app.bridge.AdLoader;
import app.bridge.BaseAdAdapter;
import app.bridge.JsHandler;
import app.bridge.JsCallback;
import app.bridge.WebBridge;

import app.config3.SdkInfo;

import app.webbridge.AuthService;
import app.webbridge.JsBridge;

import app.gif.AdApi;

import ad.bidding.CallbackRegistry;
import ad.bidding.DelayedTaskRunner;
import ad.bidding.ViewHelper;

/**
 * Fragment that owns the WebView and its bridges. It also serves as the AuthUiListener and
 * ResultHolder that those bridges call back into.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class BrowserFragment extends Fragment implements AuthUiListener, ResultHolder {

    /**
     * Ordered JsHandler chain used by dispatchToListeners. initViews puts an AdLoader first, so it
     * is asked before any handler added through addBridgeListener.
     */
    private final List<JsHandler> listeners = new ArrayList<>();
    private TextView titleView;
    private ImageView backIcon;
    private ImageView refreshIcon;
    private ImageView closeIcon;
    private AdApi loadingDrawable;
    private ImageView loadingIcon;
    private SwipeRefreshLayout swipeRefreshLayout;
    private CustomWebView webView;
    private RelativeLayout toolbarLayout;
    private JsBridge jsBridge;
    private WebBridge webBridge;
    private AuthService authService;

    /**
     * Page address taken from the arguments or saved state, or set by updateUrlAndConfig. When
     * pageConfig is non-null, loadContent loads it as given.
     */
    private String url;
    /**
     * Set in shouldInterceptRequest from a request header, when present. Later in-page navigations
     * send it back as an extra header.
     */
    private String refererUrl;
    /**
     * Null when no config string was supplied. In that case loadContent falls back to
     * getInitialUrl instead of url.
     */
    private PageConfig pageConfig;
    /**
     * Makes loadContent run at most once until updateUrlAndConfig clears it. This stops the login
     * listener and the direct call from loading the page twice.
     */
    private boolean contentLoaded;
    private DelayedTaskRunner taskRunner;

    /**
     * Links startImagePicker's startActivityForResult to the matching branch in onActivityResult.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * MMKV key shared by every instance of this fragment. Whichever url was written last is what
     * getInitialUrl returns.
     */
    private static final String CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    private Activity activity;

    /**
     * Counts reload requests, including those made while the fragment is not yet active.
     * dismissDialog replays one reload when the count is above zero.
     */
    private int reloadCounter = 0;
    /**
     * Turns true only on the first dismissDialog call and never goes back to false. Until then,
     * onPause and onResume don't forward to the WebView, and reloadIfVisible does nothing.
     */
    private boolean active = false;

    /**
     * Single-Uri callback from the openFileChooser variants. It is answered in onActivityResult
     * only when no array callback is pending.
     */
    private ValueCallback<Uri> fileUploadCallback;
    /**
     * Array callback from onShowFileChooser. It takes precedence over fileUploadCallback and is
     * cleared after each answer.
     */
    private ValueCallback<android.net.Uri[]> fileUploadCallbackAndroid;

    private ShareReceivers.DownloadReceiver downloadReceiver;
    private ShareReceivers.WxShareResultReceiver shareResultReceiver;
    /**
     * Last arguments passed to bindJsArgs. onActivityResult reuses them for request code 17.
     */
    private JsBridgeArgs args;
    /**
     * MD5 of url, used as the CallbackRegistry key. It stays null when url is empty, and
     * unregisterJsCallbacks then skips unregistering.
     */
    private String cacheKeyMd5;

    /**
     * Saved state wins over the fragment arguments, so a recreated fragment keeps the url and
     * config it last had rather than the ones it was first created with.
     */
    private void restoreArguments(@Nullable Bundle savedInstanceState) {
        String pageConfigStr;
        Bundle bun = getArguments();
        if (savedInstanceState != null) {
            pageConfigStr = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            pageConfigStr = bun.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = bun.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Only a non-empty url overwrites the shared cache, so an empty argument leaves the
        // previous cached url for getInitialUrl.
        if (!DeviceHelper.isNullOrEmpty(url)) {
            MMKV.defaultMMKV().encode(CACHE_KEY, url);
        }
        // An empty config string leaves pageConfig null, and that null later picks the cached or
        // default URL in loadContent.
        if (!DeviceHelper.isNullOrEmpty(pageConfigStr)) {
            pageConfig = new Gson().fromJson(pageConfigStr, PageConfig.class);
        }
    }

    /**
     * Must run after initViews because the callbacks call getWebView(). Each key registered here
     * is removed by unregisterJsCallbacks in onDestroy.
     */
    private void loadPage() {
        if (!DeviceHelper.isNullOrEmpty(url)) {
            cacheKeyMd5 = SignedParams.md5Hex(url);
            // The callback stored under the plain MD5 key loads a script URL into the page. That
            // script string is built from the result with the url appended.
            CallbackRegistry.getInstance().register(cacheKeyMd5, new CallbackRegistry.Callback() {
                @Override
                public void onResult(String result) {
                    getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            // The callback stored under the prefixed key ignores its result and loads a fixed
            // script URL. The same prefix is used again when unregistering.
            CallbackRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKeyMd5, new CallbackRegistry.Callback() {
                @Override
                public void onResult(String result) {
                    getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * The rotate animation only gives visual feedback on the tapped icon. The reload itself
     * happens straight away and does not wait for the animation.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.qfq_360_anim_rotate);
                v.startAnimation(animation);
                getWebView().reload();
            }
        };
    }

    /**
     * Both receivers come from one ShareReceivers built with webView and authService, so this must
     * run after initViews and after authService exists. onDestroyView removes both.
     */
    private void registerReceivers() {
        ShareReceivers waReceiver = new ShareReceivers(webView, authService);
        downloadReceiver = waReceiver.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, downloadFilter);
        shareResultReceiver = waReceiver.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(shareResultReceiver, shareFilter);
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getWebView().reload();
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        };
    }

    /**
     * With no current user, loading waits for a login result. onLoginError does nothing, so the
     * page stays empty after a failed login.
     */
    private void ensureLoggedIn() {
        if (AccountManager.getInstance().getCurrentUser() == null) {
            AccountManager.getInstance().addLoginListener(new AccountService.LoginListener() {
                @Override
                public void onLoginResult(UserProfile user, String errMsg) {
                    loadContent();
                }

                @Override
                public void onLoginError(String errMsg) {
                }
            });
        } else {
            loadContent();
        }
    }

    /**
     * Any exception while starting the picker is ignored. In that case the stored upload callback
     * is not answered here.
     */
    private void startImagePicker() {
        try {
            Intent photoPickerIntent = new Intent();
            photoPickerIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(photoPickerIntent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
        }
    }

    private View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }

    /**
     * Accepts a View visibility constant. With VISIBLE it starts the animated drawable, which is
     * created once and reused. Any other value stops that drawable.
     */
    private void updateLoadingIcon(int visible) {
        try {
            loadingIcon.setVisibility(visible);
            if (loadingIcon.getVisibility() == View.VISIBLE) {
                // The drawable is created lazily because hidden calls never need it.
                if (loadingDrawable == null) {
                    loadingDrawable = new AdApi(this.getResources(), R.drawable.qfq_loading);
                }
                loadingIcon.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // 超时后自动隐藏加载图
                taskRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Every VISIBLE call posts its own hide task, 5000 ms later, to the
                        // delayed runner. The hide is moved to the UI thread because the runner's
                        // thread is not known. As a result the image is hidden after at most 5
                        // seconds, even if no page-finished event arrives.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateLoadingIcon(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                // Stopping the drawable prevents its animation from running while the image is
                // hidden.
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used only when pageConfig is null. It prefers the url cached in MMKV by any instance, and
     * otherwise builds a URL from the configured default plus a fixed suffix.
     */
    private String getInitialUrl() {
        String cachedUrl = MMKV.defaultMMKV().decodeString(CACHE_KEY);
        if (!DeviceHelper.isNullOrEmpty(cachedUrl)) {
            return cachedUrl;
        } else {
            return UrlConfig.getDefaultUrl() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Wires all views, the bridges and the WebView clients. It needs jsBridge, authService and
     * taskRunner to exist already, as onCreateView arranges.
     */
    private void initViews(View view) {
        toolbarLayout = (RelativeLayout) view.findViewById(R.id.toolbar_rl);
        webView = (CustomWebView) view.findViewById(R.id.tbsWebview);

        // 创建WebBridge并注册处理器
        webBridge = new WebBridge(getActivity2(), webView);

        // 添加默认的适配器
        listeners.add(new AdLoader());

        // Every message under this handler name goes through dispatchToListeners. A listener added
        // later through addBridgeListener takes part without registering again.
        webBridge.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), (data, callback) -> dispatchToListeners(data, callback));

        backIcon = (ImageView) view.findViewById(R.id.back_iv);
        closeIcon = (ImageView) view.findViewById(R.id.close_iv);
        titleView = (TextView) view.findViewById(R.id.title_tv);
        refreshIcon = (ImageView) view.findViewById(R.id.refresh_iv);
        loadingIcon = (ImageView) view.findViewById(R.id.loadingIv);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled. applyPageConfig may enable it when the config asks for
        // pull-to-refresh.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        webView.errorView = (WebErrorView) view.findViewById(R.id.netErrorView);
        webView.errorView.reloadButton = (Button) view.findViewById(R.id.reloadPageBtn);

        backIcon.setOnClickListener(createBackListener());
        closeIcon.setOnClickListener(createCloseListener());
        refreshIcon.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());

        // On devices with API 25 or lower and a manufacturer match, a platform WebViewClient is
        // set on an inner WebView reached by reflection. All other devices get the smtt client
        // below.
        if (DeviceHelper.getSdkVersion() <= 25 && DeviceHelper.isManufacturerMatch()) {
            try {
                //反射获取到X5的webview
                //然后用WebViewClient 替换掉原来的client
                Field f2 = webView.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // getDeclaredField looks only at the runtime class of webView, not its
                // superclasses. If the field is missing or access fails, the exception is
                // swallowed and the default client stays in place.
                f2.setAccessible(true);
                ((WebView) f2.get(this.webView)).setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // A URL that starts with neither of the two decoded prefixes is handed to
                        // an external app through an Intent, instead of being loaded in the page.
                        if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                            // If no activity can resolve the Intent, a toast is shown instead of
                            // calling startActivity, which would otherwise throw.
                            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                                ToastUtil.showToastShort(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                            return true;
                        }
                        // Returning true after an explicit loadUrl means the outer WebView does
                        // the navigation, with an extra header for the captured referer when one
                        // is set. In this client the bridge is not reloaded and no onPageStarted
                        // shows the loading image.
                        HashMap<String, String> extraHeaders = new HashMap<String, String>();
                        if (!TextUtils.isEmpty(refererUrl)) {
                            extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), refererUrl);
                            getWebView().loadUrl(url, extraHeaders);
                        } else {
                            getWebView().loadUrl(url, extraHeaders);
                        }
                        return true;
                    }

                    // Clears both loading indicators when a page finishes. This covers the loading
                    // image and the swipe spinner.
                    @Override
                    public void onPageFinished(WebView webview, String url) {
                        updateLoadingIcon(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        super.onPageFinished(webview, url);
                    }
                });
            } catch (Exception e) {
            }
        } else {
            // 设置 WebViewClient
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                // The bridge is loaded again on both start and finish, so a page that navigates
                // keeps its bridge after the navigation.
                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webview, String url) {
                    if (webBridge != null) {
                        webBridge.loadBridge();
                    }
                    updateLoadingIcon(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    super.onPageFinished(webview, url);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView webview, String url, Bitmap favicon) {
                    if (webBridge != null) {
                        webBridge.loadBridge();
                    }
                    // Shows the loading image, which also arms its 5-second hide, and hides any
                    // error view left from an earlier failed load.
                    updateLoadingIcon(View.VISIBLE);
                    webView.errorView.setVisibility(View.GONE);
                    super.onPageStarted(webview, url, favicon);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webview, SslErrorHandler arg1, SslError arg2) {
                    super.onReceivedSslError(webview, arg1, arg2);
                }

                // Same rule as the reflection branch: unknown URL prefixes go to an external app,
                // and everything else is loaded here with the optional referer header.
                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        if (intent.resolveActivity(activity.getPackageManager()) == null) {
                            ToastUtil.showToastShort(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                        return true;
                    }
                    HashMap<String, String> extraHeaders = new HashMap<String, String>();
                    if (!TextUtils.isEmpty(refererUrl)) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), refererUrl);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                }

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webview, WebResourceRequest req, WebResourceResponse rerr) {
                    super.onReceivedHttpError(webview, req, rerr);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webview, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(webview, errorCode, description, failingUrl);
                    webView.onPageError(activity, errorCode, failingUrl);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    webView.onPageError(activity, error.getErrorCode(), request.getUrl().toString());
                }

                // Reads each outgoing request's headers and records one header value in
                // refererUrl. The request itself is passed on unchanged.
                @Override
                @Nullable
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest request) {
                    request.getUrl().toString();
                    Map<String, String> headers = request.getRequestHeaders();
                    if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        refererUrl = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return super.shouldInterceptRequest(view, request);
                }
            });
        }

        // The file-chooser hooks only store the page's callback and open the image picker. The
        // answer comes later from onActivityResult.
        webView.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                fileUploadCallback = uploadMsg;
                startImagePicker();
            }

            public void openFileChooserSimple(ValueCallback<android.net.Uri> uploadMsg) {
                fileUploadCallback = uploadMsg;
                startImagePicker();
            }

            public void openFileChooserWithType(ValueCallback uploadMsg, String acceptType) {
                fileUploadCallback = uploadMsg;
                startImagePicker();
            }

            // Returning true means this fragment takes on answering filePathCallback.
            // handleFileChooserResult does that, even with null on cancel.
            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<android.net.Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                fileUploadCallbackAndroid = filePathCallback;
                startImagePicker();
                return true;
            }
        });

        // 直接注册js方法，方便在网页上调用各个功能
        registerJsInterfaces();
    }

    /**
     * Listeners are asked in list order. Because of the break, a message reaches listeners after
     * the first one that handled it only if that one returned false.
     */
    private void dispatchToListeners(Map data, JsCallback callback) {
        // 将消息依次交给已注册的监听器，直到有一个处理为止
        for (JsHandler listener : listeners) {
            if (BaseAdAdapter.handle(listener, data, callback)) {
                break;
            }
        }
    }

    /**
     * Answers the array callback from a picker result. A request with another code, or with no
     * array callback pending, is ignored.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || fileUploadCallbackAndroid == null) {
            return;
        }
        android.net.Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            // Each ClipData item fills one slot. For example, three picked images with no data
            // string give a three-element array.
            if (clipData != null) {
                results = new android.net.Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    android.content.ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            // A non-null data string replaces any ClipData result with a single-element array.
            // Cancelling, or an Intent without data, leaves results null.
            if (dataString != null) {
                results = new android.net.Uri[]{Uri.parse(dataString)};
            }
        }
        // The callback is always answered, even with null, because a page cannot open another
        // chooser while the callback is unanswered. Clearing it afterwards stops a later result
        // from being delivered twice.
        fileUploadCallbackAndroid.onReceiveValue(results);
        fileUploadCallbackAndroid = null;
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        };
    }

    /**
     * Removes exactly the two keys that loadPage registered. The condition matches the one in
     * loadPage, so keys that were never registered are never removed.
     */
    private void unregisterJsCallbacks() {
        if (cacheKeyMd5 != null && !DeviceHelper.isNullOrEmpty(url)) {
            CallbackRegistry.getInstance().unregister(cacheKeyMd5);
            CallbackRegistry.getInstance().unregister(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKeyMd5);
        }
    }

    /**
     * Chooses the URL: no config means the cached or default URL from getInitialUrl, and a config
     * means the url as given. The flag is set only after loadUrl returns.
     */
    private void loadContent() {
        if (contentLoaded) {
            return;
        }
        if (pageConfig == null) {
            webView.loadUrl(getInitialUrl());
        } else {
            webView.loadUrl(url);
        }
        contentLoaded = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // Nothing is pending, for example after a second result for the same request, so the
            // result is dropped.
            if (fileUploadCallback == null && fileUploadCallbackAndroid == null)
                return;
            // The single Uri is null when the picker was cancelled or returned no Intent.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            // The array callback from onShowFileChooser is answered in preference. The single-Uri
            // callback is answered only when no array callback is waiting.
            if (fileUploadCallbackAndroid != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else {
                if (fileUploadCallback != null) {
                    fileUploadCallback.onReceiveValue(result);
                    fileUploadCallback = null;
                }
            }
        } else if (requestCode == 17) {
            // Runs the usage query again with the arguments stored by the last bindJsArgs call.
            bindJsArgs(args);
        }
    }

    /**
     * Returns the Activity stored in onAttach. Unlike getActivity3, this value stays set after the
     * fragment detaches.
     */
    @Override
    public Activity getActivity2() {
        return this.activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreArguments(savedInstanceState);
    }

    /**
     * The order matters. The bridges and task runner must exist before initViews registers and
     * uses them. initViews must run before applyPageConfig touches the toolbar, and before
     * registerReceivers and loadPage use the WebView.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        authService = new AuthService(this);
        jsBridge = new JsBridge(this);
        jsBridge.setWebPage(this);
        taskRunner = new DelayedTaskRunner();
        View res = this.inflateLayout(inflater);
        initViews(res);
        applyPageConfig(pageConfig);
        // After recreation, a null token from the SDK manager finishes the host activity. The rest
        // of setup still runs for this view.
        if (savedInstanceState != null) {
            // 重建时若SDK状态已丢失，则关闭页面
            if (AdSdkManager.getInstance().getToken2() == null) {
                activity.finish();
            }
        }
        registerReceivers();
        loadPage();
        // Loading starts last, after receivers and registry callbacks are in place. It may also
        // wait for a login result.
        ensureLoggedIn();
        return res;
    }

    @Override
    public void onDestroyView() {
        // onCreateView registered them
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(shareResultReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Removes the registry callbacks before the fragment is gone, because they hold this
        // fragment's WebView through getWebView.
        unregisterJsCallbacks();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Until dismissDialog sets active, pausing and resuming are not forwarded to the WebView.
        if (active) {
            if (webView != null) {
                webView.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (active && webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Builds a script URL from the callback id and result code and loads it on the UI thread,
     * because callers may be on another thread.
     */
    @Override
    public void evaluateScript(String callbackId, int resultCode) {
        final String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackId + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode + StringDecoder.decode(new byte[]{}, new byte[]{});
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BrowserFragment.this.getWebView().loadUrl(script);
            }
        });
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public void hideLoading() {
        ViewHelper.hideLoading(webView);
    }

    /**
     * The parameter shadows the field, but applyStatusBar reads the field. Both should hold the
     * same config when this is called. Exceptions from the layout and view calls are printed and
     * skipped.
     */
    public void applyPageConfig(PageConfig pageConfig) {
        if (pageConfig != null) {
            try {
                applyStatusBar();
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                // The toolbar's top margin is the notch height on devices with a notch and the
                // status bar height otherwise. This keeps the toolbar below the system area.
                int margin = SdkInfo.hasNotch(activity) ? SdkInfo.getNotchHeight(activity) : SdkInfo.getStatusBarHeight(activity);
                params.topMargin = margin;
                toolbarLayout.setLayoutParams(params);
                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshIcon.setVisibility(View.VISIBLE);
                    } else {
                        refreshIcon.setVisibility(View.GONE);
                    }
                    // Without a swipe layout, the refresh icon setting still applies but the
                    // pull-to-refresh setup is skipped.
                    if (swipeRefreshLayout == null) {
                        return;
                    }
                    // When enabled, a pull loads a fixed script URL into the page instead of
                    // reloading it.
                    if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        });
                    } else {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The counter is incremented before the check, so from zero it is above zero and only webView
     * and active decide. When inactive, the raised counter lets dismissDialog replay the reload
     * later.
     */
    public void reloadIfVisible() {
        reloadCounter++;
        if (webView != null && active && reloadCounter > 0) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Duplicates are skipped by equals. New listeners go after the AdLoader added in initViews, so
     * they are asked later.
     */
    public void addBridgeListener(JsHandler listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Both strings must be non-empty, or a toast is shown and nothing changes.
     */
    public void updateUrlAndConfig(String newUrl, String newPageConfig) {
        if (TextUtils.isEmpty(newUrl) || TextUtils.isEmpty(newPageConfig)) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        Gson gson = new Gson();
        // The field is assigned before the null check. A config that parses to null is therefore
        // kept, and the next loadContent would use getInitialUrl.
        pageConfig = gson.fromJson(newPageConfig, PageConfig.class);
        if (pageConfig == null) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        // Resets the reload count, stores the new url in the shared cache, and clears
        // contentLoaded so loadContent loads the new page.
        reloadCounter = 0;
        this.url = newUrl;
        MMKV.defaultMMKV().encode(CACHE_KEY, url);
        contentLoaded = false;
        loadContent();
    }

    public void reloadPage() {
        if (webView != null) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Applies the status bar style only when the current config has status bar settings, using its
     * dark flag.
     */
    public void applyStatusBar() {
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            DeviceHelper.setStatusBar(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }

    @Override
    public void onCancel() {
        ViewHelper.cancel(webView);
    }

    @Override
    public void onFinish(boolean result, String msg) {
        ViewHelper.finish(webView, result, msg);
    }

    @Override
    public void showToast(String textMessage, String textMessage2) {
        ViewHelper.toast(webView, textMessage, textMessage2);
    }

    /**
     * Only the first call has an effect. It marks the fragment active and, if reloads were
     * requested while it was inactive, loads a script URL once on the UI thread.
     */
    @Override
    public void dismissDialog() {
        if (!active) {
            active = true;
            if (reloadCounter > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    /**
     * Code 1 parses an AdResponse and opens VideoDialogActivity2. Code 2 parses a NativeAdInfo and
     * opens VideoDialogActivity. Any other code does nothing.
     */
    @Override
    public void onResultCode(int resultCode, String validation) {
        if (resultCode == 1) {
            if (!DeviceHelper.isNullOrEmpty(validation)) {
                try {
                    JSONObject jsonObject = new JSONObject(validation);
                    AdResponse adResponse = new AdResponse();
                    adResponse.jsonToObject(jsonObject);
                    if (!DeviceHelper.isNullOrEmpty(validation)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adResponse);
                        intent.setClass(getActivity(), VideoDialogActivity2.class);
                        startActivity(intent);
                    }
                    // The video ad is shown after adConfig.time seconds. For example, a time of 3
                    // gives a 3000 ms delay. Parse or field errors in this branch are swallowed.
                    taskRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(adResponse.adConfig.adType, adResponse.adConfig.adCode, null);
                        }
                    }, adResponse.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (resultCode == 2) {
            // Same flow as code 1, with the native ad model and the other dialog activity.
            if (!DeviceHelper.isNullOrEmpty(validation)) {
                try {
                    JSONObject jsonObject = new JSONObject(validation);
                    NativeAdInfo nativeAdInfo = new NativeAdInfo();
                    nativeAdInfo.jsonToObject(jsonObject);
                    if (!DeviceHelper.isNullOrEmpty(validation)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), nativeAdInfo);
                        intent.setClass(getActivity(), VideoDialogActivity.class);
                        startActivity(intent);
                    }
                    taskRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(nativeAdInfo.adConfig.adType, nativeAdInfo.adConfig.adCode, null);
                        }
                    }, nativeAdInfo.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Stores the arguments so onActivityResult with request code 17 can repeat the query, then
     * starts it with this fragment as the receiver.
     */
    public void bindJsArgs(JsBridgeArgs jsArgs) {
        this.args = jsArgs;
        UsageAccessHelper.queryAppUsage(jsArgs, this);
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    /**
     * Exposes jsBridge and authService to page scripts under two decoded names. Both are created
     * in onCreateView before initViews calls this.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(authService, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    @Override
    public void showMessage(String message) {

    }

    /**
     * Returns the Fragment's current activity, which is null when the fragment is detached.
     * getActivity2 instead returns the activity stored in onAttach.
     */
    @Override
    public Activity getActivity3() {
        return getActivity();
    }

    @Override
    public Fragment getHostFragment() {
        return this;
    }

}
