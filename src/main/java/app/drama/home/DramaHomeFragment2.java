/*
 * Builds the drama home screen, but only after DramaManager's free-video control callback returns:
 * that callback stores the theatrical id and then sets up the history strip, the drama grid, the
 * genre tabs and the shortcut buttons. Choosing a tab reloads the grid through loadGenre. The
 * grid's data listener switches between the empty view and the list, stores the first item's
 * source id for the follow-list shortcut, and on mode 2 loads inserts one extra item built from
 * the theatrical id. Becoming visible refreshes the latest-history view when CompilationRepository
 * is marked dirty.
 */
package app.drama.home;

import app.drama.core.content.model.DramaItem;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.hikando.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.drama.view.DramaListView;
import app.drama.search.DramaSearchActivity;
import app.drama.hotranking.HotRankingListActivity;
import app.drama.view2.LatestDramaHistoryView;
import app.drama.view2.HistoryView;
import app.client.module.drama.model.DramaSource;
import drama.followlist.LocalFollowListActivity;

import annotation.NonNullAnnotation;

import network.route.RouteRequest;
import sdk.api.ServiceManager;

import app.common.ToastHelper;

import model.DramaTab;
import app.base.BaseFragment;

import drama.DramaManager;

import data.compilation.CompilationRepository;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 剧集首页
 */
public class DramaHomeFragment2 extends BaseFragment {

    private int selectedTab;
    private View emptyView;
    private HistoryView historyView;
    private DramaListView dramaList;
    /**
     * Filled once by initTabs, then read by the adapter, the item decoration and the click
     * handler.
     */
    private List<DramaTab> tabs = new ArrayList<>();
    /**
     * Source id of the first item from the last mode 1 load that returned items; until then
     * openPlayer only shows a toast.
     */
    private String dramaId;
    private String theatricalId;

    public static DramaHomeFragment2 newInstance() {
        Bundle args = new Bundle();
        DramaHomeFragment2 fragment = new DramaHomeFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Nothing on the screen is wired until this callback fires, even when the response is
        // null.
        DramaManager.getInstance().fetchFreeVideoControl(this::onTheatricalLoaded);
    }

    private void onTheatricalLoaded(JSONObject jsonObject) {
        // A null response leaves the id null, and optString gives an empty string for a missing
        // key; the TextUtils.isEmpty check in the data listener treats both cases alike.
        theatricalId = jsonObject == null ? null : jsonObject.optString("kstheatricalID");
        initViews();
    }

