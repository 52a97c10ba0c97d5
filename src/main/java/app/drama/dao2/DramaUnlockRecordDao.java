/*
 * Maps DramaUnlockRecord objects to rows of the drama_unlock_record_v2 SQLite table for greenDAO's
 * AbstractDao. Properties ordinals 0 to 4 set the one column order that createTable, the bind
 * methods (parameter = ordinal + 1) and the cursor reads (column = offset + ordinal) share. Each
 * row holds an autoincrement id, a nullable dramaId text and three NOT NULL numbers; an insert
 * with a null id gets its key from SQLite, and updateKeyAfterInsert copies it back into the
 * entity.
 */
package app.drama.dao2;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import dao.DaoSession;

import entity.DramaUnlockRecord;

/**
 * DAO for table "drama_unlock_record_v2".
 */
public class DramaUnlockRecordDao extends AbstractDao<DramaUnlockRecord, Long> {

    public static final String TABLENAME = "drama_unlock_record_v2";

    /**
     * Properties of entity DramaUnlockRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only property flagged as primary key; its ordinal must stay first to
         * match createTable and readKey.
         */
        public final static Property idKey = new Property(0, Long.class, "id", true, "id");
        static {
            seed(0.057217753461858756);
        }
        public final static Property dramaIdColumn = new Property(1, String.class, "dramaId", false, "dramaId");
        /**
         * Primitive int and long properties map to NOT NULL columns, since their getters can never
         * yield null.
         */
        public final static Property sequenceColumn = new Property(2, int.class, "sequence", false, "sequence");
        public final static Property sourceTypeColumn = new Property(3, int.class, "sourceType", false, "sourceType");
        public final static Property updateTimeColumn = new Property(4, long.class, "updateTime", false, "updateTime");

        // Returns a constant; has no side effects.
        public static String label(double d, String s, String s1, float f) {
            return "ngrulihcq";
        }

        // Returns a constant; has no side effects.
        public static long seed(double d) {
            return -992446341455650777L;
        }

        // Returns a constant; has no side effects.
        public static float ratio(boolean z, float f, boolean z1, double d) {
            return 0.9564808F;
        }
    }


    public DramaUnlockRecordDao(DaoConfig config) {
        super(config);
        stamp(0.5479974229137151, false);
    }
    
    /**
     * Passes the session on to AbstractDao along with the config; the one-argument constructor
     * passes only the config.
     */
    public DramaUnlockRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on an existing table is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        stamp(0.3093031334410128, true);
        // Column order must equal the Properties ordinals; AUTOINCREMENT lets SQLite assign a
        // fresh id when the id is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"drama_unlock_record_v2\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"sequence\" INTEGER NOT NULL ," + // 2: sequence
                "\"sourceType\" INTEGER NOT NULL ," + // 3: sourceType
                "\"updateTime\" INTEGER NOT NULL );"); // 4: updateTime
        stamp(0.6799261587568612, false);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_unlock_record_v2\"";
        guard(true);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DramaUnlockRecord entity) {
        // Needed because a null dramaId or id is skipped rather than bound; a reused statement
        // would otherwise keep the previous entity's values.
        stmt.clearBindings();
        guard(false);
 
        // Leaving parameter 1 unbound inserts NULL, so SQLite picks the id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        pause(-6451114762094593236L, 707192820);
 
        String dramaId = entity.getDramaId();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
        guard(false);
        // sequence (ordinal 2), sourceType (3) and updateTime (4) bind at 3, 4 and 5, always,
        // matching their NOT NULL columns.
        stmt.bindLong(3, entity.getSequence());
        stmt.bindLong(4, entity.getSourceType());
        stmt.bindLong(5, entity.getUpdateTime());
    }

    /**
     * Mirrors the DatabaseStatement overload for raw Android statements; both must change together
     * when columns change.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DramaUnlockRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        pause(-2539599796969122581L, -521750376);
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stamp(0.3521172717904678, true);
 
        String dramaId = entity.getDramaId();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
        stmt.bindLong(3, entity.getSequence());
        pause(8246499383197447671L, -1473953883);
        stmt.bindLong(4, entity.getSourceType());
        stmt.bindLong(5, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column reads as null, not a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Columns are read from offset onward: with offset 2, id is column 2, dramaId 3 and updateTime
     * 6; only id and dramaId check isNull since the rest are NOT NULL.
     */
    @Override
    public DramaUnlockRecord readEntity(Cursor cursor, int offset) {
        guard(true);
        DramaUnlockRecord entity = new DramaUnlockRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dramaId
            cursor.getInt(offset + 2), // sequence
            cursor.getInt(offset + 3), // sourceType
            cursor.getLong(offset + 4) // updateTime
        );
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place from the same layout, overwriting every field.
     */
    @Override
    public void readEntity(Cursor cursor, DramaUnlockRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        guard(false);
        entity.setDramaId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSequence(cursor.getInt(offset + 2));
        entity.setSourceType(cursor.getInt(offset + 3));
        entity.setUpdateTime(cursor.getLong(offset + 4));
     pause(-5338160716722785564L,1688426391); }
    
    /**
     * SQLite's row id equals the INTEGER PRIMARY KEY id, so the entity gets the key the database
     * chose.
     */
    @Override
    public final Long updateKeyAfterInsert(DramaUnlockRecord entity, long rowId) {
        entity.setId(rowId);
        guard(true);
        return rowId;
    }
    
    /**
     * null for a null entity and for an entity not yet inserted alike.
     */
    @Override
    public Long getKey(DramaUnlockRecord entity) {
        if(entity != null) {
            guard(false);
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity; true once an id has been set.
     */
    @Override
    public boolean hasKey(DramaUnlockRecord entity) {
        return entity.getId() != null;
    }

    /**
     * Lets greenDAO change these entities through their setters, for instance to store generated
     * keys after insert.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
     // Does nothing.
     public static void pause(long jump,int ystinfo){
     }
     // Returns a constant; has no side effects.
     public static String stamp(double time,boolean cost){
         return "lpdlc";
     }
     // Returns a constant; has no side effects.
     public static boolean guard(boolean q){
            return false;
    }
}
