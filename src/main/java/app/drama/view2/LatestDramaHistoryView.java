/*
 * Shows a floating card, hidden from the start, with the most recently updated watch-history
 * record for one source, and lets the user resume that drama or close the card. loadLatestHistory
 * only runs when DramaManager's binge-watch flag is set, and it clears that flag on entry. It then
 * queries the newest record, fills in the cover, title and episode line, binds the resume button
 * to that record and shows the card. Closing hides the card and sends a statistics event. Resuming
 * starts playback and hides the card.
 */
package app.drama.view2;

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

import org.greenrobot.greendao.query.QueryBuilder;

import app.client.module.drama.model.DramaSource;
import app.drama.dao2.DramaHistoryDao;

import app.drama.DramaManager;

import entity.DramaBlockInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class LatestDramaHistoryView extends FrameLayout {
    public LatestDramaHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_latest_drama_history_v2, this);
        setVisibility(GONE);
        // The close button's id comes from another R class than the layout's own ids.
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> onCloseClicked());
    }

    private void onCloseClicked() {
        QfqStatistics.create("navigation_function")
                .params("function_desc", "closeBtn")
                .send();
        setVisibility(GONE);
    }

    /**
     * Playback starts through DramaManager with a fixed source label, and then the card hides.
     */
    private void onContinueWatching(DramaBlockInfo info) {
        DramaManager.getInstance().playDrama(info, "历史播放悬浮页");
        setVisibility(GONE);
    }

    /**
     * If the id is not in the inflated layout, the text is dropped without an error.
     */
    private void setTextById(@IdRes int id, CharSequence text) {
        TextView view = findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }

    public void loadLatestHistory(DramaSource.SourceTypeEnum sourceType) {
        // The flag is cleared before the query, so a second call does nothing until the flag is
        // set again, even when this call finds no record.
        if (!DramaManager.getInstance().getBingeWatch()) {
            return;
        }
        DramaManager.getInstance().setBingeWatch(false);
        // Hiding first keeps the card hidden when the query returns nothing.
        setVisibility(GONE);
        QueryBuilder<DramaBlockInfo> queryBuilder = DramaManager.getInstance()
                .queryBySource(sourceType)
                .orderDesc(DramaHistoryDao.Properties.updateTimeColumn);
        // With update time sorted descending, limit(1) returns only the latest record.
        List<DramaBlockInfo> list = queryBuilder.limit(1).list();
        if (list != null && !list.isEmpty()) {
            DramaBlockInfo blockInfo = list.get(0);
            QfqImageUtil.load((ImageView) findViewById(R.id.iv_drama_cover), blockInfo.getCoverImgUrl());
            setTextById(R.id.tv_drama_title, blockInfo.getTitle());
            // The stored episode number is shown plus one, so a stored 4 shows as 5.
            setTextById(R.id.tv_drama_desc, String.format("上次观看到第%d集", blockInfo.getWatchEpisodeNum() + 1));
            // Each load replaces the listener, so the button always resumes the record shown now.
            QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> onContinueWatching(blockInfo));
            setVisibility(VISIBLE);
        }
    }

}
