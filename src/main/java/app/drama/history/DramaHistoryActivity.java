/*
 * Shows the watch history for one drama source as a three-column grid, newest first. start passes
 * the source enum as a Serializable extra under "source", and initData reads it back under the
 * same key. It then queries the matching DramaBlockInfo rows through DramaManager and hands the
 * whole list to a DramaHistoryAdapter in one step.
 */
package app.drama.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.zenvovia.hikando.R;

import org.greenrobot.greendao.query.QueryBuilder;

import app.client.module.drama.model.DramaSource;
import app.drama.dao2.DramaHistoryDao;

import app.drama.DramaManager;

import app.base.BaseActivity2;

import annotation.NullableAnnotation;

import entity.DramaBlockInfo;

import vch.qqf.common.QfqStatistics;

public class DramaHistoryActivity extends BaseActivity2 {

    public static void start(Context context, DramaSource.SourceTypeEnum source) {
        context.startActivity(new Intent(context, DramaHistoryActivity.class).putExtra("source", source));
    }

    private DramaHistoryAdapter historyAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_drama_history;
    }

    @Override
    public void initData(@Nullable @NullableAnnotation Bundle bundle) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        DramaSource.SourceTypeEnum source = getSerializableArg("source", DramaSource.SourceTypeEnum.class);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        recyclerView.setAdapter(historyAdapter = new DramaHistoryAdapter());
        // The adapter passes this fixed label as the source argument to DramaManager.playDrama
        // whenever a tile is tapped.
        historyAdapter.setSource("历史播放列表");
        QueryBuilder<DramaBlockInfo> builder = DramaManager.getInstance().queryBySource(source);
        // Descending update time puts the most recently touched entry in the first cell, and
        // list() runs the query on this thread before the grid is filled.
        builder.orderDesc(DramaHistoryDao.Properties.updateTimeColumn);
        historyAdapter.setItems(builder.list());
        QfqStatistics.create("navigation_function").params("function", "观看历史").send();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        // Dark back icon, used alongside the light status bar mode set at the start of initData.
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }
}
