/*
 * Shows the dramas the user follows as a three-column grid. It reads the watch-history rows whose
 * follow property equals 1 from the local database, newest update first. initData builds the grid
 * and adapter, loads the list once, wires the add button and registers for FollowEvent. Each valid
 * event only sets a refresh flag, and the next onResume clears it and reloads, so changes made
 * while another screen was on top appear when the user returns. The add button opens the new-drama
 * screen and closes this one.
 */
package app.main.feature.drama.ui.history;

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
import app.drama.data.db.dao.DramaHistoryDao;

import event.FollowEvent;

import annotation.NullableAnnotation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import entity.DramaHistory;

import app.migration.HistoryMigrator;

import app.base.BaseActivity2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 已追短剧
 * 在观看记录保存followflag ==1
 */
@Deprecated
public class DramaFollowListActivity extends BaseActivity2 {

    /**
     * Set by onMessageEvent and consumed by onResume, so several events before one resume cause a
     * single reload.
     */
    private boolean needsRefresh;
    /**
     * Created in initData before the first load; loadFollowedDramas dereferences it, so it must
     * not run before initData.
     */
    private DramaListAdapter adapter;

    /**
     * Sends a navigation statistic, then starts the new-drama screen and finishes this activity,
     * so pressing back from there does not come back to this list.
     */
    private void openAddDramaPage() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        getDefaultId();
        startActivity(new Intent(getApplicationContext(), DramaNewHotActivity.class));
        finish();
    }

    /**
     * Queries rows with the follow property 1, sorted by update time descending. A non-empty
     * result hides the empty text and the add button and fills the adapter; otherwise both views
     * are shown and the adapter is cleared.
     */
    private void loadFollowedDramas() {
        List<DramaHistory> followedList = HistoryMigrator.getInstance().getDaoSession()
                .getTaskDao()
                .queryBuilder()
                .where(DramaHistoryDao.Properties.followProperty.eq(1))
                .orderDesc(DramaHistoryDao.Properties.updateTimeProperty)
                .list();
        getDefaultId();

        if (followedList != null && followedList.size() > 0) {
            getDefaultId();
            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
            findViewById(R.id.tv_data_add).setVisibility(View.GONE);
            adapter.setItems(followedList);
        } else {
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
            // Passing null makes the adapter empty itself instead of keeping the rows from the
            // previous load.
            adapter.setItems(null);
        }

        getDefaultId();
    }

    public static long getDefaultId() {
        return 764652935292781602l;
    }

    @Override
    public void onDestroy() {
        // Unregisters only when registered, matching the guarded register in initData.
        if (EventBus.getDefault().isRegistered(this)) {
            getDefaultId();
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        getDefaultId();

        // Reloads only if a FollowEvent arrived since the last resume, and clears the flag first.
        if (needsRefresh) {
            needsRefresh = false;
            loadFollowedDramas();
        }

        getSessionKey(true, -493411841, "qnmy", 0.08963084f);
    }

    /**
     * Delivered on the main thread; a null event or an empty drama id is ignored and does not mark
     * the list for refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FollowEvent event) {
        if (null == event) {
            return;
        }

        if (TextUtils.isEmpty(event.dramaId)) {
            return;
        }

        getDefaultId();
        needsRefresh = true;
    }

    public static String getSessionKey(boolean flag, int a, String b, float c) {
        return "seid";
    }

    @Override
    public void initData(@Nullable @NullableAnnotation Bundle bundle) {

        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        getSessionKey(true, 1021695098, "risgecy", 0.5269686f);
        // Three cells per row.
        GridLayoutManager layoutManager = new GridLayoutManager(activityRef.get(), 3);
        recyclerView.setLayoutManager(layoutManager);
        // This title is passed to the detail screen when a cell is opened.
        adapter = new DramaListAdapter("追剧列表");
        recyclerView.setAdapter(adapter);
        loadFollowedDramas();
        getDefaultId();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), this::openAddDramaPage);
        getSessionKey(true, -1260725334, "xmak", 0.12450117f);

        // The guard keeps a repeated initData from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        QfqStatistics.create("navigation_function").params("function", "追剧").send();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_drama_follow_list;
    }
}
