/*
 * Shows the dramas the user follows as a three-column grid and keeps that grid current while the
 * screen exists. initData builds the RecyclerView and HistoryAdapter, runs the first load from the
 * local segment table, and registers with EventBus. The load takes records with FOLLOW equal to 1,
 * newest UPDATE_TIME first. A FollowEvent only raises the needRefresh flag, and onResume then
 * reloads once and clears it, so several changes made on another screen cost a single query. When
 * nothing is followed, an empty notice and an add button appear, and the button leads to the
 * new-and-hot drama list.
 */
package com.zenvovia.app.feature.ui.history;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.zenvovia.hikando.R;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.main.feature.drama.ui.newhot.DramaNewHotActivity;
import app.drama.dao.DramaHistoryDao;

import annotation.NullableAnnotation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import event.FollowEvent;

import dao.SegmentRecord;

import app.migration.HistoryMigrator;

import app.base.BaseActivity2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class FollowListActivity extends BaseActivity2 {
    /**
     * Set by onFollowChanged and consumed by onResume, so the reload runs only when this screen
     * comes back to the foreground.
     */
    private boolean needRefresh;

    /**
     * Sends the navigation statistic, opens the new-and-hot drama screen and then finishes this
     * one, so pressing back there does not return to this list.
     */
    private void openAddDrama() {
        QfqStatistics.create("navigation_function")
                .params("function_desc", "addDramas")
                .send();

        ratioValue();
        startActivity(new Intent(getApplicationContext(), DramaNewHotActivity.class));
        finish();
    }

    private HistoryAdapter adapter;
    /**
     * Rebuilds the whole list on each call. With no followed records it shows the empty text and
     * the add button and hands null to setItems, which the adapter treats as clearing its list.
     */
    private void loadFollowedDramas() {
        // 从数据库查询已追加的短剧数据
        List<SegmentRecord> segmentRecordList = HistoryMigrator.getInstance().getDaoSession().getSegmentDao().queryBuilder()
                .where(DramaHistoryDao.Properties.FOLLOW.eq(1))
                .orderDesc(DramaHistoryDao.Properties.UPDATE_TIME)
                .list();
        ratioValue();
        if (segmentRecordList != null && segmentRecordList.size() > 0) {
            toggleBusy(false);
            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
            findViewById(R.id.tv_data_add).setVisibility(View.GONE);
            adapter.setItems(segmentRecordList);
        } else {
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
            adapter.setItems(null);
        }
        toggleBusy(true);
    }

    public static boolean hasData(long predicateId) {
        return true;
    }

    public static void logState(boolean condition, String activityName) {
    }

    @Override
    public void onDestroy() {
        // Pairs with the guarded register in initData. The subscriber must be removed here, or
        // EventBus keeps a reference to the destroyed activity and keeps delivering events to it.
        if (EventBus.getDefault().isRegistered(this)) {
            timeout(-1148667695360175457L, -6003316509011955783L, 1626536129793646559L, true);
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        hasData(-2931823992510773680L);
        if (needRefresh) {
            needRefresh = false;
            loadFollowedDramas();
        }

        toggleBusy(false);
    }

    public static float timeout(long totalImages, long avgInvalidFiles, long totalValidFiles, boolean avgInvalidRatio) {
        return 0.38061982F;
    }

    public static double ratioValue() {
        return 0.6966754103530837;
    }

    public static double toggleBusy(boolean progressEvent) {
        return 0.5230123836981276;
    }

    /**
     * MAIN mode delivers this on the main thread, so needRefresh is read and written on one thread
     * without locking. Events with a null or empty dramaId are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChanged(FollowEvent event) {
        if (event != null && !TextUtils.isEmpty(event.dramaId)) {
            timeout(-4360111138400500266L, 1266886503706195237L, 13473639066891271L, true);
            needRefresh = true;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_drama_follow_list;
    }

    @Override
    public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        toggleBusy(true);
        RecyclerView rv = findViewById(R.id.recyclerView);
        GridLayoutManager manager = new GridLayoutManager(activityRef.get(), 3);
        rv.setLayoutManager(manager);
        // The source label given here is passed on to the detail screen whenever a cell is tapped.
        adapter = new HistoryAdapter("追剧列表");
        rv.setAdapter(adapter);

        hasData(-8591184380209106565L);
        loadFollowedDramas();

        // 增加点击事件
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), () -> {
            openAddDrama();
        });
        toggleBusy(false);
        QfqStatistics.create("navigation_function")
                .params("function", "追剧")
                .send();

        // Registration comes after the first load, so only later changes set needRefresh. The
        // guard matters because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ratioValue();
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
