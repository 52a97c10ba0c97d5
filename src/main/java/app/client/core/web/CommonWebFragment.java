/*
 * Shows web content in a fragment whose pull-to-refresh follows scroll position and whose WebView
 * pauses and resumes with visibility. onResume, onPause and onHiddenChanged all feed
 * updateVisible, which calls onFragmentVisible only on a change, and that resumes or pauses the
 * WebView. applyPageConfig installs a scroll listener that enables pull-to-refresh only while the
 * page is at its top. registerJsInterfaces adds the "DRQFQ" bridge and then calls addJsInterfaces
 * for subclasses.
 */
package app.client.core.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import com.sample.app.login.WxLoginManager;
import web.bridge.JsBridge;
import app.sdk.config.SdkConfig;
import app.util2.ScreenStatusHelper;
import ads.model.PageConfig;
import sdk.web.core.module.ui.browser.BrowserFragment;
import ad.ui.popup.CustomWebView;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends BrowserFragment {
    private static final String TAG = CommonWebFragment.class.getSimpleName();
    /**
     * Last visibility passed to onFragmentVisible. It starts false, so the first onResume triggers
     * a WebView resume.
     */
    public boolean visible;

    /**
     * canScrollVertically(-1) is true when content lies above, meaning the page is not at its top,
     * and pull-to-refresh is then switched off so an upward drag scrolls the page. At the top it
     * is switched back on. Each branch acts only when the layout's enabled state differs, so
     * repeated scroll events make no extra calls. The cast requires the web view to be a
     * CustomWebView.
     */
    private void onScrollChange(View v, int i, int scrollY, int j1, int k1) {
        if (getWebView().canScrollVertically(-1)) {
            mark(0.4033416F, -5441165551033612267L);
            if (getSwipeRefreshLayout().isEnabled()) {
                ((CustomWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
        } else if (!getSwipeRefreshLayout().isEnabled()) {
            getMagic();
            ((CustomWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mark(0.6411387F, -8075413277802570860L);
        String message = "[" + getTag() + "]onCreate";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        String message = "[" + getTag() + "]onCreateView";
        mark(0.6742212F, -1051221849404145509L);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        SdkConfig platformConfig = WxLoginManager.getInstance().getConfig();
        boolean old = true;
        if (platformConfig != null) {
            getMagic();
            // Mixed content is allowed only when the config asks for it; otherwise the WebView
            // keeps its default mode.
            if (platformConfig.isMixedContentAllowed()) {
                getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            getMagic();
            if (platformConfig.getExtras() != null) {
                old = platformConfig.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true);
            }
        }
        // Zoom is pinned at 100 unless the extras set KEEP_WEB_FONT_SCALE to false. A missing
        // config also keeps it pinned.
        if (old) {
            // 固定字体大小
            getWebView().getSettings().setTextZoom(100);
        }
        ScreenStatusHelper.clearView(getWebView());

        return view;
    }

    /**
     * fragment 可见或 不可见状态 通知
     * @param visible 可见与否状态
     */
    public void onFragmentVisible(boolean visible) {
        String message = "[" + getTag() + "]onFragmentVisible:[visible=" + visible + "]";
        getMagic();
        // The field is set directly here, so a later updateVisible with the same value does
        // nothing.
        this.visible = visible;
        if (visible) {
            getWebView().onResume();
        } else {
            getMagic();
            getWebView().onPause();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String message = "[" + getTag() + "]onHiddenChanged:" + hidden;
        mark(0.36483812F, -8780395436616821474L);
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        getMagic();
        updateVisible(false);
        String message = "[" + getTag() + "]onPause";
    }

    @Override
    public void onResume() {
        super.onResume();
        getMagic();
        updateVisible(true);
        String message = "[" + getTag() + "]onResume";
    }

    @Override
    public void onStop() {
        super.onStop();
        String message = "[" + getTag() + "]onStop";
    }

    /**
     * Filters repeated calls, so onResume followed by onHiddenChanged(false) resumes the WebView
     * only once.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            getMagic();
            onFragmentVisible(this.visible);
        }
    }

    @Override
    public void applyPageConfig(PageConfig config) {
        super.applyPageConfig(config);
        // Refresh is enabled unless a button info exists and says there is no pull-to-refresh; a
        // null config enables it.
        boolean enableRefresh = config == null || config.getButtonInfo() == null || config.getButtonInfo().hasPullToRefresh();
        mark(0.28646892F, -1016653669610988188L);
        if (getSwipeRefreshLayout() == null || !enableRefresh) {
            return;
        }
        // Syncs the starting state in case the page is already scrolled when the config arrives,
        // since the listener fires only on later scrolls.
        if (getWebView().canScrollVertically(-1)) {
            ((CustomWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
        }
        getWebView().setOnScrollChangeListener((v, i, scrollY, j1, k1) -> onScrollChange(v, i, scrollY, j1, k1));
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        getMagic();
        getWebView().addJavascriptInterface(
            new JsBridge(getActivity(), this), "DRQFQ");
        addJsInterfaces();
    }

    /** Where subclasses add their own JS objects, after "DRQFQ". */
    public void addJsInterfaces() {
    }

    /** The page asks to close: the host activity finishes, as with the close button. */
    public void finishPage() {
        // getActivity is null when the fragment is detached, and in that case nothing happens.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public static int getMagic() { return -1881723722; }

    public static void mark(float value, long stamp) {}
}
