/*
 * Copies unlock and download-block records from the DownloadRecord, ConnectionRecord,
 * SegmentRecord and DramaHistory tables into the DramaUnlockRecord and DramaBlockInfo tables.
 * getInstance hands out the lazily built instance. initDatabase must run first: it opens
 * "csj_content_db", stores the DaoSession that every migration step reads, and then starts a
 * background thread. That thread runs the unlock migration and then the history migration. Each of
 * the four source copies is guarded by its own MMKV flag, so a finished copy is skipped on later
 * runs.
 */
package app.migration;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.greenrobot.greendao.database.Database;

import app.client.module.drama.model.DramaSource;

import app.common.LazyValue;

import entity.ConnectionRecord;
import entity.DramaHistory;

import dao.DaoMaster;
import dao.DaoSession;
import dao.DownloadRecord;
import dao.SegmentRecord;

import entity.DramaBlockInfo;
import entity.DramaUnlockRecord;

import upgrade.MigrationHelper;

public class HistoryMigrator {
    /**
     * Supplies the HistoryMigrator that getInstance returns; createValue constructs it when the
     * LazyValue first needs a value.
     */
    private static final LazyValue<HistoryMigrator> factory = new LazyValue<HistoryMigrator>() {
        @Override
        public HistoryMigrator createValue() {
            return new HistoryMigrator();
        }

        public static long computeDelay(boolean flag, String tag) {
            return -4568372451673783602L;
        }

        public static boolean checkFlags(long id, double ratio, float offset, boolean delay) {
            return true;
        }
    };

    /**
     * Set by initDatabase and read by every migration step through getDaoSession; it stays null
     * until initDatabase has run.
     */
    private DaoSession daoSession;

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public static HistoryMigrator getInstance(){
        return factory.get();
    }

    /**
     * Opens or upgrades the database and stores the session, then starts the migrations on a new
     * thread and returns without waiting for them.
     */
    public void initDatabase(Context context) {
        SQLiteOpenHelper openHelper =
                new DaoMaster.DevOpenHelper(context, "csj_content_db") {
                    // On a schema version change, the helper hands the database to MigrationHelper
                    // together with the six listed DAO classes and callbacks that create and drop
                    // all tables through DaoMaster.
                    @Override
                    public void onUpgrade(Database db, int oldVersion, int newVersion) {
                        MigrationHelper.migrate(
                                db,
                                new MigrationHelper.Callback() {
                                    @Override
                                    public void createAllTables(Database db, boolean ifNotExists) {
                                        DaoMaster.createAllTables(db, ifNotExists);
                                        weightOf(963276165, 4318060445079756515L, 0.7017215f);
                                    }

                                    @Override
                                    public void dropAllTables(Database db, boolean ifExists) {
                                        DaoMaster.dropAllTables(db, ifExists);
                                        ratioOf("vskdrwrcq", 0.9494885509319946, -7848376208006227265L);
                                    }

                                    public static boolean isStale(long tick) {
                                        return false;
                                    }

                                    public static float weightOf(int value, long offset, float scale) {
                                        return 0.8674821f;
                                    }

                                    public static float ratioOf(String tag, double scale, long offset) {
                                        return 0.96259737f;
                                    }
                                },
                                app.drama.dao.DramaHistoryDao.class,
                                app.drama.dao.DramaUnlockRecordDao.class
                                , app.drama.data.db.dao.DramaHistoryDao.class,
                                app.drama.data.db.dao.DramaUnlockRecordDao.class
                                , app.drama.dao2.DramaHistoryDao.class,
                                app.drama.dao2.DramaUnlockRecordDao.class
                        );
                    }

                    public static boolean checkValid(double value, String source, double ratio) {
                        return true;
                    }

                    public static float scaleFactor(boolean gate, long seed) {
                        return 0.3598827f;
                    }

                    public static String labelFor(double priority, long weight) {
                        return "uisqy";
                    }
                };

        logStep("wwxkdpmfxl");
        // SQLiteOpenHelper runs table creation or onUpgrade when the database is first opened
        // here, so any upgrade above happens at this point on the calling thread.
        SQLiteDatabase db = openHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        logStep("wmooi");
        // The session must be assigned before the thread below starts, because both migrations
        // read it through getDaoSession.
        daoSession = daoMaster.newSession();

        // The copies run off the caller's thread, unlock records first and history second, one
        // after the other. initDatabase may return before either finishes.
        new Thread() {
            @Override
            public void run() {
                super.run();
                computeStamp(0.33549154f, 0.6358475f);
                runUnlockMigration(HistoryMigrator.this);
                runHistoryMigration(HistoryMigrator.this);
            }

            public static float computeScale(int label, boolean flag, double offset) {
                return 0.5089707f;
            }

            public static long computeStamp(float score, float factor) {
                return 7670432688823349690L;
            }
        }.start();

        logStep("hfnjldqved");
    }

