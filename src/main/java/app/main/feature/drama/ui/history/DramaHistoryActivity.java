/*
 * Shows the whole watch history as a three-column grid. initData sets up the grid and the adapter,
 * reads every history row from the local database ordered by update time descending, hands the
 * rows to the adapter once and sends a navigation statistic. The list is never reloaded
 * afterwards, so changes made after opening show only when the screen is opened again.
 */
package app.main.feature.drama.ui.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.zenvovia.hikando.R;

import java.util.List;

import app.drama.data.db.dao.DramaHistoryDao;

import annotation.NonNullAnnotation;
import annotation.NullableAnnotation;

import app.migration.HistoryMigrator;

import entity.DramaHistory;

import app.base.BaseActivity2;

import vch.qqf.common.QfqStatistics;

/**
 * 历史作品
 */
@Deprecated
public class DramaHistoryActivity extends BaseActivity2 {

    private DramaListAdapter adapter;

    // Intentionally empty.
    public static void logEvent(String key, int token) {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_drama_history;
    }

    @Override
    public void onSaveInstanceState(@NonNull @NonNullAnnotation Bundle outState) {
        // Super has to run first, so that the fragment entry it writes can then be overwritten
        // with null.
        super.onSaveInstanceState(outState);
        logEvent("rbwefhyirs", 1956734440);
        // Drop the saved fragment state so fragments are not restored.
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        logEvent("mrti", -1120846470);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activityRef.get(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // This title is passed to the detail screen when a cell is opened.
        adapter = new DramaListAdapter("历史播放列表");
        recyclerView.setAdapter(adapter);

        // No filter is applied, so followed and unfollowed rows both appear, the most recently
        // updated first.
        List<DramaHistory> historyList = HistoryMigrator.getInstance().getDaoSession().getTaskDao().queryBuilder().orderDesc(DramaHistoryDao.Properties.updateTimeProperty).list();
        adapter.setItems(historyList);

        QfqStatistics.create("navigation_function").params("function", "观看历史").send();

        getDefaultRatio(9169302812910013419L, 8755788913447926901L, 0.4065255f, 0.42985654f);
    }

    public static float getDefaultRatio(long seed, long salt, float base, float offset) {
        return 0.80638814f;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
