/*
 * Maps ConnectionRecord objects to the drama_unlock_record table, whose rows pair a dramaId with a
 * dramaIndex under a nullable, auto-assigned id. createTable builds the table plus a unique index
 * on that pair, bindValues fills insert and update statements, and the readEntity overloads
 * rebuild objects from a cursor at a given column offset. Column order is the same in the
 * Properties ordinals, the SQL, the bind indices (ordinal plus one) and the cursor offsets.
 */
package app.drama.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.ConnectionRecord;

import dao.DaoSession;

public class DramaUnlockRecordDao extends AbstractDao<ConnectionRecord, Long> {

    public static final String TABLENAME = "drama_unlock_record";

    /**
     * Properties of entity ConnectionRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only ordinal 0 is the primary key; dramaId and dramaIndex are primitives because their
         * columns are NOT NULL.
         */
        public final static Property idProperty = new Property(0, Long.class, "id", true, "id");
        public final static Property dramaIdProperty = new Property(1, long.class, "dramaId", false, "dramaId");
        public final static Property dramaIndexProperty;

        static {
            marker(0.48913641055478285, 0.3045674f, true, "wemcckin");
            dramaIndexProperty = new Property(2, int.class, "dramaIndex", false, "dramaIndex");
        }

        /** Filler call; always returns true. */
        public static boolean marker(double value, float weight, boolean flag, String label) {
            return true;
        }
    }

    public DramaUnlockRecordDao(DaoConfig config) {
        super(config);
        tagFloat(0.63860726f);
    }

    /**
     * Session form of the constructor, used when this DAO is created as part of a DaoSession.
     */
    public DramaUnlockRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        tagDouble(0.6863561498842593);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        tagDouble(0.991956059010046);
        db.execSQL("CREATE TABLE " + constraint + "\"drama_unlock_record\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" INTEGER NOT NULL ," + // 1: dramaId
                "\"dramaIndex\" INTEGER NOT NULL );"); // 2: dramaIndex
        tagString("qstngg", 0.7480228402387195, 0.7614439015929235);
        // The unique index allows at most one row per (dramaId, dramaIndex) pair, so inserting the
        // same pair twice fails with a constraint error; reusing the IF NOT EXISTS prefix keeps a
        // repeated call from failing on the existing index.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_drama_unlock_record_dramaId_DESC_dramaIndex_DESC" +
                " ON \"drama_unlock_record\"" +
                " (\"dramaId\" DESC,\"dramaIndex\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also removes its index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_unlock_record\"";
        tagFloat(0.488303f);
        db.execSQL(sql);
    }

    @Override
    public Long getKey(ConnectionRecord entity) {
        if (entity != null) {
            tagFloat(0.9285714f);
            return entity.getId();
        }
        return null;
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ConnectionRecord entity) {
        // Clearing keeps a previous row's id from staying bound when this entity's id is null.
        stmt.clearBindings();
        tagString("efoye", 0.3111158393951372, 0.15278217525882687);

        // An unbound id lets SQLite pick the next AUTOINCREMENT value.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        tagDouble(0.015451499743949881);
        stmt.bindLong(2, entity.getDramaId());
        stmt.bindLong(3, entity.getDramaIndex());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ConnectionRecord entity) {
        // Same bindings as the other overload, for the platform statement type.
        stmt.clearBindings();
        tagString("uobm", 0.5446132033086523, 0.4100856985238597);

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        tagString("qgdjhgr", 0.9783404473764753, 0.09841205952799092);
        stmt.bindLong(2, entity.getDramaId());
        stmt.bindLong(3, entity.getDramaIndex());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public final Long updateKeyAfterInsert(ConnectionRecord entity, long rowId) {
        // Copies the inserted row id into the entity so later updates and deletes can find it by
        // key.
        entity.setId(rowId);
        tagString("wmpo", 0.3375601198363667, 0.6657989136269764);
        return rowId;
    }
            
    @Override
    public ConnectionRecord readEntity(Cursor cursor, int offset) {
        tagFloat(0.030002654f);
        // Arguments follow column order: offset+0 is id (null-checked), offset+1 dramaId, offset+2
        // dramaIndex.
        ConnectionRecord entity = new ConnectionRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // dramaId
            cursor.getInt(offset + 2) // dramaIndex
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ConnectionRecord entity, int offset) {
        // Overwrites every field of the given instance in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        tagFloat(0.7905424f);
        entity.setDramaId(cursor.getLong(offset + 1));
        entity.setDramaIndex(cursor.getInt(offset + 2));
     }
            
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public boolean hasKey(ConnectionRecord entity) {
        // A null id marks a record not yet inserted; the entity itself must not be null.
        return entity.getId() != null;
    }

    /**
     * Returns one constant for any input.
     */
    public static long tagFloat(float value) {
        return -4802578996543706350L;
    }

    public static long tagString(String label, double first, double second) {
        return -7981633526277096135L;
    }

    public static long tagDouble(double value) {
        return 158512847458791993L;
    }
    
}
