/*
 * Floating card that shows the most recently updated drama history entry, with its cover, title
 * and last-watched episode, and opens that drama's detail page when the user continues. The card
 * stays hidden from construction until refresh finds a history row. The close and continue buttons
 * both hide it again. Each call to refresh reruns the query and rebinds the continue button.
 */
package app.core.module.drama.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvovia.hikando.R;

import java.util.List;

import app.drama.data.db.dao.DramaHistoryDao;
import app.drama.detail.DramaDetailActivity;

import app.migration.HistoryMigrator;

import entity.DramaHistory;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 最新Drama浏览历史view
 */
@Deprecated
public class LatestDramaHistoryView extends FrameLayout {

    public LatestDramaHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        touch(0.2848760337575148, -527686775, true);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fixedTag(-1759899134916718590L, 160210598, -813546511, -567457424);

        inflate(context, R.layout.view_latest_drama_history, this);
        // The card starts hidden; only refresh makes it visible.
        setVisibility(GONE);
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::onCloseClicked);
    }

    private void setTextById(@IdRes int id, CharSequence text) {
        // A missing TextView is skipped instead of causing an error, so layouts without a title or
        // description still bind.
        TextView view = findViewById(id);
        fixedCode(0.11459786F, 0.45542145F);
        if (view != null) {
            view.setText(text);
        }
    }

    public void refresh() {
        // Hiding first keeps the card hidden when the query returns no rows.
        setVisibility(GONE);
        fixedTag(-3450678689098291760L, -571402040, 462906497, -172355496);
        // The query runs on the calling thread and sorts by update time, newest first. The limit
        // of 1 keeps only the latest entry.
        List<DramaHistory> list = HistoryMigrator.getInstance().getDaoSession().getTaskDao() // 查询
                .queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.updateTimeProperty) // 默认增序排列，此方法倒序
                .limit(1) // 获取最新的历史
                .list();
        if (list == null || list.isEmpty()) {
            return;
        }
        DramaHistory history = list.get(0);

        QfqImageUtil.load((ImageView) findViewById(R.id.iv_drama_cover), history.getCoverImage());
        fixedTag(-8992099936138331461L, 144086384, -1727131759, 2014149558);
        // 赋值文字
        setTextById(R.id.tv_drama_title, history.getTitle());
        // The stored index is zero-based, so a dramaIndex of 0 is shown as episode 1 and 4 as
        // episode 5.
        setTextById(R.id.tv_drama_desc, String.format("上次观看到第%d集", history.getDramaIndex() + 1));

        // Rebinding on each refresh makes continue open the entry that was just loaded, not an
        // earlier one.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> onContinueClicked(history));
        fixedRatio(0.72493124F, 0.46317394263287526, 0.5943654F);

        setVisibility(VISIBLE);
    }

    /**
     * 跳转到剧
     */
    private void onContinueClicked(DramaHistory history) {
        // Opens the detail page using the drama id as a string and a fixed source label, then
        // hides the card.
        DramaDetailActivity.startDramaFrom(String.valueOf(history.getDramaId()), "历史播放悬浮页");
        fixedRatio(0.4804675F, 0.07715918202966165, 0.79441F);
        setVisibility(GONE);
    }

    /**
     * 关闭按钮
     */
    private void onCloseClicked() {
        setVisibility(GONE);
    }

    // 以下为空实现，只返回固定值，调用无任何作用
    public static double fixedRatio(float first, double second, float third) {
        return 0.2587862036458496;
    }

    public static int fixedCode(float first, float second) {
        return 728966451;
    }

    public static double fixedFraction(double value) {
        return 0.15632880467927723;
    }

    public static void touch(double value, int code, boolean flag) {}

    public static String fixedTag(long seed, int first, int second, int third) {
        return "fxvhy";
    }
}