    private void initViews() {
        historyView = findViewById(R.id.view_history);
        historyView.loadHistory(getSourceType());
        historyView.bindLifecycle(getViewLifecycleOwner());
        // initDramaList must run before initTabs, because initTabs ends with dramaList.loadGenre
        // and the data listener must already be attached for that first load.
        initDramaList();
        initTabs();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_new_hot_drama), () -> openHotDrama());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_follow_drama), () -> openPlayer());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_search_drama), () -> openSearch());
        // The red packet shortcut is made visible and clickable only for a logged-in user.
        if (ServiceManager.getUserService().isLoggedIn()) {
            TextView packetGroup = findViewById(R.id.tv_tab_red_packet_group);
            packetGroup.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(packetGroup, () -> openRedPacketGroup());
        }
    }

    private void openHotDrama() {
        HotRankingListActivity.start(getActivity(), getSourceType());

    }

    private void openSearch() {
        startActivity(new Intent(getActivity(), DramaSearchActivity.class));
    }

    private void openRedPacketGroup() {
        // Initialization comes first because both the base URL and the share call come from the
        // share service.
        ServiceManager.ensureInitialized();
        ServiceManager.getShareService().share(getActivity(), new RouteRequest()
                .setUrl(ServiceManager.getShareService().getBaseUrl() + "luckygroup/chat/list2"));
        QfqStatistics.create("navigation_function")
                .params("function", "领红包")
                .send();
    }

    /**
     * Only the first tab is built with its selected flag set, which matches selectedTab = 0; each
     * id is passed unchanged to loadGenre.
     */
    private void initTabs() {
        tabs.add(new DramaTab("推荐", -1, true));
        tabs.add(new DramaTab("逆袭", 102));
        tabs.add(new DramaTab("热血", 104));
        tabs.add(new DramaTab("爱情", 99));
        tabs.add(new DramaTab("总裁", 108));
        tabs.add(new DramaTab("家庭", 100));
        tabs.add(new DramaTab("农村", 103));
        tabs.add(new DramaTab("虐爱", 110));
        tabs.add(new DramaTab("猎奇", 101));
        tabs.add(new DramaTab("其他", -2));
        selectedTab = 0;
        RecyclerView tabList = findViewById(R.id.rv_tab);
        tabList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NonNullAnnotation Rect outRect, @NonNull @NonNullAnnotation View view, @NonNull @NonNullAnnotation RecyclerView parent, @NonNull @NonNullAnnotation RecyclerView.State state) {
                // Bottom spacing for every row except the last one
                int mod = tabs.size() % 5;
                // len is the number of items before the last row of the five-column grid. With 10
                // tabs mod is 0 and len is 5, so positions 0 to 4 get 11dp below them; with 7 tabs
                // mod is 2 and len is also 5.
                int len;
                if (mod == 0) {
                    len = tabs.size() - 5;
                } else {
                    len = tabs.size() - mod;
                }
                if (parent.getChildAdapterPosition(view) < len) {
                    outRect.set(0, 0, 0, SizeUtils.dp2px(11));
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        });
        tabList.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        tabList.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @NonNullAnnotation
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_cdp_drama_home_2_tab_indicator_view, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @NonNullAnnotation RecyclerView.ViewHolder holder, int position) {
                // tab, tabView and position are captured at bind time, so the click handler acts
                // on the row as it was bound.
                DramaTab tab = tabs.get(position);
                TextView tabView = (TextView) holder.itemView;
                tabView.setText(tab.name);
                styleTab(tabView, tab.selected);
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                    // Tabs are compared by id, so tapping the current tab triggers no reload.
                    if (tab.id == tabs.get(selectedTab).id) {
                        return;
                    }
                    tab.selected = true;
                    // The old tab is unflagged and restyled while selectedTab still points at it,
                    // and only then does the index move to the tapped position.
                    tabs.get(selectedTab).selected = false;
                    styleTab((TextView) tabList.findViewHolderForAdapterPosition(selectedTab).itemView, false);
                    selectedTab = position;
                    styleTab(tabView, true);
                    dramaList.loadGenre(tab.id);
                });
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });
        dramaList.loadGenre(tabs.get(selectedTab).id);
    }

    private void styleTab(TextView tabView, boolean selected) {
        tabView.setTextSize(selected ? 16 : 15);
        tabView.setTextColor(selected ? Color.WHITE : 0xFF747474);
        tabView.setBackgroundResource(selected ? R.drawable.cdp_drama_home_4_tab_indicator
                : R.drawable.cdp_drama_home_4_tab_indicator_unselected);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_cdp_drama_home;
    }

    private void initDramaList() {
        emptyView = findViewById(R.id.tv_data_empty);
        dramaList = findViewById(R.id.view_drama_list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of type 1 span all three columns; every other item takes one cell.
                return dramaList.getItemType(position) == 1 ? 3 : 1;
            }
        });
        dramaList.setLayoutManager(gridLayoutManager);
        dramaList.setOnDataBackListen(new DramaListView.DataListener() {
            @Override
            public void onError() {
                showEmptyState();
            }

            @Override
            public void onDataLoaded(int mode, List<DramaItem> dramaList) {
                // A null or empty page shows the empty state only in mode 1; in mode 2 it is
                // ignored and the grid keeps its contents.
                if (dramaList == null || dramaList.size() <= 0) {
                    if (mode == 1) {
                        showEmptyState();
                    }
                    return;
                }
                if (mode == 1) {
                    dramaId = dramaList.get(0).sourceId;
                    if (emptyView.getVisibility() == View.VISIBLE) {
                        emptyView.setVisibility(View.GONE);
                    }
                    // The parameter named dramaList shadows the field, so the view is reached
                    // through DramaHomeFragment2.this.
                    if (DramaHomeFragment2.this.dramaList.getVisibility() != View.VISIBLE) {
                        DramaHomeFragment2.this.dramaList.setVisibility(View.VISIBLE);
                    }
                } else if (mode == 2) {
                    if (TextUtils.isEmpty(theatricalId)) {
                        return;
                    }
                    DramaItem item = new DramaItem();
                    item.dramaId = "ks_drama_" + theatricalId;
                    item.sourceId = "ks_99";
                    // remainder is the number of items in the grid's last, partly filled row. When
                    // the page size plus remainder is at least 6, the item goes into the page at
                    // index 6 - remainder, otherwise at index 0. Example: with 10 items shown,
                    // remainder is 1, so an 8-item page gets the item at index 5, and a 4-item
                    // page (4 + 1 < 6) gets it at index 0.
                    int remainder = DramaHomeFragment2.this.dramaList.getAdapter().getItemCount() % 3;
                    dramaList.add(dramaList.size() + remainder >= 6 ? 6 - remainder : 0, item);
                }
            }
        });
    }

    private void openPlayer() {
        // dramaId is set only by a mode 1 load that returns items, so an earlier tap shows the
        // loading toast.
        if (TextUtils.isEmpty(dramaId)) {
            ToastHelper.showToast("数据加载中,请稍后点击");
            return;
        }
        LocalFollowListActivity.start(getActivity(), getSourceType(), dramaId);
    }

    private void showEmptyState() {
        if (emptyView.getVisibility() != View.VISIBLE) {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (dramaList.getVisibility() == View.VISIBLE) {
            dramaList.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean shouldApplyToolbarPadding() {
        return true;
    }

    private DramaSource.SourceTypeEnum getSourceType() {
        // The history, hot ranking, follow list and latest-history calls here all receive this
        // fixed source type.
        return DramaSource.SourceTypeEnum.DRAMA_CDP;
    }

    @Override
    public void onFragmentVisible(boolean isViewCreated) {
        super.onFragmentVisible(isViewCreated);
        // The flag is cleared before the reload, so each change triggers one refresh, and nothing
        // runs before the view exists.
        if (isViewCreated && CompilationRepository.getInstance().getDirty()) {
            CompilationRepository.getInstance().setDirty(false);
            LatestDramaHistoryView latestDramaHistoryView = findViewById(R.id.view_latest_drama_history);
            latestDramaHistoryView.loadLatestHistory(getSourceType());
        }
    }
}
