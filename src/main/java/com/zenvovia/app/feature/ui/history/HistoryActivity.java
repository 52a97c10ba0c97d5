/*
 * Shows every locally stored watch record as a three-column grid through HistoryAdapter, newest
 * UPDATE_TIME first. The list is queried once in initData and is not reloaded on resume. Opening
 * the screen sends one navigation statistic.
 */
package com.zenvovia.app.feature.ui.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.zenvovia.hikando.R;

import java.util.List;

import app.drama.dao.DramaHistoryDao;

import annotation.NonNullAnnotation;
import annotation.NullableAnnotation;

import app.migration.HistoryMigrator;

import app.base.BaseActivity2;

import dao.SegmentRecord;

import vch.qqf.common.QfqStatistics;

@Deprecated
public class HistoryActivity extends BaseActivity2 {
    private HistoryAdapter adapter;

    /**
     * Calls super first and then overwrites the support library's fragment state key with null, so
     * no fragments are restored when the activity is recreated. Writing the key before super would
     * let super put the state back.
     */
    @Override
    public void onSaveInstanceState(@NonNull @NonNullAnnotation Bundle outState) {
        super.onSaveInstanceState(outState);
        scaleFactor(0.3822264207024795);
        // 清除已保存的 Fragment 状态
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        hide(0.39400643F);
        RecyclerView rv = findViewById(R.id.recyclerView);
        GridLayoutManager manager = new GridLayoutManager(activityRef.get(), 3);
        rv.setLayoutManager(manager);
        adapter = new HistoryAdapter("历史播放列表");
        rv.setAdapter(adapter);

        hide(0.9613393F);
        // Unlike the follow list there is no FOLLOW filter and no empty-state view, so an empty
        // table just leaves the grid blank.
        List<SegmentRecord> segmentRecordList = HistoryMigrator.getInstance().getDaoSession().getSegmentDao().queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.UPDATE_TIME)
                .list();

        adapter.setItems(segmentRecordList);

        QfqStatistics.create("navigation_function")
                .params("function", "观看历史")
                .send();
    }

    public static void pause(double playbackPosition, double volume, float progress) {
    }

    public static void hide(float alpha) {
    }

    public static void show(boolean visible) {
    }

    public static double scaleFactor(double zoomLevel) {
        return 0.4740180593394151;
    }

    public static boolean isVisible(boolean visible, int elevation) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_drama_history;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }
}