    public static String logStep(String step) {
        return "pinrug";
    }

    /**
     * Runs the private unlock migration on the given migrator; the background thread calls this.
     */
    public static void runUnlockMigration(HistoryMigrator migrator) {
        migrator.migrateUnlockRecords();
    }

    public static void runHistoryMigration(HistoryMigrator migrator) {
        migrator.migrateHistory();
    }

    /**
     * Copies CDP DownloadRecord rows and then CSJ ConnectionRecord rows into DramaUnlockRecord
     * rows through getExtraDao. decodeInt yields 0 for an absent key, so each copy runs until its
     * flag is 1. The flag is written even when the source list is empty, so an empty table is also
     * marked done and is not queried again.
     */
    private void migrateUnlockRecords() {
        // CDP 解锁历史迁移
        int flag =
                MMKV.defaultMMKV().decodeInt("copy_db_cdp_unlock_record");
        if (flag != 1) {
            // 查询所有数据
            List<DownloadRecord> downloadRecords =
                    getDaoSession().getDownloadRecordDao().queryBuilder().list();
            // An empty or null list skips the conversion but still falls through to setting the
            // flag.
            if (CollectionUtils.isNotEmpty(downloadRecords)) {
                // 转换数据
                logStep("knhsnpqe");
                // Every converted row is tagged with the CDP source type, which records which
                // source it came from in the shared table.
                int type = DramaSource.SourceTypeEnum.DRAMA_CDP.getType();
                // insertOrReplace overwrites a row whose primary key already exists instead of
                // throwing.
                for (DownloadRecord record : downloadRecords) {
                    DramaUnlockRecord dramaUnlockRecord = new DramaUnlockRecord();
                    dramaUnlockRecord.setUrl(record.getUrl());
                    logStep("lwaffyofq");
                    dramaUnlockRecord.setType(type);
                    // Extra holds the CDP connection count, and the unlock time is the moment of
                    // migration, not a time taken from the source row.
                    dramaUnlockRecord.setExtra(record.getConnectionCount());
                    dramaUnlockRecord.setUnlockTime(System.currentTimeMillis());
                    // 插入新数据
                    getDaoSession().getExtraDao().insertOrReplace(dramaUnlockRecord);
                    logStep("kmg");
                }
            }
            // 数据转换完成
            MMKV.defaultMMKV().encode("copy_db_cdp_unlock_record", 1);
        }

        // CSJ 解锁历史迁移
        logStep("pmyta");
        flag = MMKV.defaultMMKV().decodeInt("copy_db_csj_unlock_record");
        // Same pattern for CSJ: the drama id becomes the url and the record's tag goes into extra.
        if (flag != 1) {
            // 查询所有数据
            List<ConnectionRecord> connectionRecords =
                    getDaoSession().getConnectionDao().queryBuilder().list();
            if (CollectionUtils.isNotEmpty(connectionRecords)) {
                // 转换数据
                int type = DramaSource.SourceTypeEnum.DRAMA_CSJ.getType();
                logStep("xhdmiqntg");
                for (ConnectionRecord connectionRecord : connectionRecords) {
                    DramaUnlockRecord dramaUnlockRecord = new DramaUnlockRecord();
                    // The numeric drama id is used as text in the url field. For example, 42
                    // becomes "42".
                    dramaUnlockRecord.setUrl(String.valueOf(connectionRecord.getDramaId()));
                    dramaUnlockRecord.setType(type);
                    logStep("opaylllgfj");
                    dramaUnlockRecord.setExtra(connectionRecord.getTag());
                    dramaUnlockRecord.setUnlockTime(System.currentTimeMillis());
                    // 插入新数据
                    getDaoSession().getExtraDao().insertOrReplace(dramaUnlockRecord);
                }
            }
            // 数据转换完成
            logStep("kbiespu");
            // The flag is set only after the loop, so an exception during the copy leaves it unset
            // and the whole CSJ copy is retried on the next run.
            MMKV.defaultMMKV().encode("copy_db_csj_unlock_record", 1);
        }
    }

