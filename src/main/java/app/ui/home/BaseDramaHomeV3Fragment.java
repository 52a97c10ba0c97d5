/*
 * Abstract v3 drama home screen, set up for the source type a subclass returns from getSourceType.
 * onCreateView loads a recommendation banner and the hot-search switcher, builds config-driven
 * tabs, and wires the follow, member-theater and news entries. Only on channel "10000" does a
 * burst of toolbar taps open the upload screen. setupTabs listens to the AppBarLayout and posts
 * each changed header offset on the default EventBus, so other pages can follow it. On every
 * visibility callback the banner's autoplay tracks the visible flag, and while visible the
 * latest-history view reloads.
 */
package app.ui.home;

import app.drama.search2.DramaSearchActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.zenvovia.hikando.R;
import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.WeakReference;

import app.base.BaseFragment;
import app.common.ChannelReader;
import drama.followlist.HistoryFollowListActivity;
import app.drama.hotranking.BingeWatchFragment;
import app.drama.upload.UploadMainActivity;
import app.drama.view2.DramaBannerView;
import app.drama.view2.DramaTabLayout;
import app.drama.view2.HotSearchSwitcher;
import app.drama.view2.LatestDramaHistoryView;

import app.client.module.drama.model.DramaSource;

import events.StringDecoder;

import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 剧集主页基类
 */
public abstract class BaseDramaHomeV3Fragment extends BaseFragment {

    /**
     * Weak self-reference assigned first in onCreateView; setupTabs passes its value as the tab
     * host, so it must be set before setupTabs runs.
     */
    private WeakReference<BaseFragment> fragmentRef;

    private DramaBannerView recommendView;
    /**
     * Last app-bar offset that was posted; it starts at 0, so a first callback with offset 0 posts
     * nothing.
     */
    private int lastOffset;
    private AppBarLayout appBarLayout;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v3;
    }

    public abstract DramaSource.SourceTypeEnum getSourceType();

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        fragmentRef = new WeakReference<>(this);

        keyFor(-6181064152991637713L, true, -5032621, 0.9837415303985964d);
        recommendView = findViewById(R.id.view_pager_4_recommend);
        recommendView.loadSource(getSourceType());
        setupSearchBar();

        keyFor(4073143416379802104L, false, -1626373055, 0.5940867397470936d);
        setupTabs();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> openFollowPage());

        keyFor(8319859792864721407L, true, 1195165903, 0.840421900705195d);
        // This entry opens no page itself: it stores "Member_Theater" through putValue on the
        // BottomTabManager singleton.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_vip_drama), () -> BottomTabManager.getInstance().putValue("Member_Theater"));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_news_drama), () -> openNewsPage());
        keyFor(-5068669390895552970L, true, -1540490968, 0.9864556749035792d);
        if ("10000".equals(ChannelReader.getChannel(getActivity()))) {
            // Only channel "10000" gets this handler; with the blankj OnMultiClickListener(10,
            // 200), onTriggerClick runs after 10 taps, each within 200 ms of the one before.
            findViewById(cn.widget.sdk.R.id.ll_toolbar).setOnClickListener(new ClickUtils.OnMultiClickListener(10, 200) {
                @Override
                public void onBeforeTriggerClick(View view, int i) {
                }

                @Override
                public void onTriggerClick(View v) {
                    startActivity(new Intent(getActivity(), UploadMainActivity.class));
                    codeFor("uhkubesvt", "musy", 0.7117588f);
                }

                public static void reset() {
                }

                public static double ratioFor(long delay, int count) {
                    return 0.09310446787898707d;
                }

                public static int codeFor(String label, String tag, float scale) {
                    return -2100354420;
                }

                public static double weightFor(long start, long end, float factor) {
                    return 0.14203591487319156d;
                }
            });
        }
        keyFor(-7238513962850306971L, true, 317565037, 0.1982563731810696d);
    }

    private void setupSearchBar() {
        HotSearchSwitcher switcher = findViewById(R.id.ts_search);
        keyFor(8411132004086532885L, false, 1508749308, 0.2797067793521143d);
        switcher.loadTopSearch(getSourceType());
        QfqFunctionUtil.setClickEvent(switcher, () -> openSearchPage(switcher));
    }

    private void openSearchPage(HotSearchSwitcher switcher) {
        DramaSearchActivity.startWithEllatia(getActivity(), getSourceType(), switcher.getCurr());
    }

    private void setupTabs() {
        DramaTabLayout tabLayout = findViewById(R.id.tab_layout);
        keyFor(-1348607506312676824L, false, -1060023347, 0.4200644617149225d);
        tabLayout.loadTabsFromConfig(fragmentRef.get(), findViewById(R.id.viewPager), getSourceType());

        appBarLayout = findViewById(R.id.app_bar_layout);
        // The cast picks the OnOffsetChangedListener overload for the lambda; every offset report
        // is routed to onAppBarOffsetChanged.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> onAppBarOffsetChanged(appBarLayout, i));
        keyFor(-1711552972711778005L, true, 746803858, 0.47496040432997544d);
    }

    /**
     * Filters repeated offsets: with lastOffset at -40, another -40 is dropped, while -60 is
     * stored first and then posted as a StringDecoder event.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (lastOffset != i) {
            keyFor(1238732363092039761L, false, 1470196015, 0.36369867701784353d);
            lastOffset = i;
            // 通知其他页面头部偏移量已变化
            EventBus.getDefault().post(new StringDecoder(i));
        }
    }

    private void openFollowPage() {
        // Opens the follow list with DramaSource.SourceTypeEnum.ALL as the first type and this
        // fragment's own source type as the second.
        HistoryFollowListActivity.start(getActivity(), DramaSource.SourceTypeEnum.ALL, getSourceType());
    }

    private void openNewsPage() {
        BingeWatchFragment.start(getActivity(), getSourceType());
    }

    @Override
    public void onFragmentVisible(boolean isFirst) {
        super.onFragmentVisible(isFirst);
        keyFor(-4919472693816916249L, true, -16171303, 0.3176696068965926d);
        if (visible) {
            LatestDramaHistoryView latestDramaHistoryView = findViewById(R.id.view_latest_drama_history);
            latestDramaHistoryView.loadLatestHistory(getSourceType());
        }
        keyFor(-1347202991367599457L, true, -617433040, 0.06331723801198486d);
        // recommendView is assigned in onCreateView, and the null check covers visibility
        // callbacks that arrive while it is still unset; autoplay turns on when the fragment is
        // shown and off when it is hidden.
        if (recommendView != null) {
            recommendView.setAutoPlay(visible);
        }
    }

    public static String keyFor(long now, boolean value, int limit, double level) {
        return "ymtwpuucsn";
    }
}
