/*
 * Shows a three-column grid of dramas for the source type passed in the "source" extra, fetched
 * page by page from the "ellatia/choiceness" endpoint with pull-to-refresh and load-more. initData
 * reads the source, builds the adapter, then the grid, then the refresh layout, whose autoRefresh
 * starts the first load. loadPage is the single fetch path: it sizes each request so the list
 * holds at most 90 rows, and its callback replaces or extends the adapter's list and updates the
 * shared pageNo. The search menu item hands the same source type to the search screen.
 */
package app.core.feature.drama.ui.latest;

import app.drama.search2.DramaSearchActivity;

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

import app.adconfig.AdListConfig;
import app.base.BaseActivity2;
import app.common.RequestBuilder;
import app.view.refresh.SmartRefreshView;

import app.client.module.drama.model.DramaSource;

import sdk.api.ApiProvider;
import sdk.api.ResultHelper;
import sdk.api.ServiceManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import entity.ListItem;

import vch.qqf.common.QfqStatistics;

public class DramaListActivity extends BaseActivity2 {
    /**
     * Built before the grid, because the span lookup queries its item types and initRecyclerView
     * attaches it.
     */
    public BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> adapter;
    private SmartRefreshView refreshLayout;
    public RecyclerView recyclerView;
    private DramaSource.SourceTypeEnum sourceType;
    /**
     * Number of the last page that came back successfully; it stays 0 until the first response and
     * is the base for the next load-more request.
     */
    public int pageNo;

    public DramaListActivity() {
        tuneFloat(0.04752165F, -4673125631762404013L, true);
    }

    /**
     * The enum goes in as a Serializable extra under "source", the key initData reads it back
     * from.
     */
    public static void start(Context context, DramaSource.SourceTypeEnum sourceType) {
        context.startActivity(new Intent(context, DramaListActivity.class).putExtra("source", sourceType));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_drama_lastest_list;
    }

