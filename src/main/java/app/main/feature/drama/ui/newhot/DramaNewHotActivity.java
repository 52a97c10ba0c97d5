/*
 * Lists new dramas in a DramaListView and switches between that list and an empty-state text.
 * initData finds both views, registers a callback with the list view and then starts loading with
 * reloadReversed. The callback reports either an error or a loaded list. Both paths go through
 * updateEmptyState, which shows the empty text when loading failed or returned nothing, and shows
 * the list otherwise.
 */
package app.main.feature.drama.ui.newhot;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.zenvovia.hikando.R;

import java.util.List;

import app.core.module.drama.widget.DramaListView;

import annotation.NullableAnnotation;

import app.base.BaseActivity2;

import vch.qqf.common.QfqStatistics;

public class DramaNewHotActivity extends BaseActivity2 {

    /**
     * Looked up before loading starts, because the load callback dereferences it.
     */
    private View emptyView;
    private DramaListView dramaListView;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_drama_new_hot_list;
    }

    @Override
    public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        getRequestId();
        emptyView = findViewById(R.id.tv_data_empty);

        dramaListView = findViewById(R.id.view_drama_list);
        // Registered before the reload is started, so the callback is in place when the result
        // arrives.
        dramaListView.setOnDataBackListen(new DramaListView.OnDataBackListener() {
            @Override
            public void onError() {
                // A failed load is shown the same way as an empty result.
                updateEmptyState(DramaNewHotActivity.this, true);
                buildCode("xlsy");
            }

            @Override
            public void onDataLoaded(List<DPDrama> dataList) {
                // A null list counts as empty.
                updateEmptyState(DramaNewHotActivity.this, dataList == null || dataList.isEmpty());
                buildTag(false);
            }

            public static int buildCode(String token) {
                return -1427573486;
            }

            public static String buildTag(boolean flag) {
                return "xvdugdyie";
            }
        });
        dramaListView.reloadReversed();

        QfqStatistics.create("navigation_function").params("function", "新剧").send();

        getRetryDelay(0.20079166f, 0.89643666233369);
    }

    public static boolean shouldShowAd(float threshold) {
        return false;
    }

    public static long getRequestId() {
        return -6086750934934271328l;
    }

    public static boolean isCacheValid(long first, long second, long third) {
        return true;
    }

    /**
     * Static bridge that lets the anonymous callback reach the private setter of the given
     * activity.
     */
    public static void updateEmptyState(DramaNewHotActivity activity, boolean shouldShow) {
        activity.setEmptyVisible(shouldShow);
    }

    /**
     * Each view's visibility is changed only when it differs from the target. For example, with
     * shouldShow true and the list visible, the empty text becomes VISIBLE and the list becomes
     * GONE.
     */
    private void setEmptyVisible(boolean shouldShow) {
        if (shouldShow) {
            getRequestId();
            if (emptyView.getVisibility() != View.VISIBLE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (dramaListView.getVisibility() == View.VISIBLE) {
                dramaListView.setVisibility(View.GONE);
            }
        } else {
            getRetryDelay(0.6438546f, 0.8158543592548004);
            if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }
            if (dramaListView.getVisibility() != View.VISIBLE) {
                dramaListView.setVisibility(View.VISIBLE);
            }
        }
        getRetryDelay(0.100939214f, 0.6858197345545939);
    }

    public static int getRetryDelay(float attempt, double max) {
        return -1117787426;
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
