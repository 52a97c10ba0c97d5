/*
 * Hosts a web page in an activity and lets the page take over the back key and place native ads
 * over it. While the page has enabled back handling, both onBackPressed and onKeyDown send
 * javascript:onBack() to the page instead of leaving, and disableBack clears the flag and runs the
 * default back behavior. showAd adds, replaces or removes a feed or banner ad view in the page
 * root. Once an ad reports it is shown, loadPosition sends the view's measured size back to the
 * page through loadAdvertViewInPosOnBack. applyStatusBar reads a JSON page config from the intent
 * and pads the content below the top inset over a background color.
 */
package app.webview.ad;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import ads.model.PageConfig;

import java.lang.ref.WeakReference;

import app.client.core.web.BaseWebActivity;

import wxshare.ReadyState;

import ad.AdApi;
import ad.NavigationHelper;

import bean.StringDecoder;

import app.common.ScreenUtils;

import app.core.sdk.R;
import app.core.sdk.ads.view.NativeAdView2;
import app.core.sdk.ads.view.ExpressAdView;

import vch.qqf.common.utils.QfqStringUtil;

public class AdWebActivity extends BaseWebActivity {

    /**
     * Serializes showAd calls so the remove and add steps for one ad slot cannot interleave; the
     * ad listeners read feedAd and bannerAd without it.
     */
    private Object lock = new Object();
    /**
     * When true, back presses and the back key go to the page's onBack() instead of closing the
     * activity.
     */
    public boolean backEnabled;
    public boolean resumed;
    /**
     * Feed ad view currently in the root, or null when none is shown; showAd replaces it and
     * loadPosition reads its size.
     */
    private NativeAdView2 feedAd;
    private ExpressAdView bannerAd;

    public Handler handler;
    /**
     * Weak self reference used as the context for the ad views and for the top inset lookup.
     */
    public WeakReference<AdWebActivity> selfRef;

    /**
     * Whenever the system font scale differs from 1, returns resources from a default
     * configuration, so sp-sized text ignores the user's font-size setting; a scale of 1.3 is
     * replaced, while 1.0 returns the normal resources. Each such call creates a new configuration
     * context.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration config = resources.getConfiguration();
        if (config.fontScale != 1.0f) {
            //非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            Context configurationContext = createConfigurationContext(newConfig);
            resources = configurationContext.getResources();
        }
        return resources;
    }

    @Override
    public void onBackPressed() {
        if (isBackEnabled()) {
            //返回键交由H5处理
            loadJavascript("javascript:onBack()");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        handler = new Handler(getMainLooper());
        selfRef = new WeakReference<>(this) ;
        super.onCreate(savedInstanceState);

        WebView webView = getWebView();
        if (webView != null) {
            webView.getSettings().setAllowFileAccess(true);
        }

        // Runs after super.onCreate because it looks for the first child of android.R.id.content,
        // which exists only once a content view is set; without one it returns unchanged.
        applyStatusBar();
    }

    @Override
    public void onDestroy() {
        ReadyState.getInstance().unobserve(this);
        Handler handler = this.handler;
        if (handler != null){
            // A null token removes every pending callback and message on the handler.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Covers the key-down path as well as onBackPressed; returning true consumes the event so
        // the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackEnabled()) {
            loadJavascript("javascript:onBack()");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
    }

    public void enableBack() {
        this.backEnabled = true;
    }

    public boolean isBackEnabled() {
        return backEnabled;
    }

    /**
     * Clearing the flag first makes the following onBackPressed skip the page and fall through to
     * the default back behavior, so the page calls this to actually leave.
     */
    public void disableBack() {
        this.backEnabled = false;
        onBackPressed();
    }

    public static NativeAdView2 getFeedAd(AdWebActivity activity) {
        return activity.feedAd;
    }

    public static ExpressAdView getBannerAd(AdWebActivity activity) {
        return activity.bannerAd;
    }

