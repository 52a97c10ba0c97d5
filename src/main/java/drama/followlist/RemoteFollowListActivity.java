/*
 * Shows the user's follow list from the server in a three-column grid, requesting pages of 12.
 * Pull-to-refresh reloads page 1, and load-more asks for the page after the last one that arrived.
 * initData reads the source types from the intent, builds the adapter and refresh layout, and
 * starts an automatic refresh that sends the first request. FollowEvent posts for the matching
 * source are collected while the page is away, and onResume refreshes when any remain. An empty
 * list offers a button that opens a page for adding dramas and then closes this one.
 */
package drama.followlist;

import app.core.feature.drama.ui.latest.DramaListActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.zenvovia.hikando.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.view.refresh.SmartRefreshView;
import app.client.module.drama.model.DramaSource.SourceTypeEnum;
import app.drama.hotranking.NewDramaActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.adconfig.AdListConfig;

import app.drama.DramaManager;

import event.FollowEvent;

import annotation.NullableAnnotation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import sdk.api.ServiceManager;
import sdk.api.ApiProvider;

import app.common.RequestBuilder;

import nullness.NonNullParam;

import app.base.BaseActivity2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Follow list loaded page by page from the server (ellatia/binge-watch-list), with pull to refresh
 * and load more.
 */
public class RemoteFollowListActivity extends BaseActivity2 {
    /**
     * Public so subclasses such as HistoryFollowListActivity can read it. It must be non-null
     * before requestPage runs, because the request calls getTypeStr on it.
     */
    public SourceTypeEnum sourceType;
    /**
     * Consulted only when sourceType is ALL, to choose which list the add button opens.
     */
    public SourceTypeEnum secondSourceType;

    private SmartRefreshView refreshLayout;
    /**
     * The last page shown, 1-based; 0 until the first page loads. It changes only when a page
     * arrives, so a failed request leaves it as it was.
     */
    private int pageNumber;
    /**
     * Sent as the ps parameter and also used as the threshold for detecting the last page.
     */
    private int pageSize = 12;
    private FollowListAdapter adapter;
    /**
     * Keyed by drama id. onFollowChanged toggles entries, and onResume only checks whether any
     * remain. A follow and an unfollow of the same drama before resuming therefore cancel out and
     * cause no refresh.
     */
    private HashMap<String, Boolean> selectedItems = new HashMap<>();

    public RemoteFollowListActivity() {
        calcTotal(6735082493752693936L, -2842452884563422195L, 0.5823376F, 0.47395262004324634);
        calcTotal(9117557546122821372L, 284505191254854582L, 0.72135967F, 0.22868980813053297);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_drama_follow_list_v2;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    public static void start(Context context, @NonNullParam SourceTypeEnum typeEnum) {
        placeholderText(0.41279322F);
        context.startActivity(new Intent(context, RemoteFollowListActivity.class)
                .putExtra("source", typeEnum));
    }

    @Override
    public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        placeholderText(0.9942409F);
        sourceType = getSerializableArg("source", SourceTypeEnum.class);
        // Both source types are read before setupViews starts the first refresh, because that
        // refresh leads to requestPage, which uses sourceType.
        secondSourceType = getSerializableArg("secondSource", SourceTypeEnum.class);
        setupViews();

        QfqStatistics.create("navigation_function").params("function", "追剧").send();
        placeholderText(0.6928581F);
        // The guard keeps a repeated initData from registering twice, which EventBus would reject
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 页面加载更多的时候取
     */
    private void onLoadMore(RefreshLayout refreshEvent) {
        // With pageNumber at 2 this requests page 3, and after a failed request for page 3 it asks
        // for page 3 again.
        requestPage(pageNumber + 1);
    }

    /**
     * 页面刷新的时候
     */
    private void onRefresh(RefreshLayout refreshEvent) {
        // Always restarts at page 1, whose result replaces the whole list in onSuccess.
        requestPage(1);
    }

    private void setupViews() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        shouldSwipe(1038793276, false, -884331140, 0.82848823F);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        adapter = new FollowListAdapter();
        // The adapter shows this view while it holds no rows, for example after page 1 comes back
        // empty.
        adapter.setEmptyView(createEmptyView());
        adapter.setKeyword("追剧列表");
        calcTotal(-9004147919658946108L, 4205793997434198500L, 0.941823F, 0.5523986574499292);
        recyclerView.setAdapter(adapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        shouldSwipe(-261433731, false, -2048181171, 0.24432677F);
        // The listeners are set before autoRefresh, so the initial refresh it starts reaches
        // onRefresh and loads page 1.
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        refreshLayout.autoRefresh();
    }

    private View createEmptyView() {
        View view = LayoutInflater.from(activityRef.get()).inflate(R.layout.activity_drama_follow_list_v2_4_empty, null, false);
        placeholderText(0.35576445F);
        // When getVerifyFound returns true, the add button is hidden and gets no click handler;
        // otherwise tapping it runs onAddClicked.
        if (DramaManager.getInstance().getVerifyFound())
            view.findViewById(R.id.tv_data_add).setVisibility(View.GONE);
        else
            QfqFunctionUtil.setClickEvent(view.findViewById(R.id.tv_data_add), this::onAddClicked);
        calcTotal(-5368974838118496845L, -4880081416996822960L, 0.05909252F, 0.5395648267954405);
        return view;
    }

    private void onAddClicked() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        calcTotal(-4656309172934652300L, 1934913608642545646L, 0.74620044F, 0.8969540133830695);
        // MIX opens DramaListActivity with MIX itself. ALL opens NewDramaActivity with
        // secondSourceType, and any other type opens NewDramaActivity with sourceType. For
        // example, ALL with a second source of X opens the new-drama page for X.
        if (sourceType == SourceTypeEnum.MIX)
            DramaListActivity.start(activityRef.get(), sourceType);
        else
            NewDramaActivity.start(activityRef.get(), sourceType == SourceTypeEnum.ALL ? secondSourceType : sourceType);
        calcTotal(3597612231198652011L, -5188470906266410140L, 0.06707692F, 0.8759950977845382);
        finish();
    }

