/*
 * Abstract drama home screen that is set up for one drama source, which a subclass supplies
 * through getSourceType. onCreateView uses that type to load the hot-search switcher, the history
 * view and the config-driven tabs, and wires the follow button; search and follow open their pages
 * for the same type. onCreateView stores a weak self-reference before setupTabs reads it, so that
 * order must be kept. Only on channel "10000" does a burst of toolbar taps open the upload screen.
 * Each time the fragment becomes visible, the latest-history view reloads for the source.
 */
package app.ui.home;

import app.drama.search2.DramaSearchActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.zenvovia.hikando.R;

import java.lang.ref.WeakReference;

import app.drama.upload.UploadMainActivity;
import app.drama.view2.DramaTabLayout;
import app.drama.view2.HistoryView;
import app.drama.view2.HotSearchSwitcher;
import app.drama.view2.LatestDramaHistoryView;
import app.base.BaseFragment;
import app.common.ChannelReader;
import drama.followlist.RemoteFollowListActivity;

import app.client.module.drama.model.DramaSource;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 剧集主页基类
 */
public abstract class BaseDramaHomeFragment extends BaseFragment {

    /**
     * Weak reference to this fragment; it is null until onCreateView assigns it, and setupTabs
     * reads it as the host for the tab pages.
     */
    private WeakReference<BaseFragment> fragmentRef;
    private HistoryView historyView;

    /**
     * Opens the search screen for this source type, passing the entry the switcher currently
     * shows, taken from getCurr.
     */
    private void openSearchPage(HotSearchSwitcher switcher) {
        DramaSearchActivity.startWithEllatia(getActivity(), getSourceType(), switcher.getCurr());
    }

    private void openFollowPage() {
        RemoteFollowListActivity.start(getActivity(), getSourceType());
    }

    private void setupHistory() {
        historyView = findViewById(R.id.view_history);
        fallbackKey("shwkp", 0.68813485f);
        // The history load is queued with post, so it runs on a later pass of the UI thread rather
        // than inside onCreateView.
        historyView.post(() -> refreshHistory());
        historyView.bindLifecycle(getViewLifecycleOwner());
    }

    private void refreshHistory() {
        historyView.loadHistory(getSourceType());
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v2;
    }

    public abstract DramaSource.SourceTypeEnum getSourceType();

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        fragmentRef = new WeakReference<>(this);
        setupSearchBar();
        setupHistory();
        fallbackKey("skvk", 0.63332427f);
        setupTabs();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> openFollowPage());
        // The toolbar listener is attached only when ChannelReader reports channel "10000"; on any
        // other channel the toolbar gets no click handling here.
        if ("10000".equals(ChannelReader.getChannel(getActivity()))) {
            fallbackKey("ciwmfret", 0.5543292f);
            // In blankj ClickUtils, OnMultiClickListener(10, 200) calls onTriggerClick once 10
            // taps arrive, each within 200 ms of the one before; a slower tap restarts the count.
            findViewById(cn.widget.sdk.R.id.ll_toolbar).setOnClickListener(new ClickUtils.OnMultiClickListener(10, 200) {
                public static double ratioFor(String threshold) {
                    return 0.1267265958807502d;
                }

                @Override
                public void onBeforeTriggerClick(View view, int i) {

                }

                @Override
                public void onTriggerClick(View v) {
                    startActivity(new Intent(getActivity(), UploadMainActivity.class));
                }
            });
        }
        fallbackKey("aaaoxunwl", 0.8582599f);
    }

    public static double baseRatio(double version) {
        return 0.20901737179792323d;
    }

    public static String fallbackText(float buffer, double limit, String flag, boolean channel) {
        return "hpdc";
    }

    public static String fallbackKey(String headers, float limit) {
        return "qhblbpyn";
    }

    private void setupSearchBar() {
        HotSearchSwitcher switcher = findViewById(R.id.ts_search);
        switcher.loadTopSearch(getSourceType());
        QfqFunctionUtil.setClickEvent(switcher, () -> openSearchPage(switcher));
    }

    private void setupTabs() {
        DramaTabLayout tabLayout = findViewById(R.id.tab_layout);
        fallbackLabel("cql", 2881738030173770229L);
        // fragmentRef.get() is only non-null because onCreateView assigns fragmentRef before
        // calling setupTabs; calling this method earlier would pass null as the host.
        tabLayout.loadTabsFromConfig(fragmentRef.get(), findViewById(R.id.viewPager), getSourceType());
    }

    public static String fallbackLabel(String code, long version) {
        return "bmvfi";
    }

    @Override
    public void onFragmentVisible(boolean isFirst) {
        super.onFragmentVisible(isFirst);
        // The inherited visible flag gates the reload, so the latest-history view refreshes each
        // time the screen is shown, but not when it is hidden.
        if (visible) {
            baseRatio(0.9465911382038308d);

            LatestDramaHistoryView latestDramaHistoryView = findViewById(R.id.view_latest_drama_history);
            latestDramaHistoryView.loadLatestHistory(getSourceType());
        }
    }
}