    /**
     * Null, empty and non-javascript: strings are ignored. The load is posted to the WebView's
     * queue, so a caller on any thread ends with loadUrl running on the UI thread.
     */
    public void loadJavascript(String script) {
        if (!TextUtils.isEmpty(script)) {
            if (script.startsWith("javascript:")) {
                WebView webView = getWebView();
                if (webView != null) {
                    webView.post(() -> {
                        webView.loadUrl(script);
                    });
                }
            }
        }
    }

    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    public void applyStatusBar() {
        PageConfig pageConfig = QfqStringUtil.fromJson(getIntent().getStringExtra("ext_webView_pageconfig"), PageConfig.class);
        // Continues only for a config that parses, has a statusbar entry, and marks it as not
        // penetrable.
        if (pageConfig != null && pageConfig.getStatusbar() != null && !pageConfig.getStatusbar().isPenetrable()) {
            ViewGroup root = findViewById(android.R.id.content);
            ViewGroup contentView = null;
            if (root.getChildCount() > 0) {
                View view = root.getChildAt(0);
                if (view instanceof ViewGroup) {
                    contentView = (ViewGroup) view;
                }
            }
            if (contentView == null) {
                return;
            }
            // The background is filled only when the content view has none, so an existing
            // background is kept.
            if (contentView.getBackground() == null) {
                int backgroundColor = 0xfff5f5f5;
                if (!TextUtils.isEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                    String statusbarColor = pageConfig.getStatusbar().getStatusbarColor();
                    // Example: "#FF3366" (7 characters) is parsed; "#00FFFFFF" keeps the default;
                    // a string Color.parseColor rejects throws, and the catch keeps the default.
                    if (statusbarColor.length() != 9 || !statusbarColor.startsWith("#00")) {
                        //全透明色值（#00开头的9位色值）时使用默认色
                        try {
                            backgroundColor = Color.parseColor(pageConfig.getStatusbar().getStatusbarColor());
                        } catch (Exception e) {
                        }
                    }
                }
                contentView.setBackgroundColor(backgroundColor);
            }
            // Adds the top inset to the current top padding, so 16 px of padding and a 63 px inset
            // give 79 px; each call adds the inset again.
            contentView.setPadding(contentView.getPaddingStart(), contentView.getPaddingTop() + ScreenUtils.getTopInset(selfRef.get()), contentView.getPaddingEnd(), contentView.getPaddingBottom());
        }
    }

    /**
     * adInfo.type must not be null, because a switch on a null String throws NullPointerException;
     * types other than feed and banner change nothing.
     */
    public void showAd(StringDecoder adInfo) {
        synchronized (lock) {
            // Prefers the view with id root and otherwise uses the first child of the content
            // frame when it is a ViewGroup.
            ViewGroup rootView = findViewById(R.id.root);
            if (rootView == null) {
                ViewGroup root = findViewById(android.R.id.content);
                if (root.getChildCount() > 0) {
                    View view = root.getChildAt(0);
                    if (view instanceof ViewGroup) {
                        rootView = (ViewGroup) view;
                    }
                }
            }
            if (rootView == null) {
                return;
            }

            switch (adInfo.type) {
                case "feed": {
                    // The old feed view is always removed first, so a call with hidden set only
                    // takes the ad down and a visible one replaces it.
                    if (feedAd != null) {
                        rootView.removeView(feedAd);
                        feedAd = null;
                    }
                    if (!adInfo.hidden) {
                        feedAd = new NativeAdView2(selfRef.get(), adInfo);
                        feedAd.setListen(new AdApi.AdEventListener() {
                            @Override
                            public void onAdShow() {
                                if (feedAd != null) {
                                    // Posted so the size is read on a later UI pass, after the
                                    // newly added view can have been laid out.
                                    feedAd.post(() -> {
                                        loadPosition(adInfo);
                                    });
                                }
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int code, String message) {

                            }
                        });
                        rootView.addView(feedAd);
                    }
                    break;
                }

                case "banner": {
                    if (bannerAd != null) {
                        rootView.removeView(bannerAd);
                        bannerAd = null;
                    }
                    if (!adInfo.hidden) {
                        bannerAd = new ExpressAdView(selfRef.get(), adInfo);
                        bannerAd.setListen(new NavigationHelper.NavigationListener() {
                            @Override
                            public void onAdShow() {
                                if (bannerAd != null) {
                                    bannerAd.post(() -> {
                                        loadPosition(adInfo);
                                    });
                                }
                            }

                            @Override
                            public void onAdClose() {

                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int code, String message) {

                            }

                            @Override
                            public void onAdLoaded() {

                            }
                        });
                        rootView.addView(bannerAd);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Does nothing if the matching ad view is no longer set. adInfo.toString() is inserted verbatim
     * as the script argument.
     */
    private void loadPosition(StringDecoder adInfo) {
        // A type other than feed or banner sets no size but still sends the script.
        if ("feed".equals(adInfo.type)) {
            if (feedAd == null) {
                return;
            }
            // Example: a feed view laid out at 1080 by 300 px stores those values in adInfo before
            // it is serialized.
            adInfo.setSize(getFeedAd(AdWebActivity.this).getWidth(), getFeedAd(AdWebActivity.this).getHeight());
        } else if ("banner".equals(adInfo.type)){
            if (bannerAd == null) {
                return;
            }
            adInfo.setSize(getBannerAd(AdWebActivity.this).getWidth(), getBannerAd(AdWebActivity.this).getHeight());
        }

        loadJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));
    }

}
