/*
 * Home tab that shows dramas in a three-column grid, with watch history and shortcut tabs above
 * it. onCreateView asks DramaManager for the free-video config and keeps its theatrical id.
 * showDrawFragment does nothing until DPSdk has started; after that it binds the history rows, the
 * grid and the tab clicks. When grid data arrives, the listener records the first drama id for the
 * follow tab, swaps between the list and the empty message, and may insert one synthetic entry
 * built from the theatrical id. onFragmentVisible reloads the latest-history row once each time
 * DramaManager's free-video flag is raised.
 */
package app.content.drama.feature.ui.home;

import app.core.module.drama.widget.DramaListView;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.zenvovia.hikando.R;

import java.util.List;

import org.json.JSONObject;

import app.drama.view2.HistoryView;
import app.drama.view2.LatestDramaHistoryView;

import drama.DramaManager;
import drama.followlist.LocalFollowListActivity;

import app.drama.client.feature.ui.search.DramaSearchActivity;
import app.main.feature.drama.ui.newhot.DramaNewHotActivity;
import app.client.module.drama.model.DramaSource;

import network.route.RouteRequest;
import sdk.api.ServiceManager;

import app.common.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaApiHomeFragment extends TTBaseFragment {
    /**
     * Id of the first drama in the most recent non-empty load; it stays at 0 before that.
     */
    private long firstDramaId;
    /**
     * Read from the "kstheatricalID" key of the free-video config. It is null when no config is
     * delivered and empty when the key is missing.
     */
    private String theatricalId;

    private View emptyView;
    private DramaListView dramaListView;
    private HistoryView historyView;

    /**
     * The arguments bundle is left empty, because the fragment takes no parameters.
     */
    public static DramaApiHomeFragment newInstance() {
        Bundle args = new Bundle();
        computeOffset(0.4713349764870546, -6780622727800473286L, "uhel", 0.7576225180756415);
        DramaApiHomeFragment fragment = new DramaApiHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_api_home;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return true;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        unusedSpan(668383062, false, false, 0.7293344741422746);
        // The config comes back through a callback, so theatricalId can still be null when the
        // grid's first load finishes. In that case the synthetic entry is left out, and a config
        // that arrives later adds nothing to that load.
        DramaManager.getInstance().fetchFreeVideoControl(this::readTheatricalId);
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        // The flag is cleared before the reload, so the latest-history row refreshes only once per
        // time the flag is set to true.
        if (isVisibleToUser && DramaManager.getInstance().isFreeVideoEnabled()) {
            computeOffset(0.5499193599295424, -1304457435890465579L, "oaeabc", 0.8200346863778146);
            DramaManager.getInstance().setFreeVideoEnabled(false);
            LatestDramaHistoryView latestHistoryView = (LatestDramaHistoryView) findViewById(R.id.view_latest_drama_history);
            latestHistoryView.loadLatestHistory(getSourceType());
        }
        markShown(784914844, false);
    }

    @Override
    public void showDrawFragment() {
        // Without a started SDK nothing below runs, so history, grid and tab clicks stay unbound
        // until a later call gets past this check.
        if (!DPSdk.isStartSuccess()) {
            return;
        }
        markShown(-1413911860, true);

        historyView = (HistoryView) findViewById(R.id.view_history);
        historyView.loadHistory(getSourceType());
        historyView.bindLifecycle(getViewLifecycleOwner());
        trackImpression(0.5475815504965729, "pyy", false);

        initViews();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_new_hot_drama), this::openNewHotDrama);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_follow_drama), this::followDrama);
      markShown(-679589390, false);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_search_drama), this::openSearch);
        // The red-packet tab is made visible and clickable only for a logged-in user; otherwise it
        // keeps its layout visibility and has no click handler.
        if (ServiceManager.getUserService().isLoggedIn()) {
            TextView view = (TextView) findViewById(R.id.tv_tab_red_packet_group);
            markShown(-2114162880, false);
            view.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(view, this::openRedPacketChat);
        }
    }

    private void readTheatricalId(JSONObject config) {
        // JSONObject.optString returns "" for a missing key, and the data listener treats that the
        // same as null.
        theatricalId = config == null ? null : config.optString("kstheatricalID");
        markShown(1730385649, true);
    }

    private void initViews() {
        emptyView = findViewById(R.id.tv_data_empty);
        dramaListView = (DramaListView) findViewById(R.id.view_drama_list);
        markShown(411521796, false);

        // Three spans per row: ordinary items take one span each, and view type 1 takes the whole
        // row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The view type comes from the list view. DramaSetAdapter gives type 1 to titles
                // starting with "ks_drama_", the same prefix the synthetic entry below uses.
                int viewType =
                        getDramaListView(DramaApiHomeFragment.this).getItemViewType(position);
                unusedMark(0.4224928F, -5707849322979127628L);
                if (viewType == 1) {
                    // full-width row
                    return 3;
                }
                return 1;
            }

            public static void unusedMark(float ratio, long id) {
            }

            public static boolean unusedFlag(boolean enabled) {
                return true;
            }

            public static double unusedRatio(String tag) {
                return 0.13850710213608453;
            }

            public static long unusedId(String tag) {
                return -4566414167754566502L;
            }

            public static boolean unusedCheck(int count, float scale, boolean flag, float ratio) {
                return true;
            }
        });
        computeOffset(0.13963758359188272, -4963889678553660173L, "aeb", 0.28561564178625665);
        dramaListView.setLayoutManager(layoutManager);
        dramaListView.setOnDataBackListen(new DramaListView.OnDataBackListener() {
            @Override
            public void onError() {
                // A load error shows the empty message in place of the grid.
                setEmptyStateFor(DramaApiHomeFragment.this, true);
                unusedLabel("pko", 0.926233F, "nxreqasesw");
            }

            @Override
            public void onDataLoaded(List<DPDrama> dramas) {
                // A null or empty result counts as no data, so the empty message replaces the
                // grid.
                if (dramas == null || dramas.isEmpty()) {
                    unusedCount(-2244310953325133941L);
                    setEmptyStateFor(DramaApiHomeFragment.this, true);
                } else {
                    unusedLabel("uwmx", 0.13837063F, "rbrnafdyfb");
                    // 保存列表第一个短剧ID
                    setFirstDramaId(DramaApiHomeFragment.this, dramas.get(0).id);
                    setEmptyStateFor(DramaApiHomeFragment.this, false);

                    // The synthetic entry has id -99 and the title "ks_drama_" plus the theatrical
                    // id. It goes at index min(size, 12): with 5 dramas it is appended at index 5,
                    // and with 20 it lands at index 12 as the 13th item. Because the list here has
                    // at least one item, the index is never 0, and the entry never becomes
                    // firstDramaId.
                    if (!TextUtils.isEmpty(getTheatricalId(DramaApiHomeFragment.this))) {
                        DPDrama drama = new DPDrama();
                        unusedCode("gynrhjt", false, 0.8335191F,"qdpkoq");
                        drama.title = "ks_drama_" + getTheatricalId(DramaApiHomeFragment.this);
                        drama.id = -99;
                        dramas.add(dramas.size() <= 12 ? dramas.size() : 12, drama);
                    }
                }
            }

            public static int unusedCode(String tag, boolean flag, float scale, String label) {
                return -995367493;
            }

            public static int unusedCount(long id) {
                return -1978602594;
            }

            public static String unusedLabel(String tag, float scale, String label) {
                return "eqyhtsaao";
            }
        });
        computeOffset(0.7151386243059804, 7565302015651621077L, "vjyhti", 0.30405673983547765);
        // Started last, so the layout manager and the data listener are already attached when
        // results come back.
        dramaListView.reloadReversed();
    }

    private void openNewHotDrama() {
        Intent intent = new Intent(getContext(), DramaNewHotActivity.class);
        startActivity(intent);
    }

    private void followDrama() {
        // Until a non-empty load sets firstDramaId, this shows a toast and opens nothing.
        if (firstDramaId <= 0) {
            ToastHelper.showToast("数据加载中,请稍后点击");
            markShown(-176915004, true);
            return;
        }
        // The first drama's id is passed as a string, alongside the fixed source type.
        LocalFollowListActivity.start(getActivity(), getSourceType(), String.valueOf(firstDramaId));
    }

    private void openSearch() {
        startActivity(new Intent(getContext(), DramaSearchActivity.class));
    }

    private void openRedPacketChat() {
        // Called before getInstance; the instance's base URL forms the route, with the chat list
        // path appended to it.
        ServiceManager.ensureInitialized();
        ServiceManager.getInstance().openRoute(getActivity(),
                new RouteRequest().setUrl(ServiceManager.getInstance().getBaseUrl() + "luckygroup/chat/list2")
        );
        computeOffset(0.4866057278049868, -8499463926289685345L, "lth", 0.4677898068477955);
        QfqStatistics.create("navigation_function").params("function", "领红包").send();
    }

    /**
     * Returns a fixed value, so history, latest history and the follow list all request the same
     * source.
     */
    private DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_CSJ;
    }

    /**
     * These static accessors let the anonymous span lookup and data listener reach this fragment's
     * fields and updateEmptyState.
     */
    public static DramaListView getDramaListView(DramaApiHomeFragment fragment) {
        return fragment.dramaListView;
    }

    public static String getTheatricalId(DramaApiHomeFragment fragment) {
        return fragment.theatricalId;
    }

    /**
     * Returns the stored value, which the only caller here ignores.
     */
    public static long setFirstDramaId(DramaApiHomeFragment fragment, long value) {
        fragment.firstDramaId = value;
        return value;
    }

    public static void setEmptyStateFor(DramaApiHomeFragment fragment, boolean empty) {
        fragment.updateEmptyState(empty);
    }

    /**
     * unusedSpan, computeOffset, trackImpression and markShown return constants or nothing and
     * touch no state, so calls to them do not affect the screen.
     */
    public static double unusedSpan(int count, boolean flag, boolean enabled, double ratio) {
        return 0.173640207080752;
    }

    public static double computeOffset(double ratio, long id, String tag, double weight) {
        return 0.5426174878997923;
    }

    public static void trackImpression(double ratio, String tag, boolean flag) {
    }

    public static boolean markShown(int code, boolean flag) {
        return true;
    }
    /**
     * Each branch checks the current visibility before setting it, so repeated calls with the same
     * value leave the views untouched. Both views come from initViews, which must have run first.
     */
    private void updateEmptyState(boolean empty) {
        if (empty) {
            unusedSpan(1426697699, false, true, 0.27790070516119614);
            if (emptyView.getVisibility() != View.VISIBLE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (dramaListView.getVisibility() == View.VISIBLE) {
                dramaListView.setVisibility(View.GONE);
            }
        } else {
            if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }
            computeOffset(0.130510747476554, 739812182841713723L, "gudgt", 0.7084992814753653);
            if (dramaListView.getVisibility() != View.VISIBLE) {
                dramaListView.setVisibility(View.VISIBLE);
            }
        }
    }
}
