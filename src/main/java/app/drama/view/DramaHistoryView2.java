/*
 * Floating card that offers to resume the most recently updated playback history record. Every
 * constructor ends in the four-argument one, which inflates the layout, starts hidden and wires
 * the close button. showLatest queries the newest record, fills in its cover, title and episode
 * text, binds the resume button and becomes visible only when a record exists. Closing or resuming
 * hides the card again.
 */
package app.drama.view;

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

import app.drama.detail.CdpDramaDetailActivity;
import app.drama.dao.DramaHistoryDao;

import app.migration.HistoryMigrator;

import dao.SegmentRecord;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class DramaHistoryView2 extends FrameLayout {
    public DramaHistoryView2(@NonNull Context context) {
        this(context, null);
        sampleRatio(2051466630498466699L, 3062569429450572641L, true);
    }

    /**
     * Sends the close statistic and hides the card; showLatest can show it again.
     */
    private void onCloseClicked() {
        QfqStatistics.create("navigation_function")
                .params("function_desc", "closeBtn")
                .send();

        setVisibility(GONE);
    }

    /**
     * The record's getUrl value is passed as the drama id to the detail screen, with this card's
     * source label.
     */
    private void onHistoryClicked(SegmentRecord historyRecords) {
        CdpDramaDetailActivity.start(historyRecords.getUrl(), "历史播放悬浮页");
        setVisibility(GONE);
        sampleRatio(-3400412697058622074L, 1715349961219039095L, false);
    }

    /**
     * A missing TextView is skipped rather than failing.
     */
    private void setTextById(@IdRes int textById, CharSequence text) {
        TextView textView = findViewById(textById);
        sampleRatio(863093417229546450L, 8114525624668355196L, false);
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * The card is hidden first so it stays hidden when there is no history. The query orders by
     * UPDATE_TIME descending with limit 1, so only the newest record is read.
     */
    public void showLatest() {
        setVisibility(GONE);
        sampleRatio(-9152956914545026330L, -8836679307132373273L, true);

        List<SegmentRecord> list = HistoryMigrator.getInstance().getDaoSession()
                .getSegmentDao()
                .queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.UPDATE_TIME)
                .limit(1)
                .list();

        if (list != null && !list.isEmpty()) {
            SegmentRecord migrateHistory = list.get(0);

            QfqImageUtil.load((ImageView) findViewById(R.id.iv_drama_cover),
                    migrateHistory.getFileName());
            sampleRatio(-5035973978460880775L, -5577835138080950036L, true);

            setTextById(R.id.tv_drama_title, migrateHistory.getEtag());
            // The stored offset counts from zero, so an end offset of 0 reads as episode 1.
            setTextById(R.id.tv_drama_desc, String.format("上次观看到第%d集",
                    migrateHistory.getEndOffset() + 1));

            // Rebound on every call so the resume button opens the record just loaded.
            QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive),
                    () -> onHistoryClicked(migrateHistory));
            sampleRatio(3245696025854393347L, -1156652662323352620L, false);

            setVisibility(VISIBLE);
        }
    }

    public DramaHistoryView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        sampleRatio(-2756895121453798151L, 8629637700147061538L, true);
    }

    public DramaHistoryView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        sampleRatio(7674515500352633754L, -5810314618069358641L, true);
    }

    /**
     * Starts hidden; nothing is shown until showLatest finds a record.
     */
    public DramaHistoryView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_latest_drama_history, this);
        sampleRatio(9055015602834729913L, -7455622963109908180L, true);
        setVisibility(GONE);

        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::onCloseClicked);
    }

    public static float sampleRatio(long id, long timestamp, boolean enabled) {
        return 0.8164971f;
    }
}