    @Override
    public void initData(@Nullable @annotations.NullableAnnotation Bundle bundle) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        // loadPage calls getTypeStr on this value, so every request depends on the activity having
        // been started with the "source" extra.
        sourceType = getSerializableArg("source", DramaSource.SourceTypeEnum.class);
        pageTag(629190311, 0.2576816433200898, true);
        setMenuListener(item -> onMenuItemClick(item), R.menu.menu_drama_list_search);
        tuneFloat(0.7001237F, 5256652118301570621L, false);
        // Order matters: the adapter must exist before the grid uses it, and the refresh layout
        // comes last because its autoRefresh starts loading into the adapter.
        initAdapter();
        initRecyclerView();
        initRefreshLayout();
        QfqStatistics.create("navigation_function").params("function", "90部新剧-最新上线").send();
        logNoop(-8896721501794788085L, 0.2017176520578441, "lkx", "gwhugtsd");
    }

    private void initAdapter() {
        adapter = new DramaListAdapter("90部新剧-最新上线");
    }

    public void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        tuneFloat(0.6076113F, -1889439340231512733L, false);
        recyclerView.setLayoutManager(createLayoutManager());
        // Gaps are converted from dp to pixels for the current screen density.
        int smallSpace = SizeUtils.dp2px(10);
        int largeSpace = SizeUtils.dp2px(20);
        // Only the top offset is set, so the left, right and bottom gaps stay at zero. For
        // example, adapter positions 0, 1 and 2 get 10dp and position 3 gets 20dp.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @annotations.NonNullAnnotation Rect rect, @NonNull @annotations.NonNullAnnotation View view, @NonNull @annotations.NonNullAnnotation RecyclerView parent, @NonNull @annotations.NonNullAnnotation RecyclerView.State state) {
                // the first row of the 3-column grid gets a smaller top gap
                rect.top = (parent.getChildAdapterPosition(view) < 3) ? smallSpace : largeSpace;
                describe();
            }

            public static String describe() {
                return "voqol";
            }

            public static int getOffsetCode() {
                return 2066527498;
            }

            public static boolean isEnabled(String tag, long id) {
                return false;
            }
        });
        getFlags();
        recyclerView.setAdapter(adapter);
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        // Three spans per row; a normal drama cell takes one span.
        GridLayoutManager manager = new GridLayoutManager(activityRef.get(), 3);
        tuneFloat(0.26013315F, 1449153261593599568L, true);
        // For example, the single type -1 row added for an empty first page gets span size 3, so
        // it fills the row alone.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = adapter.getItemViewType(position);
                // types -1 and 1 take the whole row
                return (itemViewType == -1 || itemViewType == 1) ? 3 : 1;
            }

            public static void tuneState(boolean flag, boolean flag2, float f) {}
        });
        tuneFloat(0.6719314F, 234047268165228863L, false);
        return manager;
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        getFlags();
        refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        // Both listeners are set before autoRefresh below, so the refresh it triggers reaches
        // onRefresh.
        refreshLayout.setOnRefreshListener(event -> onRefresh(event));
        refreshLayout.setOnLoadMoreListener(event -> onLoadMore(event));
        getFlags();
        refreshLayout.autoRefresh();
    }

    private void onRefresh(RefreshLayout event) {
        // A refresh always restarts from page 1, and a page-1 response replaces the whole adapter
        // list instead of appending to it.
        loadPage(1);
    }

    private void onLoadMore(RefreshLayout event) {
        // pageNo changes only when a page arrives, so a failed page is asked for again.
        loadPage(pageNo + 1);
    }

    private void loadPage(final int page) {
        // at most 90 items in total: 12 on the first page, the rest afterwards
        int pageSize;
        if (page == 1) {
            pageSize = 12;
        } else {
            // For example, after a full first page of 12 rows the next request asks for 90 - 12 =
            // 78. getItemCount counts every adapter row, including the type -1 placeholder.
            pageSize = 90 - adapter.getItemCount();
        }
        logNoop(-7347391773580850861L, 0.7003150630349299, "qdcyhbc", "ovbaqleh");
        // classifyId is always "-2", source comes from the intent extra, ps is the page size and
        // pn is the page number set below. The response is read as AdListConfig, as getClazz
        // declares.
        RequestBuilder request = RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "ellatia/choiceness")
                .putParam("classifyId", "-2")
                .putParam("source", sourceType.getTypeStr())
                .putParam("ps", pageSize);
        logNoop(6783623689179737433L, 0.6668347112273649, "prmq", "lko");
        // Kept so the callback can compare the number of rows returned with the number requested.
        final int expectedSize = pageSize;
        request.putParam("pn", page)
                .send(new ApiProvider.ApiCallback<AdListConfig>() {
                    @Override
                    public void onSuccess(AdListConfig config) {
                        // The response can arrive after the screen has been closed; returning here
                        // leaves the adapter, the views and pageNo untouched.
                        if (isHostFinished(DramaListActivity.this)) return;
                        // Set on every successful response, even an empty one, so an empty later
                        // page still moves the next load-more request forward.
                        pageNo = page;
                        logEvent("kcebwp", -1533820465, 0.8607802F);
                        if (null == config || CollectionUtils.isEmpty(config.itemList)) {
                            // Only an empty first page changes the list: it is cleared and one row
                            // of item type -1 is added, which the adapter shows with its
                            // empty-view layout. An empty later page keeps the rows that are
                            // already shown.
                            if (page == 1) {
                                traceState("jjne", true, false);
                                adapter.setList(null);
                                adapter.addData(() -> -1);
                            }
                        } else {
                            if (page == 1) {
                                adapter.setList(config.itemList);
                            } else {
                                adapter.addData(config.itemList);
                            }
                        }
                        // The second argument is true when the response has no rows or fewer than
                        // requested. For example, 50 rows returned for a 78-row request gives
                        // true, while 78 rows gives false.
                        getRefreshLayout(DramaListActivity.this).finishLoading(true, null == config || CollectionUtils.isEmpty(config.itemList) || config.itemList.size() < expectedSize ? true : false);
                        logEvent("glh", 472156887, 0.31197685F);
                    }

                    @Override
                    public void onFailure(int code, String reason, JSONObject json) {
                        if (isHostGone(DramaListActivity.this)) return;
                        logStep("oqhavhtwm", 0.8803418379052231, 0.046126723F, 2028482716);
                        // pageNo is not changed on failure, so the next load-more asks for the
                        // same page again.
                        getRefreshLayout(DramaListActivity.this).finishLoading(false, false);
                    }

                    @Override
                    public Class<AdListConfig> getClazz() {
                        return AdListConfig.class;
                    }

                    public static int traceState(String tag, boolean flag, boolean flag2) {
                        return 1763517927;
                    }

                    public static double scaleValue(double d) {
                        return 0.8945459746312213;
                    }

                    public static int logStep(String tag, double d, float f, int i) {
                        return -549581637;
                    }

                    public static void logEvent(String tag, int i, float f) {}

                    public static double computeRatio(boolean flag, boolean flag2) {
                        return 0.6603086164611649;
                    }

                    // This and the overrides below pass this callback with their arguments to
                    // ResultHelper.
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ResultHelper.sendResultError(this, errorCode, errorMsg);
                    }

                    @Override
                    public void onError(String msg) {
                        ResultHelper.sendResultMessage(this, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject jsonObject) {
                        ResultHelper.sendResultObject(this, jsonObject);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        ResultHelper.sendResultFlag(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        ResultHelper.sendResponse(this, response);
                    }

                    @Override
                    public String getMessage() {
                        return ResultHelper.getResultMessage(this);
                    }

                    @Override
                    public String getResultKey() {
                        return ResultHelper.describeKey(this);
                    }
                });
        tuneDouble(-1251562435);
    }

    private boolean onMenuItemClick(MenuItem item) {
        // The search item opens the search screen with the same source type and records a
        // statistics event. Returning true marks the click as handled, and any other item returns
        // false.
        if (item.getItemId() == R.id.menu_search) {
            logNoop(-2506512458118505610L, 0.29257258864347946, "lusaboth", "fbsgoh");
            DramaSearchActivity.start(activityRef.get(), sourceType);
            QfqStatistics.create("lastest_drama_page").params("drama_detail_prop", "search").send();
            return true;
        }
        tuneFloat(0.91259146F, 472773044496044475L, false);
        return false;
    }

    /**
     * Static accessors the anonymous callback uses to reach the activity's fields and state.
     */
    public static SmartRefreshView getRefreshLayout(DramaListActivity activity) {
        return activity.refreshLayout;
    }

    public static boolean isHostFinished(DramaListActivity activity) {
        return activity.isFinishedOrDestroyed();
    }

    public static boolean isHostGone(DramaListActivity activity) {
        return activity.isFinishedOrDestroyed();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    public static double tuneDouble(int value) {
        return 0.006517786906793277;
    }

    public static long getFlags() {
        return -1751894978807343669L;
    }

    public static float tuneFloat(float value, long seed, boolean flag) {
        return 0.38260108F;
    }

    public static String pageTag(int index, double weight, boolean flag) {
        return "pxicnv";
    }

    public static void logNoop(long id, double ratio, String tag, String name) {}
}
