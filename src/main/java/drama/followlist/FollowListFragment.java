/*
 * Shows followed dramas in a three-column grid loaded page by page from the
 * "ellatia/binge-watch-list" endpoint. A pull refresh loads page 1 and a load-more loads page+1,
 * with page advancing only after a successful response. The header view offers a button for adding
 * dramas unless DramaManager's verify flag is set. FollowEvents that match sourceType are recorded
 * in clickedMap, and when the fragment becomes visible with pending entries the map is cleared and
 * the list reloads. newInstance stores the two source types that onCreateView reads back.
 */
package drama.followlist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenvovia.hikando.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.adconfig.AdListConfig;
import app.base.BaseFragment;
import app.common.RequestBuilder;
import app.drama.DramaManager;
import app.drama.hotranking.NewDramaActivity;
import app.view.refresh.SmartRefreshView;
import app.client.module.drama.model.DramaSource.SourceTypeEnum;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import event.FollowEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import sdk.api.ApiProvider;
import sdk.api.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 关注页
 */
public class FollowListFragment extends BaseFragment {

    private SmartRefreshView refreshLayout;
    /**
     * The last page number that loaded successfully; onLoadMore requests one past it.
     */
    private int page;
    /**
     * Sent as "ps" and also used to decide that no more pages follow.
     */
    private int pageSize = 12;

    private FollowListAdapter adapter;

    public SourceTypeEnum sourceType;
    public SourceTypeEnum secondSourceType;

    /**
     * Only whether this map is empty is read; the stored booleans are never used.
     */
    private HashMap<String, Boolean> clickedMap = new HashMap<>();

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_drama_follow_list_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        sourceType = getSerializableArgument("source", SourceTypeEnum.class);
        secondSourceType = getSerializableArgument("secondSource", SourceTypeEnum.class);
        initView();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new FollowListAdapter();
        // The header is always present, above the followed dramas.
        adapter.addHeaderView(createEmptyView());
        adapter.setKeyword("追剧列表");
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Triggers onRefresh, so the first page loads as soon as the view is built.
        refreshLayout.autoRefresh();
    }

    private void onRefresh(RefreshLayout event) {
        loadDramas(1);
    }


    private void onLoadMore(RefreshLayout event) {
        loadDramas(page + 1);
    }

    private void loadDramas(int p) {
        RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "ellatia/binge-watch-list")
                .putParam("source", sourceType.getTypeStr())
                .putParam("pn", p).putParam("ps", pageSize).send(new ApiProvider.ApiCallback<AdListConfig>() {
                    @Override
                    public Class<AdListConfig> getClazz() {
                        return AdListConfig.class;
                    }

                    @Override
                    public void onSuccess(AdListConfig value) {
                        if (isFragmentDestory()) return;
                        // page is updated before the value is checked, so even a null response
                        // counts as page p having loaded.
                        page = p;
                        if (value == null) {
                            refreshLayout.finishLoading(true, true);
                        } else {
                            if (p == 1) {
                                // Page 1 replaces the whole list; later pages append only when
                                // they carry items.
                                adapter.setList(value.itemList);
                            } else {
                                if (CollectionUtils.isNotEmpty(value.itemList))
                                    adapter.addData(value.itemList);
                            }
                            // The second argument is true when the page is empty or short, e.g. 7
                            // items against a page size of 12.
                            refreshLayout.finishLoading(true, CollectionUtils.isEmpty(value.itemList) || value.itemList.size() < pageSize);
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg, JSONObject json) {
                        if (isFragmentDestory()) return;
                        // page is left unchanged on failure, so the next load-more asks for the
                        // same page again.
                        refreshLayout.finishLoading(false, false);
                    }
                });
    }


    private View createEmptyView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_drama_follow_list_v2_4_empty, null, false);
        // When the flag is set the add button is hidden and no click handler is attached.
        if (DramaManager.getInstance().getVerifyFound()) {
            view.findViewById(R.id.tv_data_add).setVisibility(View.GONE);
        } else {
            QfqFunctionUtil.setClickEvent(view.findViewById(R.id.tv_data_add), this::openAddDramas);
        }
        return view;
    }

    private void openAddDramas() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        // For the ALL source type, the add screen opens with the secondary source type.
        NewDramaActivity.start(getActivity(), sourceType == SourceTypeEnum.ALL ? secondSourceType : sourceType);
    }

    public static FollowListFragment newInstance(SourceTypeEnum sourceType, SourceTypeEnum secondSourceType) {
        Bundle args = new Bundle();
        // These keys must match the ones read in onCreateView.
        args.putSerializable("source", sourceType);
        args.putSerializable("secondSource", secondSourceType);
        FollowListFragment fragment = new FollowListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(FollowListFragment.this)) {
            EventBus.getDefault().unregister(FollowListFragment.this);
        }
        super.onDestroy();
    }


    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (visible) {
            // reload once follow state changed while the page was hidden
            if (clickedMap.size() > 0) {
                // Clearing before the refresh makes one reload cover every change gathered while
                // the page was hidden.
                clickedMap.clear();
                if (refreshLayout != null)
                    refreshLayout.autoRefresh();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FollowEvent event) {
        if (isFragmentDestory() || event == null || sourceType == null) return;
        // Because events toggle, a follow followed by an unfollow of the same drama leaves the map
        // empty, and no reload happens.
        if (sourceType.match(event.sourceType) && !TextUtils.isEmpty(event.compilationsId)) {
            // a second event for the same drama cancels the first one
            if (clickedMap.containsKey(event.compilationsId))
                clickedMap.remove(event.compilationsId);
            else
                clickedMap.put(event.compilationsId, event.isBingeWatch);
        }
    }


}
