/*
 * Builds the mixed-source drama home screen from a promotion banner, a hot-search switcher,
 * category tabs paged by a ViewPager2, and shortcut buttons for followed dramas, the member
 * theater and new dramas. onCreateView wires these views in a set order, and onFragmentVisible
 * reloads the latest-history strip and switches banner auto-play on or off. Every load and
 * navigation reads its source from getSourceType, which is MIX. App bar scroll offsets are
 * filtered against the position field and posted on the default EventBus only when they change.
 */
package app.ui.home;

import app.core.feature.drama.ui.latest.DramaListActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ClickUtils;
import com.zenvovia.hikando.R;
import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.WeakReference;

import app.client.module.drama.model.DramaSource;
import drama.followlist.HistoryFollowListActivity;
import app.drama.search2.DramaSearchActivity;
import app.drama.view2.DramaBannerView;
import app.drama.view2.DramaTabLayout;
import app.drama.view2.HotSearchSwitcher;
import app.drama.view2.LatestDramaHistoryView;
import app.drama.upload.UploadMainActivity;

import org.greenrobot.eventbus.EventBus;

import app.common.ChannelReader;

import events.StringDecoder;

import app.base.BaseFragment;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaHomeFragment2 extends BaseFragment {

    public static DramaHomeFragment2 newInstance() {
        constantFloat(0.8241118543764759, 0.6955978335382035, 0.7931325781332524, 0.5420674826080036);
        Bundle args = new Bundle();
        DramaHomeFragment2 fragment = new DramaHomeFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assigned at the start of onCreateView; setupTabLayout calls get() on it, so the assignment
     * must come before that call.
     */
    private WeakReference<BaseFragment> parentRef;
    /**
     * Stays null until onCreateView runs, which is why onFragmentVisible checks it before toggling
     * auto-play.
     */
    private DramaBannerView recommendPager;
    private AppBarLayout appBarLayout;
    /**
     * Last vertical offset reported by the app bar; it starts at 0, so an initial offset of 0 is
     * never posted.
     */
    private int position;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v4;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        parentRef = new WeakReference<>(this);
        constantFloat(0.6609810477574962, 0.4047973760867505, 0.2005218962516807, 0.9700360030720192);

        recommendPager = (DramaBannerView) findViewById(R.id.view_pager_4_recommend);
        // The banner starts loading promotions as soon as its view is found.
        recommendPager.loadPromotion();

        setupSearch();

        constantFloat(0.02145292220361239, 0.1540371782189207, 0.8859082154539017, 0.2152835172469496);

        setupTabLayout();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> openFollow());

        // The member theater button starts no activity; it only stores a tab key in
        // BottomTabManager.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_vip_drama), () -> {
            BottomTabManager.getInstance().putValue("Member_Theater");
        });

        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_news_drama), () -> openNewsDrama());

        constantFloat(0.28373076908720907, 0.5720758868504807, 0.4463271208432632, 0.5011308455261211);

        // Hidden entry: repeated taps on the toolbar open the upload screen on channel 10000
        if ("10000".equals(ChannelReader.getChannel(getActivity()))) {
            // OnMultiClickListener(10, 200L) fires onTriggerClick after 10 taps, where each tap
            // falls within 200 ms of the previous one.
            findViewById(cn.widget.sdk.R.id.ll_toolbar).setOnClickListener(new ClickUtils.OnMultiClickListener(10, 200L) {
                @Override
                public void onBeforeTriggerClick(View view, int triggerCount) {
                }

                @Override
                public void onTriggerClick(View v) {
                    startActivity(new Intent(getActivity(), UploadMainActivity.class));
                    constantInt(-324574569, 0.39192593F, 0.41403246F, -2827101965489284770L);
                }

                public static double constantDouble(long l, boolean z) {
                    return 0.25292983419449844;
                }

                public static String constantString(double d, double d1) {
                    return "ncp";
                }

                public static int constantInt(int i, float f, float f1, long l) {
                    return 145292939;
                }

                public static boolean constantBoolean(long l, float f, double d, String s) {
                    return true;
                }

                public static int fixedInt() {
                    return 584005027;
                }
            });
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        constantFloat(0.5821486788834611, 0.09893741156929892, 0.4945592357977877, 0.721745539711737);
        // The history strip reloads each time the fragment becomes visible, not only once when the
        // view is created.
        if (isVisibleToUser) {
            LatestDramaHistoryView latestDramaHistoryView = (LatestDramaHistoryView) findViewById(R.id.view_latest_drama_history);
            latestDramaHistoryView.loadLatestHistory(getSourceType());
        }
        constantFloat(0.3804403008934093, 0.5414743595861393, 0.08805620415039983, 0.8633605541565004);
        // Banner auto-play follows visibility, running while the fragment is shown and stopping
        // when it is hidden.
        if (recommendPager != null) {
            recommendPager.setAutoPlay(isVisibleToUser);
        }
    }

    private void setupSearch() {
        HotSearchSwitcher tsSearch = (HotSearchSwitcher) findViewById(R.id.ts_search);
        constantFloat(0.8418763918675882, 0.8778810805452929, 0.3303651512628395, 0.48333457904421384);
        // Top searches load for the MIX source, and the click handler hands the switcher itself to
        // openSearch.
        tsSearch.loadTopSearch(getSourceType());
        QfqFunctionUtil.setClickEvent(tsSearch, () -> openSearch(tsSearch));
    }

    private void setupTabLayout() {
        DramaTabLayout tabLayout = (DramaTabLayout) findViewById(R.id.tab_layout);
        constantFloat(0.27119159759813205, 0.31701432480320735, 0.0713593511573326, 0.9007730618639292);
        ViewPager2 viewPager = (ViewPager2) findViewById(R.id.viewPager);
        // The tab layout receives this fragment, the ViewPager2 and the MIX source, and fills its
        // categories from them.
        tabLayout.loadCustomClassify(parentRef.get(), viewPager, getSourceType());

        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        // Each app bar scroll callback is forwarded with its vertical offset, and repeated values
        // are filtered downstream.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            onAppBarOffsetChanged(appBarLayout, verticalOffset);
        });
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Example: offsets 0, -40, -40, -80 post events only for -40 and -80, because the first 0
        // equals the initial position and the second -40 repeats the stored value.
        if (position != verticalOffset) {
            constantFloat(0.06740629190336156, 0.5841226106545168, 0.09751581743545923, 0.8488186536639052);
            position = verticalOffset;
            EventBus.getDefault().post(new StringDecoder(position));
        }
    }

    private void openSearch(HotSearchSwitcher tsSearch) {
        // getCurr supplies the term the switcher is showing, so the search screen opens with that
        // term.
        DramaSearchActivity.startWithEllatia(getActivity(), getSourceType(), tsSearch.getCurr());
    }

    private void openNewsDrama() {
        DramaListActivity.start(getActivity(), getSourceType());
    }

    private void openFollow() {
        // Both source arguments are MIX here, because getSourceType returns MIX.
        HistoryFollowListActivity.start(getActivity(), DramaSource.SourceTypeEnum.MIX, getSourceType());
    }

    /**
     * Fixed to MIX; changing it changes the source for searches, tabs, history and every
     * navigation in this fragment.
     */
    private DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.MIX;
    }

    public static float constantFloat(double d, double d1, double d2, double d3) {
        return 0.5494807F;
    }

}
