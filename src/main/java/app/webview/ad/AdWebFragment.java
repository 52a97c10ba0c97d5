/*
 * Shows a web page in a fragment whose page can take over the back key and request feed or banner
 * ad views on top of it. onCreateView keeps the base view as rootView and applies the status-bar
 * config from the fragment arguments to it; showAd later adds, replaces or removes ad views inside
 * that same root. When an ad reports it is shown, loadPosition writes the view's measured size
 * into the ad info and passes it to the page through loadAdvertViewInPosOnBack. enableBack or
 * handleBack sets the backEnabled flag, and goBack clears it before triggering the host activity's
 * back handling.
 */
package app.webview.ad;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import ads.model.PageConfig;

import java.lang.ref.WeakReference;

import app.client.core.web.CommonWebFragment;

import annotations.NonNullAnnotation;
import annotations.NullableAnnotation;

import ad.AdApi;
import ad.NavigationHelper;

import bean.StringDecoder;

import app.common.ScreenUtils;

import app.core.sdk.ads.view.NativeAdView2;
import app.core.sdk.ads.view.ExpressAdView;

import vch.qqf.common.utils.QfqStringUtil;

import wxshare.ReadyState;

public class AdWebFragment extends CommonWebFragment {

    /**
     * Serializes showAd calls; the ad listeners read the ad fields without it.
     */
    public Object lock = new Object();
    public boolean backEnabled;
    public NativeAdView2 feedAd;
    public ExpressAdView bannerAd;
    public Handler handler;
    /**
     * View returned by the base onCreateView. showAd places ads only when it is a ViewGroup, so
     * before onCreateView runs, showAd does nothing.
     */
    public View rootView;

    public WeakReference<AdWebFragment> selfRef;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Main-looper handler whose queue onDestroy clears.
        this.handler = new Handler(Looper.getMainLooper());
        selfRef = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull @NonNullAnnotation LayoutInflater inflater, @Nullable @NullableAnnotation ViewGroup container, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // getWebView is used without a null check, so the base onCreateView must have created the
        // web view by this point.
        getWebView().getSettings().setAllowFileAccess(true);

        // Applied to the fragment's own root rather than to a child of the activity's content
        // frame.
        applyStatusBar(rootView);
        return rootView;
    }

    public boolean isBackEnabled() {
        return backEnabled;
    }

    @Override
    public void onDestroy() {
        ReadyState.getInstance().unobserve(this);
        Handler handler = this.handler;
        if (handler != null){
            // A null token removes all pending callbacks and messages.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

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

    /**
     * Clears the flag, then runs the host activity's back handling; getActivity is dereferenced
     * directly, so the fragment must be attached.
     */
    public void goBack() {
        backEnabled = false;
        getActivity().onBackPressed();
    }


    public void enableBack() {
        backEnabled = true;
    }

    /** The page takes the back key over, as the activity page does with enableBack. */
    public void handleBack() {
        enableBack();
    }

    public boolean isActivityGone() {
        // The short-circuit order matters: getActivity() is null-checked before isDestroyed and
        // isFinishing are called on it.
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    public void applyStatusBar(View rootView) {
        // Requires non-null arguments. It proceeds only for a parsed config with a statusbar entry
        // that is not penetrable.
        PageConfig pageConfig = QfqStringUtil.fromJson(getArguments().getString("ext_webView_pageconfig"), PageConfig.class);
        if (pageConfig != null && pageConfig.getStatusbar() != null && !pageConfig.getStatusbar().isPenetrable()) {
            if (rootView.getBackground() == null) {
                int backgroundColor = 0xfff5f5f5;
                if (!TextUtils.isEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                    String statusbarColor = pageConfig.getStatusbar().getStatusbarColor();
                    // Example: "#80000000" does not start with #00, so it is parsed as
                    // half-transparent black; "#00123456" keeps the default.
                    if (statusbarColor.length() != 9 || !statusbarColor.startsWith("#00")) {
                        //全透明色值（#00开头的9位色值）时使用默认色
                        try {
                            backgroundColor = Color.parseColor(pageConfig.getStatusbar().getStatusbarColor());
                        } catch (Exception e) {
                        }
                    }
                }
                rootView.setBackgroundColor(backgroundColor);
            }
            // The inset comes from the host activity, and each call adds it on top of the current
            // top padding: 0 + 63 gives 63.
            rootView.setPadding(rootView.getPaddingStart(), rootView.getPaddingTop() + ScreenUtils.getTopInset(getActivity()), rootView.getPaddingEnd(), rootView.getPaddingBottom());
        }
    }

    public void showAd(StringDecoder adInfo) {
        synchronized (lock) {
            ViewGroup rootView;
            if (this.rootView != null && this.rootView instanceof ViewGroup) {
                rootView =(ViewGroup) this.rootView;
            } else {
                rootView = null;
            }
            if (rootView == null) {
                return;
            }

            // adInfo.type must be non-null, and unknown types leave both ad slots untouched.
            switch (adInfo.type) {
                case "feed": {
                    // Because the old view is removed first, hidden=true only takes the current
                    // feed ad down.
                    if (feedAd != null) {
                        rootView.removeView(feedAd);
                        feedAd = null;
                    }
                    if (!adInfo.hidden) {
                        // Ad views use the host activity as context, so this assumes the fragment
                        // is attached.
                        feedAd = new NativeAdView2(getActivity(), adInfo);
                        feedAd.setListen(new AdApi.AdEventListener() {
                            @Override
                            public void onAdShow() {
                                if (feedAd != null) {
                                    // Deferred so width and height are read after the new view can
                                    // have been laid out.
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
                    // The banner slot follows the same remove-then-maybe-add rule as the feed
                    // slot.
                    if (bannerAd != null) {
                        rootView.removeView(bannerAd);
                        bannerAd = null;
                    }
                    if (!adInfo.hidden) {
                        bannerAd = new ExpressAdView(getActivity(), adInfo);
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
     * Does nothing if the matching feedAd or bannerAd is no longer set. adInfo.toString() goes into the script
     * verbatim, so it must be valid JavaScript argument text.
     */
    private void loadPosition(StringDecoder adInfo) {
        // Other ad types skip setSize but still send the script.
        if ("feed".equals(adInfo.type)) {
            if (feedAd == null) {
                return;
            }
            // Example: a feed view measured at 720 by 200 px sets size 720, 200 before adInfo is
            // serialized.
            adInfo.setSize(feedAd.getWidth(), feedAd.getHeight());
        } else if ("banner".equals(adInfo.type)) {
            if (bannerAd == null) {
                return;
            }
            adInfo.setSize(bannerAd.getWidth(), bannerAd.getHeight());
        }
        loadJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));
    }
}
