/*
 * Search screen for short dramas: once the drama SDK reports a successful init, it sets up a
 * three-column grid, then sends the typed keyword to the SDK search, or requests the full drama
 * list when the box is empty. Search results are paged through the SDK by the page field. An empty
 * or failed result switches to a recommendation list that is fetched once through DramaManager,
 * cached in dramas and paged locally by renderPage. Both flows share page, the load-more listener
 * and the adapter, so each flow rebinds the listener and resets page to 1 before it renders its
 * first page.
 */
package app.drama.client.feature.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.zenvovia.hikando.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import annotation.NullableAnnotation;
import app.content.drama.feature.ui.home.DramaSetAdapter;
import app.view.refresh.SmartRefreshView;
import util.InitCallback;
import app.base.BaseActivity2;
import drama.DramaManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.sdk.dp.DpSdkManager;
import listener.DramaListCallback;
import app.common.ToastHelper;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaSearchActivity extends BaseActivity2 {
    private EditText searchInput;
    private DramaSetAdapter adapter;
    private SmartRefreshView refreshLayout;
    private View emptyView;

    /**
     * Set while the recommendation request is in flight, so repeated empty results do not start a
     * second fetch.
     */
    private boolean requesting;
    /**
     * One-based page number, shared by remote search paging and local recommendation paging.
     */
    private int page = 1;
    private final int pageSize = 20;
    private List<DPDrama> dramas = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_drama_key_word_search;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search_drama), this::startSearch);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.iv_page_back), this::finishPage);
        searchInput = findViewById(R.id.et_drama_search);
        searchInput.setOnEditorActionListener(this::onEditorAction);


        // The list views are only looked up after the SDK init succeeds; on failure only a toast
        // is shown.
        DpSdkManager.getInstance().init(getApplication(), new InitCallback() {
            @Override
            public void onSuccess() {
                initViews();
            }

            @Override
            public void onError(int code, String msg) {
                ToastHelper.showToast(msg);
            }
        });


        QfqStatistics.create("navigation_function").params("function", "搜索").send();
    }


    private void initViews() {
        emptyView = findViewById(R.id.tv_data_empty);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        recyclerView.setAdapter(adapter = new DramaSetAdapter());
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled and consumed; other actions return false
        // and keep the default behaviour.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            startSearch();
            // 隐藏键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        }
        return false;
    }

    private void finishPage() {
        finish();
    }

    private void startSearch() {
        // Does nothing until the SDK has started and its factory exists.
        if (DPSdk.isStartSuccess() && DPSdk.factory() != null) {
            QfqStatistics.create("navigation_function").params("function_desc", "search").send();
            // Rebinds load-more to remote paging, because loadRecommend may have switched it to
            // local paging.
            refreshLayout.setOnLoadMoreListener(this::onLoadMore);

            page = 1;
            requestDramas(page);
        }
    }

    /**
     * Moves to the next remote page; requestDramas appends it because page is then above 1.
     */
    private void onLoadMore(RefreshLayout refreshlayout) {
        page++;
        requestDramas(page);
    }

    /**
     * The parameter shadows the field, so the callback compares against the page that was
     * requested, not the field's current value.
     */
    private void requestDramas(int page) {
        String word = searchInput.getEditableText().toString().trim();
        IDPWidgetFactory.DramaCallback callback = new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> extra) {
                // Both a null and an empty result fall back to the recommendation list.
                if (list == null || list.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                    loadRecommend();
                    return;
                }
                emptyView.setVisibility(View.GONE);
                hideRecommend();

                // With no extra map, total is 0, so any non-empty result marks the list as
                // complete.
                int total = extra == null ? 0 : (int) extra.get("total");

                // Page 1 replaces the grid contents and later pages are appended to it.
                if (page == 1) {
                    adapter.setDramas(list);
                    adapter.setKeyword("搜索");
                } else {
                    adapter.appendDramas(new ArrayList<>(list));
                }

                // Load-more stays enabled until the adapter holds at least total items; for
                // example, with total 45, the third page of 20 brings the count to 45 and ends
                // paging.
                refreshLayout.finishLoading(true, adapter.getItemCount() >= total);
            }

            @Override
            public void onError(int code, String msg) {
                emptyView.setVisibility(View.VISIBLE);
                loadRecommend();
                refreshLayout.finishLoading(false, false);
            }
        };
        if (TextUtils.isEmpty(word)) {
            DPSdk.factory().requestAllDrama(page, pageSize, true, callback);
        } else {
            DPSdk.factory().searchDrama(word, true, page, pageSize, callback);
        }
    }

    // 搜索无结果时显示推荐列表
    private void loadRecommend() {
        // The recommend label's visibility marks that this flow already ran; repeated empty
        // results only restore local paging and show the cached first page again.
        if (findViewById(R.id.tv_recommend).getVisibility() == View.VISIBLE) {
            // Even on this path, load-more is rebound to local paging and page is reset, because a
            // search may have switched both since the last run.
            refreshLayout.setOnLoadMoreListener(refreshlayout -> onLoadMoreRecommend(refreshlayout));
            page = 1;
            renderPage(page);
            return;
        }
        findViewById(R.id.tv_recommend).setVisibility(View.VISIBLE);

        refreshLayout.setOnLoadMoreListener(refreshlayout -> onLoadMoreRecommend(refreshlayout));

        page = 1;
        // Reuses the cached list when there is one, so the remote fetch runs at most once per
        // successful fill.
        if (dramas.size() > 0) {
            renderPage(page);
            return;
        }
        if (requesting) {
            return;
        }
        requesting = true;
        // The returned list is reversed before it is cached, so the cache holds the items in
        // reverse of the order the callback received.
        DramaManager.getInstance().requestDramas(1, 0, new DramaListCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> extra) {
                requesting = false;
                // Skips rendering when the activity has already been finished or destroyed before
                // the callback arrived.
                if (isFinishedOrDestroyed()) {
                    return;
                }
                if (list != null && !list.isEmpty()) {
                    Collections.reverse(list);
                    DramaSearchActivity.this.dramas.clear();
                    DramaSearchActivity.this.dramas.addAll(list);
                }
                renderPage(page);
            }

            @Override
            public void onError(int code, String msg) {
                requesting = false;
                String.format("requestAllDrama page:%d error[%d, %s]", page, code, msg);
                if (isFinishedOrDestroyed()) {
                    return;
                }

                // Renders even on error; with an empty cache, renderPage only ends the loading
                // state as failed.
                renderPage(page);
            }
        });
    }

    /**
     * Shows the next locally sliced page of the cached recommendations.
     */
    private void onLoadMoreRecommend(RefreshLayout refreshlayout) {
        page++;
        renderPage(page);
    }

    /**
     * Hides the label so that the next empty result runs the full recommendation flow again; the
     * cache is kept.
     */
    private void hideRecommend() {
        if (findViewById(R.id.tv_recommend).getVisibility() != View.VISIBLE) {
            return;
        }
        findViewById(R.id.tv_recommend).setVisibility(View.GONE);
    }

    // 推荐列表在本地按页截取显示
    private void renderPage(int page) {
        if (dramas.isEmpty()) {
            refreshLayout.finishLoading(false, false);
            return;
        }

        // Slices pageSize items from the cache; with 45 cached items, page 1 covers 0 to 20 and
        // page 3 covers 40 to 45, with end clamped to the size.
        int start = (page - 1) * pageSize;
        int end = start + pageSize;
        if (end > dramas.size()) end = dramas.size();

        if (page == 1) {
            adapter.setDramas(dramas.subList(start, end));
            adapter.setKeyword("搜索-推荐");
        } else {
            adapter.appendDramas(dramas.subList(start, end));
        }

        // Paging ends once the slice reaches the last cached item.
        refreshLayout.finishLoading(true, end >= dramas.size());
    }
}
