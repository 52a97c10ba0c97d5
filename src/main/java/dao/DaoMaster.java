/*
 * Defines the greenDAO schema at version 9 and hands out sessions for six DAO classes from three
 * packages, each a DramaHistoryDao or DramaUnlockRecordDao. createAllTables and dropAllTables call
 * each DAO's static createTable or dropTable. The constructor registers every DAO class, so the
 * base class fills daoConfigMap, and newSession passes that map to DaoSession. DaoOpenHelper
 * builds all tables when the database file is first created. DevOpenHelper handles any version
 * change by dropping every table and building them again, so stored rows are lost.
 */
package dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both AbstractDaoMaster and DatabaseOpenHelper; raising it sends an existing
     * database through onUpgrade, which under DevOpenHelper wipes all six tables.
     */
    public static final int SCHEMA_VERSION = 9;

    /**
     * The flag goes unchanged to each DAO's createTable; onCreate passes false because the
     * database file has only just been created.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        app.drama.dao.DramaHistoryDao.createTable(db, ifNotExists);
        app.drama.dao.DramaUnlockRecordDao.createTable(db, ifNotExists);
        app.drama.data.db.dao.DramaHistoryDao.createTable(db, ifNotExists);
        app.drama.data.db.dao.DramaUnlockRecordDao.createTable(db, ifNotExists);
        app.drama.dao2.DramaHistoryDao.createTable(db, ifNotExists);
        app.drama.dao2.DramaUnlockRecordDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        app.drama.dao.DramaHistoryDao.dropTable(db, ifExists);
        app.drama.dao.DramaUnlockRecordDao.dropTable(db, ifExists);
        app.drama.data.db.dao.DramaHistoryDao.dropTable(db, ifExists);
        app.drama.data.db.dao.DramaUnlockRecordDao.dropTable(db, ifExists);
        app.drama.dao2.DramaHistoryDao.dropTable(db, ifExists);
        app.drama.dao2.DramaUnlockRecordDao.dropTable(db, ifExists);
    }

    /**
     * Opens the database through DevOpenHelper, so a schema version mismatch drops all data first;
     * the helper is not kept, so it cannot be closed from here.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each class registered here gets a DaoConfig in daoConfigMap; DaoSession looks up all six by
     * class and clones them, so a class left out here makes that lookup return null.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(app.drama.dao.DramaHistoryDao.class);
        registerDaoClass(app.drama.dao.DramaUnlockRecordDao.class);
        registerDaoClass(app.drama.data.db.dao.DramaHistoryDao.class);
        registerDaoClass(app.drama.data.db.dao.DramaUnlockRecordDao.class);
        registerDaoClass(app.drama.dao2.DramaHistoryDao.class);
        registerDaoClass(app.drama.dao2.DramaUnlockRecordDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default Session scope caches loaded entities by key for the life of one session, so
        // a repeated load of the same key returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class DaoOpenHelper extends DatabaseOpenHelper {
        public DaoOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public DaoOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }

    public static class DevOpenHelper extends DaoMaster.DaoOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String msg = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            // Runs whatever oldVersion is, then onCreate rebuilds empty tables; nothing is
            // migrated.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
