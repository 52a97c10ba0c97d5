/*
 * Hot-ranking drama screen: a three-column grid that loads ranked dramas page by page with
 * pull-to-refresh and load-more, and opens a search screen from the toolbar menu. loadPage sizes
 * each later request by how many of 100 slots remain. Before adding a page, it marks every seventh
 * overall item with type 1, which the grid's span lookup turns into a full-width row. The span
 * lookup and the item decoration both read adapter positions, so the grid's shape depends on the
 * item types set during loading.
 */
package app.drama.hotranking;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.hikando.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import org.json.JSONObject;

import java.util.Collections;

import app.view.refresh.SmartRefreshView;
import app.drama.search2.DramaSearchActivity;
import app.client.module.drama.model.DramaSource;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import sdk.api.ServiceManager;
import sdk.api.ApiProvider;

import entity.ListItem;

import app.common.RequestBuilder;

import app.base.BaseActivity2;

import app.adconfig.AdListConfig;

import vch.qqf.common.QfqStatistics;

/**
 * 热播剧场
 */
public class HotRankingListActivity extends BaseActivity2 {



    private SmartRefreshView refreshLayout;
    public RecyclerView recyclerView;
    public BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> adapter;
    private DramaSource.SourceTypeEnum sourceType;
    public int page;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_drama_hot_ranking_list;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public static void start(Context context, DramaSource.SourceTypeEnum sourceType) {
        context.startActivity(new Intent(context, HotRankingListActivity.class).putExtra("source", sourceType));
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(),  true);
        sourceType = getSerializableArg("source", DramaSource.SourceTypeEnum.class);
        setMenuListener(this::onSearchMenuClicked, R.menu.menu_drama_list_search);
        initAdapter();
        initRecyclerView();
        initRefreshLayout();
        QfqStatistics.create("navigation_function").params("function", "热播必看").send();
    }

    /**
     * Returns true only for the search item, marking the click as handled; other menu items fall
     * through with false.
     */
    private boolean onSearchMenuClicked(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            DramaSearchActivity.start(activityRef.get(), sourceType);
            QfqStatistics.create("drama_hot_ranking_page").params("drama_detail_prop", "search").send();
            return true;
        }
        return false;
    }


    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        refreshLayout.autoRefresh();
    }

    private void onLoadMore(RefreshLayout event) {
        loadPage(page + 1);
    }

    private void onRefresh(RefreshLayout event) {
        loadPage(1);
    }

    private void loadPage(int pageNo) {
        int pageSize;
        // The first page asks for 13 items. With every seventh item full width, 6 grid items fill
        // two rows, item 7 spans its own row, and 6 more fill two rows, so the page ends on a full
        // row.
        if (pageNo == 1) {
            pageSize = 13;
        } else {
            // Later pages ask for the rest of 100 slots, for example 100 - 13 = 87 after a full
            // first page.
            pageSize = 100 - adapter.getItemCount();
        }
        RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "ellatia2/choiceness")
                .putParam("classifyId", -1)
                .putParam("source", sourceType.getTypeStr())
                .putParam("ps", pageSize)
                .putParam("pn", pageNo)
                .send(new ApiProvider.ApiCallback<AdListConfig>() {
                    @Override
                    public void onSuccess(AdListConfig adListConfig) {
                        if (isPageInvalid(HotRankingListActivity.this)) return;
                        // page advances only on success, so a failed load-more requests the same
                        // page number again.
                        page = pageNo;
                        if (adListConfig != null && CollectionUtils.isNotEmpty(adListConfig.itemList)) {
                            CollectionUtils.forAllDo(adListConfig.itemList, (index, input) -> {
                                // every seventh item in the whole list is shown as a full-width item
                                int pos = (pageNo == 1 ? 0 : adapter.getItemCount()) + index + 1;
                                // The count is taken before the page is added. So for page 2 after
                                // 13 items, the first new item gets pos 14 and becomes full width;
                                // on page 1, index 6 gets pos 7.
                                if (pos % 7 == 0) {
                                    input.setItemType(1);
                                }
                            });
                            if (pageNo == 1) {
                                adapter.setList(adListConfig.itemList);
                            } else {
                                adapter.addData(adListConfig.itemList);
                            }
                        } else if (pageNo == 1) {
                            // An empty first page is replaced by one placeholder of type -1, which
                            // the span lookup stretches across all three columns.
                            adapter.setList(Collections.singletonList((ListItem) () -> -1));
                        }
                        // The second argument is true when nothing came back or fewer items came
                        // back than were requested, for example 80 of 87.
                        getRefreshLayout(HotRankingListActivity.this).finishLoading(true, adListConfig == null || CollectionUtils.isEmpty(adListConfig.itemList) || adListConfig.itemList.size() < pageSize);
                    }

                    @Override
                    public void onFailure(int errorCode, String errMsg, JSONObject resp) {
                        if (isPageGone(HotRankingListActivity.this)) return;
                        // A failure leaves the list and page unchanged and ends loading with both
                        // flags false.
                        getRefreshLayout(HotRankingListActivity.this).finishLoading(false, false);

                    }

                    @Override
                    public Class<AdListConfig> getClazz() {
                        return AdListConfig.class;
                    }
                });
    }

    public static SmartRefreshView getRefreshLayout(HotRankingListActivity page) {
        return page.refreshLayout;
    }

    public static boolean isPageGone(HotRankingListActivity hotRankingListActivity) {
        return hotRankingListActivity.isFinishedOrDestroyed();
    }

    public static boolean isPageInvalid(HotRankingListActivity hotRankingListActivity) {
        return hotRankingListActivity.isFinishedOrDestroyed();
    }

    private void initAdapter() {
        adapter = new HotRankingAdapter("热播必看榜Activity");
    }

    /**
     * Three-column grid: types -1 (the empty placeholder) and 1 (every seventh ranked item) take
     * all three spans, and everything else takes one.
     */
    private RecyclerView.LayoutManager createLayoutManager() {
        final GridLayoutManager layoutManager = new GridLayoutManager(activityRef.get(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup reads adapter at layout time, so adapter must exist before this
                // manager is used; initAdapter runs first in initData.
                int itemViewType = adapter.getItemViewType(position);
                return itemViewType == -1 || itemViewType == 1 ? 3 : 1;
            }
        });
        return layoutManager;
    }

    public void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(createLayoutManager());
        // Converted from dp to pixels once here; the decoration reuses them for every child.
        final int firstRowTopGap = SizeUtils.dp2px(10);
        final int otherRowTopGap = SizeUtils.dp2px(20);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adapter positions 0 to 2 form the first row, since the first full-width item is
                // at position 6, so they get the smaller top gap.
                outRect.top = parent.getChildAdapterPosition(view) < 3 ? firstRowTopGap : otherRowTopGap;
            }
        });
        recyclerView.setAdapter(adapter);
    }

}
