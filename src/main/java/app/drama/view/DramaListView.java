/*
 * Paged grid of dramas for a genre or a keyword search, with load-more driven by the refresh
 * footer. loadGenre and search reset to page 1 and call requestDramas. requestDramas fetches one
 * classified batch from CompilationRepository, filters it, orders it and keeps it in result.
 * Paging then happens locally: onLoadMore only advances currentPage, and showCurrentPage slices
 * result.dramas into pageSize chunks without another request. Callbacks that arrive after detach
 * are dropped, and the optional DataListener hears about errors and every page shown.
 */
package app.drama.view;

import app.drama.core.content.model.DramaItem;
import app.drama.genre.DramaGenres.GenreIds;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenvovia.hikando.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.Collections;
import java.util.List;

import com.zenvovia.app.feature.ui.home.DramaApiAdapter;
import app.view.refresh.SmartRefreshView;

import data.compilation.CompilationRepository;

import app.events.ErrorListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import model.CompilationPageResponse;
public class DramaListView extends SmartRefreshView {
    private RecyclerView recyclerView;
    /**
     * One-based page index into result.dramas; loadGenre and search reset it to 1, and onLoadMore
     * increments it.
     */
    private int currentPage;
    private int genreId;
    private DramaApiAdapter adapter;
    private int pageSize;
    /**
     * Whole filtered and sorted batch from the last non-empty response; null when there is nothing
     * to page, which makes onLoadMore stop immediately.
     */
    private CompilationPageResponse result;
    private DataListener listener;
    /**
     * Set while off-window so late repository callbacks return before touching the adapter or
     * listener.
     */
    private boolean detached;
    /**
     * Both entry points set this to true, so the reverse step in onResult always runs.
     */
    private boolean descending;

    public DramaListView(Context context) {
        this(context, null);
    }

    public DramaListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentPage = 1;
        pageSize = 20;
        inflate(context, R.layout.view_request_all_drama_list, this);
        // Pull-to-refresh is disabled; only the footer's load-more gesture drives paging.
        setEnableRefresh(false);
        setRefreshFooter(new ClassicsFooter(context));
        setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        recyclerView = findViewById(R.id.recyclerView);
        // Three columns by default; setLayoutManager can replace this after construction.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new DramaApiAdapter("共他分类");
        recyclerView.setAdapter(adapter);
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

    public void reload() { loadGenre(GenreIds.ALL); }

    public void loadGenre(int genreId) {
        this.genreId = genreId;
        descending = true;
        currentPage = 1;
        requestDramas(null);
    }

    /**
     * Requests the ALL genre. The keyword is never sent to the repository and is only applied
     * client-side in onResult.
     */
    public void search(String keyword) {
        genreId = GenreIds.ALL;
        descending = true;
        currentPage = 1;
        requestDramas(keyword);
    }

    /** Shows the refresh header while a request runs; finishLoading hides it. */
    private void showLoading() {
        autoRefreshAnimationOnly();
    }

