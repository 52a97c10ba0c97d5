/*
 * Horizontal strip showing the five most recently updated playback history rows, with a "more"
 * control that opens HistoryActivity. onFinishInflate calls setupRecyclerView, which builds the
 * adapter and, unless lazy loading was requested in XML, calls refreshHistory. Attach and detach
 * toggle mDestroyed, and refreshHistory does nothing while it is set. The host can call
 * refreshHistory again at any time to requery, and the strip hides itself when the query returns
 * no rows.
 */
package app.drama.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.hikando.R;

import app.drama.dao.DramaHistoryDao;
import com.zenvovia.app.feature.ui.history.HistoryActivity;
import com.zenvovia.app.feature.ui.history.HistoryAdapter;

import app.migration.HistoryMigrator;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaHistoryView extends FrameLayout {
    private HistoryAdapter mHistoryAdapter;
    /**
     * Starts true and becomes false only in onAttachedToWindow, so refreshHistory is a no-op
     * before the first attach and after any detach.
     */
    private boolean mDestroyed = true;
    /**
     * When true, setupRecyclerView skips its initial refreshHistory and the owner must trigger the
     * first load.
     */
    private boolean mLazyLoad;
    
    public DramaHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Reuses the android:text attribute as a flag: only the exact value lazy_load turns lazy
        // loading on, and a null attrs from code construction means eager.
        mLazyLoad = attrs != null
                && "lazy_load".equals(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        // The child layout exists before onFinishInflate runs, so setupRecyclerView can find
        // rv_history and tv_history_more.
        inflate(context, R.layout.view_drama_history, this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        mDestroyed = false;
    }

    @Override
    public void onDetachedFromWindow() {
        mDestroyed = true;
        super.onDetachedFromWindow();
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.rv_history);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is created once here and later refreshes replace its items rather than
        // creating a new adapter.
        mHistoryAdapter = new HistoryAdapter(R.layout.fragment_drama_api_home_2_history_item_v2, "最近播放列表");
        recyclerView.setAdapter(mHistoryAdapter);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), () -> openHistory());
        if (!mLazyLoad) {
            refreshHistory();
        }
    }

    private void openHistory() {
        getContext().startActivity(new Intent(getContext(), HistoryActivity.class));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setupRecyclerView();
    }

    /**
     * Replaces the adapter contents with a fresh query on every call, so repeated calls never
     * accumulate rows.
     */
    public void refreshHistory() {
        if (mDestroyed) {
            return;
        }
        // Reads from the segment table of the shared DAO session, orders by UPDATE_TIME newest
        // first and caps the result at 5 rows.
        mHistoryAdapter.setItems(HistoryMigrator.getInstance().getDaoSession().getSegmentDao().queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.UPDATE_TIME).limit(5).list());
        // Hides the whole view, not just the list, when empty: 0 rows gives GONE, and 1 to 5 rows
        // give VISIBLE.
        setVisibility(mHistoryAdapter.getItemCount() <= 0 ? GONE : VISIBLE);
    }
}