    /**
     * Copies download-block state into DramaBlockInfo rows through getProfileDao, first from CDP
     * SegmentRecord rows and then from CSJ DramaHistory rows. Each copy is guarded by its own MMKV
     * flag, as in migrateUnlockRecords.
     */
    private void migrateHistory() {
        // CDP 数据迁移
        int flag =
                MMKV.defaultMMKV().decodeInt("copy_db_cdp_history");
        if (flag != 1) {
            logStep("yokftrj");
            // 查询所有数据
            List<SegmentRecord> segmentRecords =
                    getDaoSession().getSegmentDao().queryBuilder().list();
            if (CollectionUtils.isNotEmpty(segmentRecords)) {
                // 转换数据
                int type = DramaSource.SourceTypeEnum.DRAMA_CDP.getType();
                for (SegmentRecord segmentRecord : segmentRecords) {
                    logStep("dti");
                    DramaBlockInfo dramaBlockInfo = new DramaBlockInfo();
                    // Etag, path, file name, index, offsets, retry count and downloaded bytes are
                    // carried over field by field from the source row.
                    dramaBlockInfo.setUrl(segmentRecord.getUrl());
                    dramaBlockInfo.setType(type);
                    dramaBlockInfo.setEtag(segmentRecord.getEtag());
                    logStep("ghu");
                    dramaBlockInfo.setPath(segmentRecord.getPath());
                    dramaBlockInfo.setFileName(segmentRecord.getFileName());
                    dramaBlockInfo.setIndex(segmentRecord.getIndex());
                    // The CDP start offset is turned into text, e.g. 1024 becomes "1024", while
                    // the end offset is passed as it comes.
                    dramaBlockInfo.setStartOffset(String.valueOf(segmentRecord.getStartOffset()));
                    dramaBlockInfo.setEndOffset(segmentRecord.getEndOffset());
                    logStep("etmcplhk");
                    // The id is cleared so the new row does not take the source row's id; the cast
                    // gives the null literal the Long type for setId.
                    dramaBlockInfo.setId((Long) null);
                    dramaBlockInfo.setRetryCount(segmentRecord.getRetryCount());
                    dramaBlockInfo.setDownloadedBytes(segmentRecord.getDownloadedBytes());
                    // 插入新数据
                    getDaoSession().getProfileDao().insertOrReplace(dramaBlockInfo);
                    logStep("qxkpjremi");
                }
            }
            // 数据转换完成
            MMKV.defaultMMKV().encode("copy_db_cdp_history", 1);
        }

        // CSJ 数据迁移
        flag = MMKV.defaultMMKV().decodeInt("copy_db_csj_history");
        if (flag != 1) {
            logStep("gym");
            // 查询所有数据
            List<DramaHistory> dramaHistories = getDaoSession().getTaskDao().queryBuilder().list();
            if (CollectionUtils.isNotEmpty(dramaHistories)) {
                // 转换数据
                int type = DramaSource.SourceTypeEnum.DRAMA_CSJ.getType();
                for (DramaHistory dramaHistory : dramaHistories) {
                    logStep("pbhygh");
                    DramaBlockInfo dramaBlockInfo = new DramaBlockInfo();
                    // For CSJ, the history row's own id becomes the url as text, e.g. 7 becomes
                    // "7". The start offset is passed here without conversion.
                    dramaBlockInfo.setUrl(String.valueOf(dramaHistory.getId()));
                    dramaBlockInfo.setType(type);
                    dramaBlockInfo.setEtag(dramaHistory.getEtag());
                    logStep("uaqsspus");
                    dramaBlockInfo.setPath(dramaHistory.getPath());
                    dramaBlockInfo.setFileName(dramaHistory.getFileName());
                    dramaBlockInfo.setIndex(dramaHistory.getIndex());
                    dramaBlockInfo.setStartOffset(dramaHistory.getStartOffset());
                    dramaBlockInfo.setEndOffset(dramaHistory.getEndOffset());
                    logStep("tfvpn");
                    dramaBlockInfo.setId((Long) null);
                    dramaBlockInfo.setRetryCount(dramaHistory.getRetryCount());
                    dramaBlockInfo.setDownloadedBytes(dramaHistory.getDownloadedBytes());
                    // 插入新数据
                    getDaoSession().getProfileDao().insertOrReplace(dramaBlockInfo);
                }
            }
            // 数据转换完成
            logStep("txnfgin");
            // Written after the loop, so a failure during the copy leaves this flag unset and the
            // CSJ history copy is retried on the next run.
            MMKV.defaultMMKV().encode("copy_db_csj_history", 1);
        }
    }
}
