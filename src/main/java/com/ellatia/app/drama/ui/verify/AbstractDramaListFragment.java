/*
 * Shows a three-column grid of dramas for a source type chosen by the subclass, with a history
 * strip and pull-to-refresh and load-more. When the arguments carry drama ids, it calls one query
 * endpoint for those ids. Otherwise it pages through a curated list twelve items at a time.
 * Refresh loads page 1 and replaces the list, and load-more asks for the next page and appends.
 * The page field advances only on success, and callbacks touch views only while the fragment is
 * still alive.
 */
package com.ellatia.app.drama.ui.verify;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.zenvovia.hikando.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import org.json.JSONObject;

import app.adconfig.AdListConfig;
import app.base.BaseFragment;
import app.common.RequestBuilder;
import app.drama.DramaManager;
import app.drama.view2.HistoryView;
import app.drama.view2.LatestDramaHistoryView;
import app.view.refresh.SmartRefreshView;

import drama.followlist.RemoteFollowListActivity;
import com.ellatia.app.drama.ui.home.choiceness.ChoicenessAdapter;

import app.client.module.drama.model.DramaSource;

import sdk.api.ApiProvider;
import sdk.api.ResultHelper;
import sdk.api.ServiceManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import annotation.NonNullAnnotation;

import entity.ListItem;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class AbstractDramaListFragment extends BaseFragment {

    private ChoicenessAdapter adapter;
    private SmartRefreshView refreshLayout;
    /**
     * Trimmed id string from the arguments, or empty. A non-empty value switches loadPage to the
     * id query.
     */
    private String dramaIds;
    /**
     * The last page that loaded. It is 0 until a page arrives, so page + 1 is then 1.
     */
    private int page;
    private int pageSize = 12;
    private HistoryView historyView;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_4_verify;
    }

    @Override
    public void onCreateView(Bundle arguments) {
        // Without arguments, or without the key, the ids default to empty.
        dramaIds = getArguments() != null ? getArguments().getString("dramaIds", "").trim() : "";
        initHistoryView();
        initRecyclerView();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> openFollowList());
    }

    private void initHistoryView() {
        historyView = findViewById(R.id.view_history);
        // post runs the first history load on the view's message queue, after this setup returns.
        historyView.post(this::refreshHistory);
        historyView.bindLifecycle(getViewLifecycleOwner());
    }

    private void refreshHistory() {
        historyView.loadHistory(getSourceType());
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        int spacingLarge = SizeUtils.dp2px(20);
        int spacingSmall = SizeUtils.dp2px(8);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The empty placeholder (type -1) fills the whole row
                return adapter.getItemViewType(position) != -1 ? 1 : 3;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull @NonNullAnnotation Rect outRect, @NonNull @NonNullAnnotation View view, @NonNull @NonNullAnnotation RecyclerView parent, @NonNull @NonNullAnnotation RecyclerView.State state) {
                // Offsets assume every cell spans one column: position % 3 gives the column, and
                // positions below 3 form the first row. For example, position 4 is in column 1, so
                // it gets the small left gap, no top gap and the large bottom gap. The full-width
                // placeholder at position 0 gets only top and bottom gaps.
                int position = parent.getChildAdapterPosition(view);
                int left = position % 3 == 0 ? 0 : spacingSmall;
                int top = position < 3 ? spacingSmall : 0;
                int right = 0;
                int bottom = spacingLarge;
                outRect.set(left, top, right, bottom);
            }
        });

        adapter = new ChoicenessAdapter();
        recyclerView.setAdapter(adapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        refreshLayout.autoRefresh();
    }

    private void openFollowList() {
        RemoteFollowListActivity.start(getActivity(), getSourceType());
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        loadPage(1);
    }

    private void onLoadMore(RefreshLayout refreshEvent) {
        // page changes only when a page arrives, so a failed request is asked for again.
        loadPage(page + 1);
    }

    private void loadPage(int page) {
        // The id query sends no page or size, so every call, refresh or load-more, asks for the
        // same set.
        boolean setDramas = !TextUtils.isEmpty(dramaIds);
        RequestBuilder request;
        if (setDramas) {
            request = RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "ellatia/ellatia-query")
                    .putParam("compilationsIds", dramaIds);
        } else {
            request = RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "ellatia/choiceness")
                    .putParam("classifyId", "-1")
                    .putParam("source", getSourceType().getTypeStr())
                    .putParam("ps", pageSize)
                    .putParam("pn", page);
        }
        // The tag is set before each request and read by the adapter when a card is tapped.
        adapter.setSourceTag(setDramas ? "审核首页-指定短剧" : "审核首页-精选");
        request.send(new ApiProvider.ApiCallback<AdListConfig>() {
            @Override
            public Class<AdListConfig> getClazz() {
                return AdListConfig.class;
            }

            @Override
            public void onSuccess(AdListConfig fieldsConfig) {
                // The callback may arrive after the fragment is gone. Returning here keeps it from
                // touching released views or changing page.
                if (isFragmentDestory()) {
                    return;
                }
                AbstractDramaListFragment.this.page = page;
                boolean isEmpty = fieldsConfig == null || CollectionUtils.isEmpty(fieldsConfig.itemList);
                if (!isEmpty) {
                    if (page == 1) {
                        adapter.setList(fieldsConfig.itemList);
                    } else {
                        adapter.addData(fieldsConfig.itemList);
                    }
                } else if (page == 1) {
                    // An empty first page becomes one lambda item of type -1. The adapter shows it
                    // as the empty layout and the span lookup widens it to the full row. An empty
                    // later page adds nothing.
                    adapter.setList(CollectionUtils.newArrayList(new ListItem[]{() -> -1}));
                }
                if (setDramas) {
                    // The id query returns its whole set at once, so load-more is ended after any
                    // successful load.
                    refreshLayout.finishLoading(true, true);
                } else {
                    // A short or empty page means there is nothing more to load
                    boolean noMoreData = isEmpty || fieldsConfig.itemList.size() < pageSize;
                    refreshLayout.finishLoading(true, noMoreData);
                }
            }

            @Override
            public void onFailure(int code, String message, JSONObject response) {
                if (isFragmentDestory()) {
                    return;
                }
                // Reporting failure with more data still possible leaves load-more enabled and
                // page unchanged, so the user can try again.
                refreshLayout.finishLoading(false, false);
            }

            // The remaining callbacks hand off to ResultHelper's shared handling.
            @Override
            public void onError(int code, String message) {
                ResultHelper.onError(this, code, message);
            }

            @Override
            public void onError(String message) {
                ResultHelper.onError(this, message);
            }

            @Override
            public void onExtResponse(JSONObject response) {
                ResultHelper.onExtResponse(this, response);
            }

            @Override
            public void onFinish(boolean success) {
                ResultHelper.onFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject response) {
                ResultHelper.onResponse(this, response);
            }

            @Override
            public String getRequestTag() {
                return ResultHelper.getRequestTag(this);
            }

            @Override
            public String getRequestName() {
                return ResultHelper.getRequestName(this);
            }
        });
    }

    /**
     * The value chosen here drives the history, the follow list and the source param of the
     * curated request.
     */
    public abstract DramaSource.SourceTypeEnum getSourceType();

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // The shared binge-watch flag is cleared before the reload, so the latest history reloads
        // once each time the flag is set, and only when this fragment becomes visible.
        if (visible && DramaManager.getInstance().getBingeWatch()) {
            DramaManager.getInstance().setBingeWatch(false);
            LatestDramaHistoryView latestDramaHistoryView = findViewById(R.id.view_latest_drama_history);
            latestDramaHistoryView.loadLatestHistory(getSourceType());
        }
    }

}
