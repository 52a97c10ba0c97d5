/*
 * Drives a drama search screen: the query from the input box is sent to the search endpoint once,
 * and the full result list is then paged locally into a three-column grid. When the input is
 * blank, the query is the title of a hint item, either passed in the intent or fetched at random.
 * When a search returns nothing, the grid shows an empty row and a recommendation title, and
 * load-more switches to fetching server-paged recommendations. The searching flag, pageNo and
 * dataList are shared by both paths. search() rebinds the load-more listener and resets pageNo
 * each time, and late recommendation responses are dropped once a search is running or has
 * results.
 */
package app.drama.search2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvovia.hikando.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.view.refresh.SmartRefreshView;
import app.drama.view2.HotSearchView;
import app.client.module.drama.model.DramaSource.SourceTypeEnum;
import app.drama.core.content.model.DramaItem;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.adconfig.AdListConfig;

import sdk.api.ServiceManager;
import sdk.api.ApiProvider;

import app.common.RequestBuilder;

import app.base.BaseActivity2;

import annotation.NullableAnnotation;

import entity.ListItem;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaSearchActivity extends BaseActivity2 {
    private DramaSetAdapter adapter;
    private HotSearchView hotSearchView;
    private ImageView clearButton;
    private EditText searchInput;
    private SmartRefreshView refreshLayout;
    private SourceTypeEnum sourceType;
    /**
     * Item whose title is shown as the input hint and used as the query when the input is blank;
     * null until the intent or the random-query request provides one.
     */
    private DramaItem searchEllatia;

    /**
     * True from the start of a search request until its onFinish; it blocks a second search and
     * local load-more meanwhile, and makes recommendation callbacks discard their results.
     */
    private boolean searching;

    /**
     * Current page for whichever mode load-more is in: a local page over dataList after a search
     * with results, or the server page of recommendations otherwise.
     */
    private int pageNo = 1;
    private int pageSize = 12;
    /**
     * Holds every result of the last successful search; displayed pages are subList views of it.
     */
    private List<DramaItem> dataList = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_drama_search_v2;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        // Falls back to the default source when none was passed, since every request below sends
        // sourceType.getTypeStr().
        sourceType = getSerializableArg("source", SourceTypeEnum.class);
        if (sourceType == null) sourceType = SourceTypeEnum.DRAMA_DEFAULT;
        hotSearchView = findViewById(R.id.view_hot_search);
        hotSearchView.setSourceType(sourceType);
        initViews();

        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.iv_page_back), () -> {
            goBack();
        });

        QfqStatistics.create("navigation_function").params("function", "搜索").send();
    }

    private void goBack() {
        onBackPressed();
    }

    private void initViews() {
        searchInput = findViewById(R.id.et_drama_search);
        clearButton = findViewById(R.id.btn_clear);

        searchInput.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        searchInput.setOnFocusChangeListener((v, hasFocus) -> onSearchFocusChange(v, hasFocus));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search_drama), () -> {
            search();
        });
        QfqFunctionUtil.setClickEvent(clearButton, () -> {
            clearSearchInput();
        });
        loadSearchHint();
        initRecyclerView();
    }

    private void clearSearchInput() {
        searchInput.setText("");
    }

    private void onSearchFocusChange(View v, boolean hasFocus) {
        // INVISIBLE rather than GONE keeps the button's layout space, so the input row does not
        // shift as focus changes.
        clearButton.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled; returning true consumes it, while false
        // leaves other actions to their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        }
        return false;
    }

    private void initRecyclerView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off; the layout is used only for its load-more footer, whose listener
        // is set later by search() or loadPage().
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(activityRef.get(), 3);
        // Placeholder rows must fill all three columns, so the lookup asks the adapter for each
        // position's type; it reads the adapter field, which is assigned below before any item
        // exists.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int typeId = adapter.getItemViewType(position);
                // empty result and recommend title take the full row
                if (typeId == -1 || typeId == 1) return 3;
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        adapter = new DramaSetAdapter();

        recyclerView.setAdapter(adapter);
    }

    private void loadSearchHint() {
        // A hint item passed through startWithEllatia takes precedence and skips the network
        // request.
        searchEllatia = getIntent() != null ? (DramaItem) getIntent().getSerializableExtra("search") : null;
        if (searchEllatia != null) {
            searchInput.setHint(searchEllatia.title);
            return;
        }
        // Otherwise one random query (ps 1) is fetched and only the first returned item is used;
        // the hint stays unset if the list is empty.
        RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "ellatia/random-ellatia-query")
                .putParam("source", sourceType.getTypeStr())
                .putParam("type", 2).putParam("ps", 1)
                .send(new ApiProvider.ApiCallback<AdListConfig>() {
                    @Override
                    public Class<AdListConfig> getClazz() {
                        return AdListConfig.class;
                    }

                    @Override
                    public void onSuccess(AdListConfig data) {
                        // The callback can arrive after the activity is finished, so views are not
                        // touched then.
                        if (isActivityGone()) return;
                        if (data != null && data.itemList != null && data.itemList.size() > 0) {
                            searchEllatia = data.itemList.get(0);
                            searchInput.setHint(searchEllatia.title);
                        }
                    }
                });
    }

    private void search() {
        // Repeated triggers from the button and the IME action are ignored while a request is in
        // flight; the blank-input return below resets the flag so a later search can still run.
        if (searching) return;
        searching = true;
        if (hotSearchView.getVisibility() == View.VISIBLE) hotSearchView.setVisibility(View.GONE);
        String title = searchInput.getText().toString();
        // Blank or whitespace-only input falls back to the hint item's title; with no hint item
        // the user is prompted and nothing is sent.
        if (title == null || title.trim().length() == 0) {
            if (searchEllatia == null) {
                ToastUtils.showShort("请输入搜索内容");
                searching = false;
                return;
            } else {
                title = searchEllatia.title;
            }
        }
        QfqStatistics.create("navigation_function").params("function_desc", "search").send();
        // Rebinding load-more here replaces the recommendation listener that loadPage may have
        // installed after an earlier empty search.
        refreshLayout.setOnLoadMoreListener((RefreshLayout e) -> {
            loadNextPage(e);
        });
        pageNo = 1;
        RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "ellatia/to-search")
                .putParam("source", sourceType.getTypeStr())
                .putParam("title", title).send(new ApiProvider.ApiCallback<AdListConfig>() {
                    @Override
                    public Class<AdListConfig> getClazz() {
                        return AdListConfig.class;
                    }

                    @Override
                    public void onSuccess(AdListConfig data) {
                        if (isActivityGone()) return;
                        // Results replace, never append to, the previous search's list.
                        dataList.clear();
                        if (data != null && data.itemList != null && !data.itemList.isEmpty()) {
                            dataList.addAll(data.itemList);
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        if (isActivityGone()) return;
                        searching = false;
                        loadPage(pageNo);
                    }
                });
    }

    private void loadNextPage(RefreshLayout event) {
        if (searching) return;
        // Pre-increments the field, so pageNo names the last page shown.
        loadPage(++pageNo);
    }

    private void loadPage(int pageNo) {
        // Computes a half-open window over dataList: with pageSize 12 and 20 results, page 2 gives
        // fromIndex 12 and toIndex 24 clamped to 20, so 8 items are added and finishLoading
        // reports no more data.
        int toIndex = pageNo * pageSize;
        int fromIndex = toIndex - pageSize;
        if (toIndex > dataList.size()) toIndex = dataList.size();

        // An empty first page means the search found nothing: the grid is replaced by two lambda
        // placeholders of types -1 and 1, which the span lookup makes full-width, and load-more
        // now pages recommendations from page 1.
        if (pageNo == 1 && dataList.size() == 0) {
            adapter.setList(CollectionUtils.newArrayList(new ListItem[]{() -> -1, () -> 1}));
            refreshLayout.setOnLoadMoreListener((RefreshLayout e) -> {
                loadNextChoice(e);
            });
            this.pageNo = 1;
            loadChoicePage(pageNo);
            return;
        }
        if (pageNo == 1) {
            // The first page replaces the list and sets the keyword that later item clicks pass to
            // playback.
            adapter.setList(dataList.subList(fromIndex, toIndex));
            adapter.setKeyword("搜索");
        } else {
            adapter.addData(dataList.subList(fromIndex, toIndex));
        }
        refreshLayout.finishLoading(true, toIndex >= dataList.size());
    }

    private void loadNextChoice(RefreshLayout e) {
        // Increments the shared field before requesting; onFailure undoes it so the next load-more
        // retries the same page.
        loadChoicePage(++pageNo);
    }

    private void loadChoicePage(int pageNo) {
        RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "ellatia/choiceness")
                .putParam("source", sourceType.getTypeStr())
                .putParam("pn", pageNo).putParam("ps", pageSize)
                .send(new ApiProvider.ApiCallback<AdListConfig>() {
                    @Override
                    public Class<AdListConfig> getClazz() {
                        return AdListConfig.class;
                    }

                    @Override
                    public void onSuccess(AdListConfig data) {
                        // Inside this callback pageNo is the method parameter, not the field.
                        // Responses are dropped when a search has started or has produced results,
                        // so a late recommendation page cannot mix into search results.
                        if (isActivityGone() || searching || dataList.size() > 0) return;
                        if (data == null || data.itemList == null || data.itemList.isEmpty()) {
                            refreshLayout.finishLoading(true, true);
                            // With no recommendations on the first page, an empty row is added
                            // below the title. Loading ends either way.
                            if (pageNo == 1) adapter.addData((ListItem) () -> -1);
                            return;
                        }
                        adapter.addData(data.itemList);
                        // Switches the keyword passed on item clicks to the recommendation label.
                        adapter.setKeyword("搜索-推荐");

                        // A page shorter than pageSize is taken as the last one.
                        refreshLayout.finishLoading(true, data.itemList.size() < pageSize);
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject ext) {
                        if (!isActivityGone() && !searching && dataList.size() <= 0) {
                            refreshLayout.finishLoading(false, false);
                            // Qualified with the outer instance because the bare name here is the
                            // parameter; rolling back the field keeps the next load-more on the
                            // failed page.
                            DramaSearchActivity.this.pageNo--;
                        }
                    }
                });
    }

    public static void start(Context context, SourceTypeEnum sourceType) {
        DramaSearchActivity.startWithEllatia(context, sourceType, null);
    }

    /**
     * The source is always put in the intent and read back by initData; the search item is added
     * only when present, and loadSearchHint uses it to skip the random-hint request.
     */
    public static void startWithEllatia(Context context, SourceTypeEnum source, DramaItem search) {
        Intent intent = new Intent(context, DramaSearchActivity.class);
        intent.putExtra("source", source);
        if (search != null) intent.putExtra("search", search);
        context.startActivity(intent);
    }
}