    private void requestDramas(String keyword) {
        showLoading();
        // Only genreId varies between requests, and it is read from the field when the response
        // arrives.
        CompilationRepository.getInstance().loadClassifiedCompilations(1, 0, genreId, new ErrorListener() {
            @Override
            public void onError(int code, String msg) {
                if (detached) {
                    return;
                }
                if (listener != null) {
                    listener.onError();
                }
                String.format("requestAllDrama error[%d, %s]", code, msg);
                finishLoading(false, false);
            }

            @Override
            public void onResult(CompilationPageResponse result) {
                if (detached) {
                    return;
                }
                // A missing or empty batch clears the grid and reports page 1 with null data, the
                // same handling as when filtering below leaves nothing.
                if (result == null || result.dramas == null || result.dramas.isEmpty()) {
                    DramaListView.this.result = null;
                    adapter.setItems(Collections.emptyList());
                    finishLoading(true, true);
                    if (listener != null) {
                        listener.onDataLoaded(1, null);
                    }
                    return;
                }

                // SPECIAL is filtered locally: of the returned batch, only ANCIENT_STYLE,
                // FILM_HIGHLIGHTS and SWEET_PET items are kept.
                if (genreId == GenreIds.SPECIAL) {
                    CollectionUtils.filter(result.dramas, mf ->
                            (mf.getCdpClassifyId() == GenreIds.ANCIENT_STYLE || mf.getCdpClassifyId() == GenreIds.FILM_HIGHLIGHTS || mf.getCdpClassifyId() == GenreIds.SWEET_PET));
                }

                // Case-sensitive substring match on title or tag; items where both are empty are
                // removed.
                if (!TextUtils.isEmpty(keyword)) {
                    CollectionUtils.filter(result.dramas, mf ->
                            (!TextUtils.isEmpty(mf.title) && mf.title.contains(keyword))
                                    || (!TextUtils.isEmpty(mf.tag) && mf.tag.contains(keyword)));
                }

                if (result.dramas.isEmpty()) {
                    DramaListView.this.result = null;
                    adapter.setItems(Collections.emptyList());
                    finishLoading(true, true);
                    if (listener != null) {
                        listener.onDataLoaded(1, null);
                    }
                    return;
                }

                // Reversing before the stable sort makes items with equal sort index come out in
                // reverse response order, e.g. A(1), B(0), C(1) becomes C, B, A and then sorts to
                // B, C, A.
                if (descending) {
                    Collections.reverse(result.dramas);
                }
                Collections.sort(result.dramas, (o1, o2) -> o1.getSortIndex() - o2.getSortIndex());

                DramaListView.this.result = result;
                showCurrentPage();
            }
        });
        computeScale();
    }

    /**
     * Pages over the batch already in memory; with no result, the footer is finished and
     * currentPage stays unchanged.
     */
    private void onLoadMore(RefreshLayout layout) {
        if (result == null) {
            finishLoading(false, false);
            return;
        }
        ++currentPage;
        computeScale();
        showCurrentPage();
    }

    /**
     * The listener receives the page number with the whole list, not just the slice. Any exception
     * here, such as result being null, is swallowed, leaving the footer state untouched.
     */
    private void showCurrentPage() {
        try {
            if (listener != null) {
                computeScale();
                listener.onDataLoaded(currentPage, result.dramas);
            }
            // Half-open range [begin, end). With pageSize 20 and 45 items, page 1 is 0..20, page 2
            // is 20..40, and page 3 gets end 60 clamped to 45 and is marked as having no more
            // data.
            int begin = (currentPage - 1) * pageSize;
            int end = currentPage * pageSize;
            boolean isNoMoreData = false;
            // Uses >=, so a list of exactly 40 items with pageSize 20 reports no more data on page
            // 2 rather than offering an empty page 3.
            if (end >= result.dramas.size()) {
                end = result.dramas.size();
                isNoMoreData = true;
            }
            // The first page replaces the items and scrolls to the top; later pages append to what
            // is shown.
            if (currentPage == 1) {
                adapter.setItems(result.dramas.subList(begin, end));
                recyclerView.scrollToPosition(0);
            } else {
                adapter.appendItems(result.dramas.subList(begin, end));
            }
            computeScale();
            finishLoading(true, isNoMoreData);
        } catch (Exception ignore) {
        }
    }

    /**
     * Applies to the next slice computed by showCurrentPage; begin and end are always derived from
     * the current value.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public DramaApiAdapter getAdapter() {
        return adapter;
    }

    public int getItemType(int position) {
        return adapter.getItemViewType(position);
    }

    public void setOnDataBackListen(DataListener listener) {
        this.listener = listener;
    }

    public static float computeScale() {
        return 0.9223566F;
    }

    /**
     * onDataLoaded gets page 1 with null when nothing matched, and otherwise the current page with
     * the full list.
     */
    public interface DataListener {
        void onError();

        void onDataLoaded(int page, List<DramaItem> data);
    }
}
