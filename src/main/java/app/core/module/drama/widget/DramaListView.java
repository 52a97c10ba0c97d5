/*
 * A drama grid with load-more paging that fetches the whole drama list from DramaManager once and
 * then serves fixed-size pages from that cached list. reload or reloadReversed starts the fetch.
 * Its callback filters the result, may reverse it, hands it to the OnDataBackListener, stores it
 * in dramas and shows page 1. Each later load-more only raises page and slices the next block from
 * dramas. The requesting and detached flags are shared with the callback: the first stops
 * overlapping fetches, the second stops late callbacks from touching a view that has left the
 * window.
 */
package app.core.module.drama.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.zenvovia.hikando.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.sample.app.login.WxLoginManager;

import app.view.refresh.SmartRefreshView;
import app.content.drama.feature.ui.home.DramaSetAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import listener.DramaListCallback;
import drama.DramaManager;

/**
 * Pull-to-refresh is switched off, so the footer's load-more is the only paging gesture.
 */
public class DramaListView extends SmartRefreshView {

    private OnDataBackListener listener;
    private boolean reverseOrder;
    private boolean detached;
    /**
     * True only while a fetch is in flight, so repeated reload calls during that time are dropped.
     */
    private boolean requesting;
    /**
     * One-based; it indexes slices of dramas, not server pages, once data is held.
     */
    private int page = 1;
    private int pageSize = 12;
    private List<DPDrama> dramas = new ArrayList<>();
    private RecyclerView recyclerView;
    private DramaSetAdapter adapter;

    public DramaListView(Context context) {
        this(context, null);
    }

    public DramaListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewGroup.inflate(context, R.layout.view_request_all_drama_list, this);
        setEnableRefresh(false);
        setRefreshFooter(new ClassicsFooter(context));
        setOnLoadMoreListener(this::onLoadMore);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        adapter = new DramaSetAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setKeyword("共他分类");
    }

    /**
     * Raises page before slicing and never fetches. With nothing cached, loadPage just ends the
     * load-more.
     */
    private void onLoadMore(RefreshLayout refreshState) {
        int page = ++this.page;
        loadPage(page);
    }

    // Shows one page taken from the already loaded list
    private void loadPage(int page) {
        if (dramas.isEmpty()) {
            finishLoading(false, false);
            return;
        }
        // With pageSize 12 and 30 dramas, page 2 gives indexes 12 to 24. Page 3 gives 24 to 36,
        // clamped to 30.
        int startIndex = (page * pageSize) - pageSize;
        int endIndex = page * pageSize;
        if (endIndex > dramas.size()) {
            endIndex = dramas.size();
        }
        // Page 1 replaces the adapter's contents, so a reload does not stack on old rows.
        if (page == 1) {
            adapter.setDramas(dramas.subList(startIndex, endIndex));
        } else {
            adapter.appendDramas(dramas.subList(startIndex, endIndex));
        }
        // The second flag is true when this slice reaches the end of the list, as page 3 in the
        // example above does.
        finishLoading(true, endIndex >= dramas.size());
    }

    // The full list is requested once; later pages are served from it
    private void requestPage(final int page) {
        // Once any dramas are held, this serves from memory without asking DramaManager again.
        if (dramas.size() > 0) {
            loadPage(page);
            return;
        }
        if (requesting) {
            return;
        }
        requesting = true;

        DramaManager.getInstance().requestDramas(page, 0, new DramaListCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> extra) {
                requesting = false;
                // A callback after detach returns before loadPage, so the load-more state is left
                // as it is.
                if (detached) {
                    return;
                }
                // An empty or null result leaves dramas empty, so loadPage below ends with the
                // failure flags.
                if (dramaList == null || dramaList.isEmpty()) {
                    if (listener != null) {
                        listener.onDataLoaded(null);
                    }
                } else {

                    // For these config codes, dramas with an id up to 15 are left out
                    String code = WxLoginManager.getInstance().getConfig().getCode();
                    // Removes entries from the received list in place while iterating; the
                    // iterator is what allows removal without a concurrent-modification error.
                    if ("0".equals(code) || "20010".equals(code)) {
                        Iterator<? extends DPDrama> iterator = dramaList.iterator();
                        while (iterator.hasNext()) {
                            DPDrama dpDrama = iterator.next();
                            if (dpDrama.id <= 15) {
                                iterator.remove();
                            }
                        }
                    }

                    // Order is fixed only here at fetch time, so the reverse flag affects only the
                    // first load.
                    if (reverseOrder) {
                        Collections.reverse(dramaList);
                    }
                    if (listener != null) {
                        listener.onDataLoaded((List<DPDrama>) dramaList);
                    }
                    dramas.addAll(dramaList);
                }
                loadPage(page);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                requesting = false;
                if (detached) {
                    return;
                }
                if (listener != null) {
                    listener.onError();
                }
                // Builds a text that is not used.
                String.format("requestAllDrama page:%d error[%d, %s]", page, errorCode, errorMsg);
                // Still called so the footer's load-more finishes even after an error.
                loadPage(page);
            }
        });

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

    public DramaSetAdapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        recyclerView.setLayoutManager(layout);
    }

    public void setOnDataBackListen(OnDataBackListener listen) {
        this.listener = listen;
    }

    public void setPageSize(int size) {
        this.pageSize = size;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    /**
     * dramas is not cleared here, so when data is already held this only re-shows page 1 in its
     * existing order.
     */
    public void reload() {
        page = 1;
        reverseOrder = false;
        requestPage(page);
    }

    public void reloadReversed() {
        page = 1;
        reverseOrder = true;
        requestPage(page);
    }

    public interface OnDataBackListener {
        void onDataLoaded(List<DPDrama> dramaList);

        void onError();
    }
}
