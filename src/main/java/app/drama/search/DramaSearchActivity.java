/*
 * Runs a keyword drama search in a DramaListView: both the search button and the keyboard search
 * action call search, which attaches a result listener and searches with the trimmed input. A
 * non-empty result hides the empty view and the recommend label. An empty result or an error shows
 * them and reloads the list with the listener detached.
 */
package app.drama.search;

import app.drama.core.content.model.DramaItem;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.zenvovia.hikando.R;

import java.util.List;

import app.drama.view.DramaListView;

import annotation.NullableAnnotation;

import app.base.BaseActivity2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaSearchActivity extends BaseActivity2 {

    private EditText searchInput;
    private View emptyView;
    private DramaListView dramaList;


    @Override
    public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search_drama), () -> search());
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.iv_page_back), () -> closePage());
        searchInput = findViewById(R.id.et_drama_search);
        searchInput.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        emptyView = findViewById(R.id.tv_data_empty);
        dramaList = findViewById(R.id.view_drama_list);
        QfqStatistics.create("navigation_function")
                .params("function", "搜索")
                .send();
    }

    /**
     * Only the IME search action is handled and consumed by returning true, and other actions get
     * default handling; after the search starts, the keyboard is hidden using the focused view's
     * window token.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        }
        return false;
    }

    private void closePage() {
        finish();
    }

    private void search() {
        QfqStatistics.create("navigation_function")
                .params("function_desc", "search")
                .send();
        // The listener is attached again on every search because showRecommendTab detaches it
        // before reloading.
        dramaList.setOnDataBackListen(new DramaListView.DataListener() {
            @Override
            public void onError() {
                showEmptyView();
            }

            @Override
            public void onDataLoaded(int mode, List<DramaItem> dramaList) {
                if (dramaList == null || dramaList.isEmpty()) {
                    showEmptyView();
                } else {
                    emptyView.setVisibility(View.GONE);
                    hideRecommendTab();
                }
            }
        });
        // Leading and trailing spaces are trimmed, so a blank query is sent as an empty string.
        dramaList.search(searchInput.getEditableText().toString().trim());
    }

    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        showRecommendTab();
    }

    private void showRecommendTab() {
        // Reloads on every empty result: an empty result clears the list, so the recommendations
        // are fetched again even while the tab is already visible.
        findViewById(R.id.tv_recommend).setVisibility(View.VISIBLE);
        // Detaching the listener first keeps the reload's results out of onDataLoaded, where an
        // empty reload would call showEmptyView and start another reload.
        dramaList.setOnDataBackListen(null);
        dramaList.reload();
    }

    private void hideRecommendTab() {
        // Does nothing when the label is already hidden.
        if (findViewById(R.id.tv_recommend).getVisibility() != View.VISIBLE) {
            return;
        }
        findViewById(R.id.tv_recommend).setVisibility(View.GONE);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_cdp_drama_key_word_search;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
