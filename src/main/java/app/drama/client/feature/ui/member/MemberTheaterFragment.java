/*
 * Shows a paged, three-column grid of member-only drama cards, and opens a membership purchase
 * dialog when any card is tapped. initView sets up the grid, spacing, load-more listener and
 * adapter, then asks for page 1. loadPage fetches pages and marks the first of every seven items
 * as a full-width card. The span lookup, the spacing decoration and the load-more threshold all
 * rely on this repeating block of one wide card followed by two rows of three. The page, loading
 * and hasMoreData fields are shared between the scroll listener and the request callbacks.
 */
package app.drama.client.feature.ui.member;

import app.drama.video.business.ui.membership.MembershipPackageListActivity;
import galrevio.ogyrpx2.xgcp9.klmmdrymcl7.ntfchgax9.risqjmyan0.DramaCardAdapter;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.zenvovia.hikando.R;

import org.json.JSONObject;

import app.adconfig.AdListConfig;

import app.drama.MemberManager;

import dialog.PremiumDialog;

import sdk.api.ServiceManager;
import sdk.api.ApiProvider;

import app.common.RequestBuilder;

import entity.ListItem;

import app.base.BaseFragment;

import vch.qqf.common.QfqStatistics;

/**
 * VIP会员短剧 Tab 页
 */
public class MemberTheaterFragment extends BaseFragment {
    /**
     * Assigned before setAdapter; the span lookup reads it only when layout asks for span sizes.
     */
    private DramaCardAdapter adapter;
    /**
     * Last requested page; the scroll listener increments it before loading and a failed request
     * decrements it again.
     */
    private int page = 1;
    /**
     * Fourteen is two blocks of seven, so full pages keep page-local indices aligned with adapter
     * positions modulo 7.
     */
    private int pageSize = 14;
    /**
     * True while a request is in flight; both the scroll trigger and loadPage refuse to start
     * another.
     */
    private boolean loading;
    private boolean hasMoreData = true;

    public static MemberTheaterFragment newInstance() {
        Bundle args = new Bundle();
        MemberTheaterFragment fragment = new MemberTheaterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_member_theater;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initView();
        QfqStatistics.create("navigation_function")
                .params("function", "VIP尊享短剧")
                .send();
    }

    private void initView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        // 3列GridLayoutManager
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Type 1 is the wide card set in loadPage and -1 is the empty placeholder; both
                // take all three spans.
                int type = adapter.getItemViewType(position);
                if (type == -1 || type == 1) {
                    return 3;  // 整行占满
                }
                return 1;
            }
        });

        // 设置间距
        int hGap = SizeUtils.dp2px(8);
        int vGap = SizeUtils.dp2px(20);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Place within the seven-item block: 0 is the wide card, and 1 to 6 fill two rows
                // of three.
                int column = position % 7;
                int left = 0;
                int right = 0;
                int top = 0;
                int bottom = 0;

                if (column != 0) {
                    // Shifts the range to 0..5 so column % 3 is the place in the row; position 9
                    // gives 2, then 1, and gets hGap, while position 8 gives 0 and starts its row
                    // flush left.
                    column--;

                    if (column % 3 == 0) {
                        left = 0;
                    } else {
                        left = hGap;
                    }
                }

                if (position == 0) {
                    top = 0;
                } else {
                    top = vGap;
                }
                outRect.set(left, top, right, bottom);
            }
        });

        recyclerView.setLayoutManager(manager);

        // 滚动到底部加载更多
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && !loading
                        && hasMoreData) {
                    int lastPosition = manager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = manager.getItemCount();
                    // With 14 items the right side is 14 - 1 - (0 + 1) = 12, so loading starts
                    // once item 11 is fully visible.
                    if (lastPosition + 1 >= totalItemCount - 1 - (totalItemCount % 7 + 1)) {
                        loadPage(++page);
                    }
                }
            }
        });

        adapter = new DramaCardAdapter();
        // VIP 尊享点击拉起 VIP 开通弹窗
        adapter.setItemClickListener(this::onVipClick);
        adapter.setSourceTag("VIP会员短剧");
        recyclerView.setAdapter(adapter);

        page = 1;
        loadPage(1);
    }

    private void onVipClick(View view) {
        showPremiumDialog();
    }

    private PremiumDialog premiumDialog;
    /**
     * The dialog is built on the first click and reused afterwards.
     */
    private void showPremiumDialog() {
        if (premiumDialog == null) {
            premiumDialog = new PremiumDialog(getActivity()) {
                @Override
                public void onShow() {
                    setCancelable(false);
                }

                @Override
                public void onConfirm() {
                    MemberTheaterFragment.this.startActivity(new Intent(MemberTheaterFragment.this.getActivity(), MembershipPackageListActivity.class));
                    QfqStatistics.create("paidMember_popup").params("paidMember_popup_desc", "click").send();
                }

                @Override
                public void onCancel() {
                    QfqStatistics.create("paidMember_popup").params("paidMember_popup_desc", "close").send();
                }

                @Override
                public int getLayoutId() {
                    return R.layout.dialog_drama_premium_open;
                }
            };
        }
        premiumDialog.show();
    }

    private void loadPage(int page) {
        // The parameter shadows the page field; the callbacks below compare against this requested
        // value.
        if (loading || !hasMoreData) return;
        loading = true;
        // Requests one page, with ps as the page size and pn as the page number, filtered by
        // classifyId and the sources MemberManager reports.
        RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "ellatia/choiceness")
                .putParam("classifyId", "-2")
                .putParam("source", MemberManager.getInstance().getDramaSources())
                .putParam("ps", pageSize)
                .putParam("pn", page)
                .send(new ApiProvider.ApiCallback<AdListConfig>() {
                    @Override
                    public Class<AdListConfig> getClazz() {
                        return AdListConfig.class;
                    }

                    @Override
                    public void onSuccess(AdListConfig data) {
                        // Responses that arrive after the fragment is destroyed change nothing.
                        if (isFragmentDestory()) {
                            return;
                        }
                        boolean hasData = data != null && CollectionUtils.isNotEmpty(data.itemList);
                        if (hasData) {
                            // 每7个中的第1个设为整行类型
                            CollectionUtils.forAllDo(data.itemList, (index, item) -> {
                                // Uses the index within this response, which matches adapter
                                // position modulo 7 because earlier full pages hold 14 items.
                                if (index % 7 == 0) {
                                    item.setItemType(1);
                                }
                            });

                            if (page == 1) {
                                adapter.setList(data.itemList);
                            } else {
                                adapter.addData(data.itemList);
                            }
                        } else if (page == 1) {
                            // An empty first page shows one placeholder ListItem returning -1,
                            // which the span lookup stretches across the row.
                            adapter.setList(CollectionUtils.newArrayList((ListItem) () -> -1));
                        }
                        loading = false;
                        // A page shorter than 14 items, or an empty one, ends paging; exactly 14
                        // keeps it open.
                        hasMoreData = data != null && CollectionUtils.isNotEmpty(data.itemList) && data.itemList.size() >= pageSize;
                    }

                    @Override
                    public void handleFailure(int code, String msg, JSONObject data) {
                        if (isFragmentDestory()) {
                            return;
                        }
                        loading = false;
                        // Undoes the scroll listener's pre-increment so the next scroll retries
                        // the same page; a failed page 1 leaves 0, and the next scroll asks for
                        // page 1 again.
                        MemberTheaterFragment.this.page--;
                    }
                });
    }
}
