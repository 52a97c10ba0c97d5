/*
 * Shared base for paged, pull-to-refresh drama grids. initData reads the source type from the
 * launch arguments, builds the adapter and RecyclerView through subclass hooks, then starts an
 * automatic refresh. Refresh loads page 1 and replaces the list, while load-more asks for page + 1
 * and appends. Each response is checked against the activity still being alive before it touches
 * views. Subclasses supply the adapter and layout manager, and they may observe each non-empty
 * page through the before and after hooks.
 */
package app.drama.hotranking;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.hikando.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import app.view.refresh.SmartRefreshView;
import app.client.module.drama.model.DramaSource;
import app.drama.core.content.model.DramaItem;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import sdk.api.ServiceManager;
import sdk.api.ApiProvider;

import entity.ListItem;

import app.common.RequestBuilder;

import app.base.BaseActivity2;

import app.adconfig.AdListConfig;

import vch.qqf.common.QfqStatistics;

public abstract class DramaHotRankingBaseActivity extends BaseActivity2 {

    private SmartRefreshView refreshLayout;
    public RecyclerView recyclerView;
    public BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> adapter;
    public DramaSource.SourceTypeEnum sourceType = DramaSource.SourceTypeEnum.DRAMA_DEFAULT;
    /**
     * Last page that loaded successfully; only onSuccess moves it, so a failed load-more retries
     * the same page number.
     */
    public int page;
    public int pageSize = 12;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_drama_hot_new_v2;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(),  true);
        // Read before anything loads, because every request sends this source type's string.
        sourceType = getSerializableArg("source", DramaSource.SourceTypeEnum.class);
        // The order matters: initAdapter must set adapter before initRecyclerView attaches it, and
        // the refresh layout comes last because autoRefresh starts the first page load, which
        // writes into the adapter.
        initAdapter();
        initRecyclerView();
        initRefreshLayout();
        QfqStatistics.create("navigation_function").params("function", "新剧").send();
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
        RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "ellatia/choiceness")
                .putParam("classifyId", "-2")
                .putParam("source", sourceType.getTypeStr())
                .putParam("ps", pageSize)
                .putParam("pn", pageNo)
                .send(new ApiProvider.ApiCallback<AdListConfig>() {
                    @Override
                    public void onSuccess(AdListConfig adListConfig) {
                        // The callback can arrive after the screen has finished; returning here
                        // keeps it from touching a dead activity's views.
                        if (isPageInvalid(DramaHotRankingBaseActivity.this)) return;
                        page = pageNo;
                        if (adListConfig != null && CollectionUtils.isNotEmpty(adListConfig.itemList)) {
                            beforePageAdded(adListConfig.itemList);
                            // Page 1 replaces whatever was shown, so a pull-to-refresh discards
                            // earlier pages; later pages append.
                            if (pageNo == 1) {
                                adapter.setList(adListConfig.itemList);
                            } else {
                                adapter.addData(adListConfig.itemList);
                            }
                            afterPageAdded(adListConfig.itemList);
                        } else if (pageNo == 1) {
                            // An empty first page becomes one placeholder whose item type is -1,
                            // which DramaHistoryAdapter maps to its empty-view layout; an empty
                            // later page leaves the list as it was.
                            adapter.setList(Collections.singletonList((ListItem) () -> -1));
                        }
                        // The second argument is true when the response is null, empty, or shorter
                        // than pageSize, for example 8 items against 12 requested; a full page of
                        // 12 leaves it false.
                        getRefreshLayout(DramaHotRankingBaseActivity.this).finishLoading(true, adListConfig == null || CollectionUtils.isEmpty(adListConfig.itemList) || adListConfig.itemList.size() < pageSize);
                    }

                    @Override
                    public void onFailure(int errorCode, String errMsg, JSONObject resp) {
                        if (isPageGone(DramaHotRankingBaseActivity.this)) return;
                        getRefreshLayout(DramaHotRankingBaseActivity.this).finishLoading(false, false);
                    }

                    @Override
                    public Class<AdListConfig> getClazz() {
                        return AdListConfig.class;
                    }

                });

    }

    /**
     * These hooks run only for non-empty pages: beforePageAdded runs before the items reach the
     * adapter and afterPageAdded runs after. Both do nothing here.
     */
    public void afterPageAdded(List<DramaItem> list) {}

    public void beforePageAdded(List<DramaItem> list) {}

    public static boolean isPageInvalid(DramaHotRankingBaseActivity hotRankingListActivity) {
        return hotRankingListActivity.isFinishedOrDestroyed();
    }

    public static boolean isPageGone(DramaHotRankingBaseActivity hotRankingListActivity) {
        return hotRankingListActivity.isFinishedOrDestroyed();
    }

    public static SmartRefreshView getRefreshLayout(DramaHotRankingBaseActivity page) {
        return page.refreshLayout;
    }

    /**
     * Called from initRecyclerView after initAdapter, so implementations may read adapter.
     */
    public abstract RecyclerView.LayoutManager createLayoutManager();

    /**
     * Must assign adapter, because initRecyclerView and every loaded page use it.
     */
    public abstract void initAdapter();


    public void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(adapter);
    }

}