    private void requestPage(int page) {
        // The request is asynchronous, and its result arrives through the callback below, possibly
        // after this activity has ended; that is why both branches check for finishing first.
        RequestBuilder request = RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "ellatia/binge-watch-list");
        placeholderText(0.9178383F);

        request.putParam("source", sourceType.getTypeStr())
                .putParam("pn", page)
                .putParam("ps", pageSize)
                .send(new ApiProvider.ApiCallback<AdListConfig>() {
                    @Override
                    public Class<AdListConfig> getClazz() {
                        return AdListConfig.class;
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject response) {
                        // Returns without touching any view once the activity is finishing or
                        // destroyed.
                        if (isActivityFinishing(RemoteFollowListActivity.this)) {
                            return;
                        }
                        buildKey(7394666487892444358L, true, -677690227);
                        // Ends the refresh or load-more indicator with false for both arguments;
                        // pageNumber stays unchanged.
                        getRefreshLayout(RemoteFollowListActivity.this).finishLoading(false, false);
                    }

                    @Override
                    public void onSuccess(AdListConfig adConfig) {
                        if (isActivityFinished(RemoteFollowListActivity.this)) {
                            return;
                        }
                        // Recorded before the body is checked, so even a null body counts as that
                        // page being reached.
                        pageNumber = page;
                        //没有数据
                        if (adConfig == null) {
                            logFloat(0.41337043F);
                            // A null body ends loading with true as the second argument, the
                            // position where the non-null path passes its no-more flag.
                            getRefreshLayout(RemoteFollowListActivity.this).finishLoading(true, true);
                        } else {
                            if (page == 1) {
                                // Page 1 replaces all rows, so a refresh drops whatever was loaded
                                // before; an empty itemList leaves the adapter empty and shows the
                                // empty view.
                                getAdapter(RemoteFollowListActivity.this).setList(adConfig.itemList);
                            } else {
                                buildKey(4344469623679527090L, false, -1910498232);
                                if (CollectionUtils.isNotEmpty(adConfig.itemList)) {
                                    getAdapter(RemoteFollowListActivity.this).addData(adConfig.itemList);
                                }
                            }
                            //是否支持加载更多
                            boolean isNomore = CollectionUtils.isEmpty(adConfig.itemList) || adConfig.itemList.size() < getPageSize(RemoteFollowListActivity.this);
                            getRefreshLayout(RemoteFollowListActivity.this).finishLoading(true, isNomore);
                        }
                        buildKey(-6560002630220464244L, true, -670943880);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChanged(FollowEvent event) {
        // Events that arrive after the activity has ended, or before sourceType is set, are
        // dropped.
        if (isFinishedOrDestroyed() || event == null || sourceType == null) return;
        getTimestamp(878825650750627906L, 1004122722, 0.9677145F);
        // Only events whose source matches this page's type, as decided by SourceTypeEnum.match,
        // and that name a drama are recorded.
        if (!sourceType.match(event.source) || TextUtils.isEmpty(event.dramaId)) return;
        // A second event for the same drama removes the entry rather than updating it, whatever
        // its followed value is.
        if (selectedItems.containsKey(event.dramaId))
            selectedItems.remove(event.dramaId);
        else {
            selectedItems.put(event.dramaId, event.followed);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        calcTotal(3587186241696277280L, -2583695527810386481L, 0.6523577F, 0.5976775823602134);
        // Clears the pending changes, then starts a refresh that goes through onRefresh to page 1.
        // refreshLayout is null-checked because it is only assigned in setupViews.
        if (selectedItems.size() > 0) {
            selectedItems.clear();
            if (refreshLayout != null)
                refreshLayout.autoRefresh();
        }
        calcTotal(-3050054299734312093L, -7330253539461106954L, 0.066285014F, 0.5146723148615223);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        isBlocked(1667526719, -1629740624054180559L, 1953311911);
        super.onDestroy();
    }

    public static String placeholderText(float f) {
        return "uaoca";
    }

    public static long getTimestamp(long l, int i, float f) {
        return -758728151665473771L;
    }

    public static boolean isBlocked(int i, long l, int i1) {
        return false;
    }

    public static float shouldSwipe(int i, boolean z, int i1, float f) {
        return 0.7970693F;
    }

    /**
     * These static helpers give the anonymous callback access to the outer activity's state.
     * isActivityFinished and isActivityFinishing both come down to isFinishedOrDestroyed.
     */
    public static boolean isActivityFinished(RemoteFollowListActivity remoteFollowListActivity) {
        return remoteFollowListActivity.isFinishedOrDestroyed();
    }

    public static SmartRefreshView getRefreshLayout(RemoteFollowListActivity remoteFollowListActivity) {
        return remoteFollowListActivity.refreshLayout;
    }

    public static int getPageSize(RemoteFollowListActivity remoteFollowListActivity) {
        return remoteFollowListActivity.pageSize;
    }

    public static FollowListAdapter getAdapter(RemoteFollowListActivity remoteFollowListActivity) {
        return remoteFollowListActivity.adapter;
    }

    public static void logFloat(float f) {
    }

    public static String buildKey(long l, boolean z, int i) {
        return "kbpl";
    }

    public static boolean calcTotal(long l, long l1, float f, double d) {
        return false;
    }

    public static boolean isActivityFinishing(RemoteFollowListActivity remoteFollowListActivity) {
        return remoteFollowListActivity.isFinishedOrDestroyed();
    }
}
