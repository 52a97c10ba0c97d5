/*
 * Shows a paged, three-column ranking fetched from the server for the selected source type, with a
 * refresh control that moves to the next page. Paging wraps back to page 1 once the server runs
 * out of items. setSourceType resets to page 1 and bumps sourceVersion. loadData allows one
 * request at a time, guarded by loading, and each callback compares its captured version with
 * sourceVersion. A response for an older source is dropped, and onFinish then starts a request for
 * the current one. The nested adapter fills each cell and sizes items from the screen width.
 */
package app.drama.view2;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.hikando.R;

import java.util.List;

import org.json.JSONObject;

import app.client.module.drama.model.DramaSource;
import app.drama.core.content.model.DramaItem;

import app.drama.DramaManager;

import annotation.NonNullAnnotation;

import sdk.api.ServiceManager;
import sdk.api.ApiProvider;

import app.common.RequestBuilder;

import app.adconfig.AdListConfig;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class HotSearchView extends FrameLayout {
    private boolean detached = true;
    private HotSearchAdapter adapter;

    /**
     * One-based page sent with the next request; it is set to 0 so that refresh's increment wraps
     * it to 1, and each request asks for pageSize items.
     */
    private int page = 1;
    private final int pageSize = 30;
    /**
     * True while a request is in flight; refresh and loadData return early, and onFinish clears
     * it.
     */
    private boolean loading;

    private DramaSource.SourceTypeEnum sourceType;
    /**
     * Incremented on each setSourceType call; every request captures it so stale callbacks can
     * tell they are out of date.
     */
    private int sourceVersion;


    public HotSearchView(@NonNull Context context) {
        this(context, null);
    }

    public HotSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HotSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_hot_search_list, this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_refresh), this::refresh);

        RecyclerView rvHotSearch = findViewById(R.id.rv_hot_search);
        rvHotSearch.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvHotSearch.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NonNullAnnotation Rect outRect, @NonNull @NonNullAnnotation View view, @NonNull @NonNullAnnotation RecyclerView parent, @NonNull @NonNullAnnotation RecyclerView.State state) {
                // Every cell except the first of each row gets a 20dp left gap: positions 1, 2, 4
                // and 5 do, while 0 and 3 do not.
                if (parent.getChildAdapterPosition(view) % 3 != 0) {
                    outRect.set(SizeUtils.dp2px(20), 0, 0, 0);
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        });
        rvHotSearch.setAdapter(this.adapter = new HotSearchAdapter());
    }

    private void refresh() {
        // While a request runs, taps are ignored; otherwise the page advances, and a failure
        // undoes the step.
        if (loading) {
            return;
        }
        page++;
        loadData();
    }

    public void setSourceType(DramaSource.SourceTypeEnum source) {
        // If a request is already running, its result is dropped and the new source is fetched
        // once it finishes.
        page = 1;
        sourceType = source;
        sourceVersion++;
        // sourceType must be non-null here, since loadData calls getTypeStr on it.
        loadData();
    }

    private void loadData() {
        if (loading) {
            return;
        }
        loading = true;
        // Captured so the callbacks below can detect a setSourceType call made while this request
        // was running.
        final int version = sourceVersion;
        RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "ellatia/top-search")
                .putParam("pn", page)
                .putParam("ps", pageSize)
                .putParam("source", sourceType.getTypeStr())
                .send(new ApiProvider.ApiCallback<AdListConfig>() {
                    @Override
                    public Class<AdListConfig> getClazz() {
                        return AdListConfig.class;
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // loading is cleared first so the reload can pass its guard; by then
                        // setSourceType has already reset page to 1 for the new source.
                        loading = false;
                        if (version != sourceVersion) {
                            loadData();
                        }
                    }

                    @Override
                    public void onSuccess(AdListConfig responseData) {
                        // Stale or unusable results are ignored here; onFinish takes care of
                        // fetching the current source.
                        if (responseData == null || detached || version != sourceVersion) {
                            return;
                        }

                        List<DramaItem> itemList = responseData.itemList;
                        int itemCount = itemList == null ? 0 : itemList.size();
                        // Past the last page: start over from the first one
                        if (page > 1 && itemCount == 0) {
                            // loading is reset here because onFinish has not run yet, and loadData
                            // would otherwise return at once; for example, page 4 returning 0
                            // items reloads page 1.
                            loading = false;
                            page = 1;
                            loadData();
                            return;
                        }

                        // Last page reached: the next refresh wraps back to page 1
                        if (page > 1 && itemCount < pageSize) {
                            // refresh increments before loading, so page 0 becomes 1. For example,
                            // page 3 returning 12 of 30 items makes the next refresh fetch page 1.
                            // A short first page keeps page at 1, so the next refresh asks for
                            // page 2, and if that is empty it wraps through the branch above.
                            page = 0;
                        }

                        adapter.setList(responseData.itemList);
                    }

                    @Override
                    public void onFailure(int requestCode, String requestMsg, JSONObject responseJson) {
                        // The increment from refresh is undone only for the current source,
                        // because setSourceType has already reset the page for a newer one.
                        if (version == sourceVersion) {
                            page--;
                        }
                    }
                });
    }

    public class HotSearchAdapter extends BaseMultiItemQuickAdapter<DramaItem, BaseViewHolder> {
        public HotSearchAdapter() {
            addItemType(0, R.layout.view_drama_hot_search_list_4_item);
        }

        @Override
        public void convert(@NonNullAnnotation BaseViewHolder holder, DramaItem item) {
            // Positions share a rank per row of three: positions 0–2 get rank 1, and position 9
            // gets rank 4. Ranks 1–3 use the red badge and higher ranks use the blue one.
            int rank = 1 + holder.getAdapterPosition() / 3;
            TextView tvTagNum = holder.findView(R.id.tv_number);
            tvTagNum.setText(String.valueOf(rank));
            tvTagNum.setBackgroundResource(rank > 3 ? R.mipmap.drama_hot_search_4_tag_num_blue : R.mipmap.drama_hot_search_4_tag_num_red);

            holder.setText(cn.widget.sdk.R.id.tv_title, item.title);
            QfqImageUtil.load(holder.findView(R.id.iv_drama_cover), item.coverImgUrl, SizeUtils.dp2px(62), SizeUtils.dp2px(100), SizeUtils.dp2px(4));
            holder.setText(R.id.tv_tag_play_count, item.getViewCountDisplay());
            holder.setText(R.id.tv_tag_classify, item.getClassifyDisplayName());
            holder.findView(R.id.iv_vip_tag).setVisibility(item.isVipSource() ? View.VISIBLE : View.GONE);
            holder.setText(cn.braretro.content.R.id.tv_desc, item.introduce);
            // Taps play the item, passing a fixed label as the play origin.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> DramaManager.getInstance().playEpisode(item, "热搜榜"));
        }

        @NonNullAnnotation
        @Override
        public BaseViewHolder onCreateDefViewHolder(@NonNullAnnotation ViewGroup parent, int viewType) {
            BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
            if (viewType == 0) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                int minWidth = SizeUtils.dp2px(260);
                // The item width is the screen width minus 110dp, but never below 260dp. For
                // example, a 360dp-wide screen gives 250dp, so 260dp is used.
                int width = QfqDensityUtil.getScreenWidth(parent.getContext()) - SizeUtils.dp2px(110);
                lp.width = width >= minWidth ? width : minWidth;
                holder.itemView.setLayoutParams(lp);
            }
            return holder;
        }
    }
}
