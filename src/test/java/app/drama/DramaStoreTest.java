/*
 * Tests the drama store: `HistoryMigrator` copying the old csj_content_db history and unlock
 * tables into the v2 session, and history queries filtered by source. MMKV flags, reset to 0
 * before each test, gate the copy, and a flag reaching 1 marks a copy as done. The first test
 * fills the old tables, starts the migrator, waits for the flag and checks each copied row and its
 * source. The second adds rows of three sources to the v2 history and queries them with `bySource`
 * and `find`.
 */
package app.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.client.module.drama.model.DramaSource.SourceTypeEnum;
import app.client.module.drama.model.DramaSource;
import app.drama.dao2.DramaHistoryDao;
import app.drama.dao2.DramaUnlockRecordDao;
import app.migration.HistoryMigrator;
import dao.DaoMaster;
import dao.DaoSession;
import dao.DownloadRecord;
import dao.SegmentRecord;
import entity.ConnectionRecord;
import entity.DramaBlockInfo;
import entity.DramaHistory;
import entity.DramaUnlockRecord;

/** The drama store: the copy of the first tables into v2 at start, and the queries by source. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DramaStoreTest {
    private Application application;

    @Before
    public void setUp() {
        // MMKV is initialised before the flags are written, since `defaultMMKV` needs it.
        application = RuntimeEnvironment.getApplication();
        MMKV.initialize(application);
        // Resetting all four copy flags to 0 makes each test's start copy again, whatever an
        // earlier test left.
        for (String flag : new String[]{"copy_db_cdp_unlock_record", "copy_db_csj_unlock_record",
                "copy_db_cdp_history", "copy_db_csj_history"}) {
            MMKV.defaultMMKV().encode(flag, 0);
        }
    }

    private static void awaitMigration() throws InterruptedException {
        // Polls up to 250 times at 20 ms, about five seconds, because the copy finishes after
        // `initDatabase` returns. Only the CSJ history flag is checked.
        for (int i = 0; i < 250 && MMKV.defaultMMKV().decodeInt("copy_db_csj_history") != 1; i++) {
            Thread.sleep(20);
        }
        assertEquals(1, MMKV.defaultMMKV().decodeInt("copy_db_csj_history"));
    }

    @Test
    public void startCopiesCdpAndCsjHistoryAndUnlocksIntoV2Once() throws Exception {
        DaoSession old = DaoMaster.newDevSession(application, "csj_content_db");
        // A CDP history row with 20 episodes, 4 watched and followed (1), which the asserts read
        // back as total, watched and follow.
        SegmentRecord cdp = new SegmentRecord(null, "cdp-9", "CDP title", "intro", "cover.png", 20, 0, 4, 1000L, 1);
        old.getSegmentDao().insert(cdp);
        old.getTaskDao().insert(new DramaHistory(77L, 77L, 0, 2, 30, "CSJ title", "c.png", "romance", "d", 2000L, 0));
        DownloadRecord cdpUnlock = new DownloadRecord();
        cdpUnlock.setUrl("cdp-9");
        // A CDP unlock keyed by the drama url "cdp-9", which the copy turns into a CDP unlock
        // record with that drama id.
        cdpUnlock.setConnectionCount(6);
        old.getDownloadRecordDao().insert(cdpUnlock);
        // A CSJ unlock for drama 77 at 8, copied as sequence 8.
        old.getConnectionDao().insert(new ConnectionRecord(null, 77L, 8));

        HistoryMigrator.getInstance().initDatabase(application);
        awaitMigration();
        DaoSession session = HistoryMigrator.getInstance().getDaoSession();

        List<DramaBlockInfo> history = session.getProfileDao().loadAll();
        // Two rows, one per source table, both in the single v2 history table.
        assertEquals(2, history.size());
        DramaBlockInfo cdpRow = find(session, "cdp-9", SourceTypeEnum.DRAMA_CDP);
        assertNotNull(cdpRow);
        assertEquals("CDP title", cdpRow.getTitle());
        assertEquals(4, cdpRow.getWatchEpisodeNum());
        assertEquals(20, cdpRow.getTotalOfEpisodes());
        assertEquals(1, cdpRow.getFollow());
        DramaBlockInfo csjRow = find(session, "77", SourceTypeEnum.DRAMA_CSJ);
        assertNotNull(csjRow);
        assertEquals(2, csjRow.getWatchEpisodeNum());
        assertEquals(30, csjRow.getTotalOfEpisodes());
        // A CSJ id is not found among CDP rows.
        assertNull(find(session, "77", SourceTypeEnum.DRAMA_CDP));

        List<DramaUnlockRecord> csjUnlocks = session.getExtraDao().queryBuilder()
                .where(DramaUnlockRecordDao.Properties.sourceTypeColumn.in(SourceTypeEnum.DRAMA_CSJ.getTypeArray()),
                        DramaUnlockRecordDao.Properties.dramaIdColumn.eq("77")).list();
        assertEquals(1, csjUnlocks.size());
        assertEquals(8, csjUnlocks.get(0).getSequence());
        // `unique()` expects at most one CDP unlock row; the single copied one carries the id
        // "cdp-9".
        assertEquals("cdp-9", session.getExtraDao().queryBuilder()
                .where(DramaUnlockRecordDao.Properties.sourceTypeColumn.in(SourceTypeEnum.DRAMA_CDP.getTypeArray()))
                .unique().getDramaId());

        // The flags keep a second start from copying again.
        HistoryMigrator.getInstance().initDatabase(application);
        // A fixed sleep is used because the flags are already 1, so there is no change to poll. A
        // count still at 2 shows no second copy.
        Thread.sleep(200);
        assertEquals(2, HistoryMigrator.getInstance().getDaoSession().getProfileDao().count());
    }

    /** The history lists' query: the rows of the screen's sources, followed ones first by time. */
    private static List<DramaBlockInfo> bySource(DaoSession session, SourceTypeEnum source, boolean followedOnly) {
        org.greenrobot.greendao.query.QueryBuilder<DramaBlockInfo> builder = session.getProfileDao().queryBuilder();
        // A null type array applies no source filter, so every row qualifies.
        if (source.getTypeArray() != null) {
            builder.where(DramaHistoryDao.Properties.sourceTypeColumn.in(source.getTypeArray()));
        }
        if (followedOnly) {
            builder.where(DramaHistoryDao.Properties.followColumn.eq(1));
        }
        // Newest update time first. With followed rows updated at 1 and 3, the row updated at 3,
        // id "3", comes first.
        return builder.orderDesc(DramaHistoryDao.Properties.updateTimeColumn).list();
    }

    private static DramaBlockInfo find(DaoSession session, String dramaId, SourceTypeEnum source) {
        // greenDAO's `unique()` gives null when no row matches, which the null assert relies on.
        return session.getProfileDao().queryBuilder()
                .where(DramaHistoryDao.Properties.sourceTypeColumn.in(source.getTypeArray()),
                        DramaHistoryDao.Properties.dramaIdColumn.eq(dramaId))
                .unique();
    }

    @Test
    public void sourceTypesSelectTheirRowsAndAllSelectsEveryRow() throws Exception {
        HistoryMigrator.getInstance().initDatabase(application);
        awaitMigration();
        DaoSession session = HistoryMigrator.getInstance().getDaoSession();
        // The last two arguments are the source type and the update time. Follow is 1 for rows "1"
        // and "3" and 0 for row "2".
        session.getProfileDao().insert(new DramaBlockInfo(null, "1", "a", "", "", 10, "", 0, 1, 0L, SourceTypeEnum.DRAMA_CSJ.getType(), 1L));
        session.getProfileDao().insert(new DramaBlockInfo(null, "2", "b", "", "", 10, "", 0, 0, 0L, SourceTypeEnum.DRAMA_KS.getType(), 2L));
        session.getProfileDao().insert(new DramaBlockInfo(null, "3", "c", "", "", 10, "", 0, 1, 0L, SourceTypeEnum.DRAMA_CDP.getType(), 3L));

        assertEquals(1, bySource(session, SourceTypeEnum.DRAMA_KS, false).size());
        // `MIX` selects all three rows across sources, and `ALL` with followed-only keeps rows "1"
        // and "3".
        assertEquals(3, bySource(session, SourceTypeEnum.MIX, false).size());
        List<DramaBlockInfo> followed = bySource(session, SourceTypeEnum.ALL, true);
        assertEquals(2, followed.size());
        assertEquals("3", followed.get(0).getDramaId());
        assertEquals(SourceTypeEnum.DRAMA_CDP, DramaSource.fromType(followed.get(0).getSource()));
        // An unknown type such as 99 maps to `UNDEFINE` rather than failing.
        assertEquals(SourceTypeEnum.UNDEFINE, DramaSource.fromType(99));
    }
}
