/*
 * Seeds two watch-history rows through the migrator's DAO session and opens the history and
 * follow-list pages against them. setUp initializes MMKV, stores the four copy_db flags as 1, and
 * only then initializes the database and inserts one older followed row and one newer unfollowed
 * row. laidOut idles the main looper and forces a measure and layout, so each page's RecyclerView
 * has child rows whose titles can be read.
 */
package app.main.feature.drama.ui.history;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;
import com.zenvovia.hikando.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.migration.HistoryMigrator;
import entity.DramaHistory;

/** The history and follow pages read the watch history (drama_history) through the session's task DAO. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DramaHistoryPagesTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        // The flags are written before initDatabase runs, so the database set-up sees them already
        // stored.
        for (String flag : new String[]{"copy_db_cdp_unlock_record", "copy_db_csj_unlock_record",
                "copy_db_cdp_history", "copy_db_csj_history"}) {
            MMKV.defaultMMKV().encode(flag, 1);
        }
        HistoryMigrator.getInstance().initDatabase(app);
        HistoryMigrator.getInstance().getDaoSession().getTaskDao().insert(
                new DramaHistory(1L, 1L, 0, 2, 30, "Older, followed", "a.png", "romance", "d", 1000L, 1));
        HistoryMigrator.getInstance().getDaoSession().getTaskDao().insert(
                new DramaHistory(2L, 2L, 0, 5, 40, "Newer", "b.png", "romance", "d", 2000L, 0));
    }

    private static RecyclerView laidOut(android.app.Activity activity) {
        // Idling first lets posted loading work fill the adapter before layout.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Measuring and laying out at a fixed 1080x1920 size creates the row views that
        // getChildAt(0) reads.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void historyListsNewestFirstAndFollowListOnlyFollowed() {
        RecyclerView history = laidOut(Robolectric.buildActivity(DramaHistoryActivity.class).setup().get());
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("Newer", ((TextView) history.getChildAt(0).findViewById(R.id.tv_drama_title)).getText().toString());

        RecyclerView follows = laidOut(Robolectric.buildActivity(DramaFollowListActivity.class).setup().get());
        assertEquals(1, follows.getAdapter().getItemCount());
        assertEquals("Older, followed", ((TextView) follows.getChildAt(0).findViewById(R.id.tv_drama_title)).getText().toString());
    }
}
