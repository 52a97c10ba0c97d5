/*
 * Maps DramaHistory objects to rows of the drama_history SQLite table for greenDAO's AbstractDao
 * base class. The static createTable and dropTable manage the schema. bindValues writes an
 * entity's fields into an insert or update statement, and the readKey and readEntity overloads
 * rebuild entities from a cursor. The same eleven columns appear in one fixed order in the
 * Properties ordinals, the CREATE TABLE text, the statement bind indices and the cursor offsets,
 * so a column change must be made in all four places. After an insert, updateKeyAfterInsert copies
 * the new row id back into the entity.
 */
package app.drama.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.DramaHistory;

import dao.DaoSession;

/**
 * Keyed by the nullable Long id, where a null id marks an entity that has not been stored yet.
 */
public class DramaHistoryDao extends AbstractDao<DramaHistory, Long> {

    /**
     * The same table name is also written out inside the createTable and dropTable SQL, so a
     * rename must touch those strings too.
     */
    public static final String TABLENAME = "drama_history";

    /**
     * Properties of entity DramaHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, shown by the true flag; its Long type can be null before
         * insert, while the other numeric properties use primitives that match NOT NULL columns.
         */
        public final static Property idProperty = new Property(0, Long.class, "id", true, "id");
        public final static Property dramaIdProperty;
        public final static Property statusProperty;
        public final static Property dramaIndexProperty;
        public final static Property totalProperty;
        public final static Property titleProperty;
        public final static Property coverImageProperty;
        public final static Property dramaTypeProperty;
        public final static Property descProperty;
        public final static Property updateTimeProperty;
        public final static Property followProperty;

        static {
            flagFloat(0.8811795f);
            // Ordinals 1 to 10 run in table column order; a property's ordinal equals its cursor
            // offset and is one less than its bind index, e.g. title is ordinal 5, read at
            // offset+5 and bound at index 6.
            dramaIdProperty = new Property(1, long.class, "dramaId", false, "dramaId");
            statusProperty = new Property(2, int.class, "status", false, "status");
            dramaIndexProperty = new Property(3, int.class, "dramaIndex", false, "dramaIndex");
            totalProperty = new Property(4, int.class, "total", false, "total");
            ratio(0.07216602906596281, 0.86492753f);
            titleProperty = new Property(5, String.class, "title", false, "title");
            coverImageProperty = new Property(6, String.class, "coverImage", false, "coverImage");
            dramaTypeProperty = new Property(7, String.class, "dramaType", false, "dramaType");
            descProperty = new Property(8, String.class, "desc", false, "desc");
            flagFloat(0.34055227f);
            updateTimeProperty = new Property(9, long.class, "updateTime", false, "updateTime");
            followProperty = new Property(10, int.class, "follow", false, "follow");
        }

        /** Filler call; always returns false. */
        public static boolean flagFloat(float value) {
            return false;
        }

        /** Filler call; returns a fixed value. */
        public static float ratio(double value, float weight) {
            return 0.688294F;
        }
    }

    
    
    public DramaHistoryDao(DaoConfig config) {
        super(config);
        stampLong();
    }
    
    public DramaHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true turns a repeated create into a no-op instead of an SQL error, e.g. when
        // schema setup runs against an existing database.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        acceptLong(2071510706025421207L);
        // Every identifier is double-quoted, which lets a column be named desc although DESC is an
        // SQL keyword; only the four TEXT columns and id may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"drama_history\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" INTEGER NOT NULL ," + // 1: dramaId
                "\"status\" INTEGER NOT NULL ," + // 2: status
                "\"dramaIndex\" INTEGER NOT NULL ," + // 3: dramaIndex
                "\"total\" INTEGER NOT NULL ," + // 4: total
                "\"title\" TEXT," + // 5: title
                "\"coverImage\" TEXT," + // 6: coverImage
                "\"dramaType\" TEXT," + // 7: dramaType
                "\"desc\" TEXT," + // 8: desc
                "\"updateTime\" INTEGER NOT NULL ," + // 9: updateTime
                "\"follow\" INTEGER NOT NULL );"); // 10: follow
        markFlags(0.8045405069949263, true, true);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS keeps the call from failing when the table is already gone.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_history\"";
        db.execSQL(sql);
        ratioFor(-871959212);
    }


    @Override
    public final void bindValues(DatabaseStatement stmt, DramaHistory entity) {
        // Statements are reused across rows and a null string is simply left unbound, so clearing
        // first makes such a column NULL instead of keeping the previous row's value.
        stmt.clearBindings();
        acceptLong(-1097387264579867705L);

        // A null id stays unbound so the AUTOINCREMENT key assigns a fresh value on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indices are column ordinal plus one because SQLite parameters are numbered from 1.
        stmt.bindLong(2, entity.getDramaId());
        markFlags(0.8268429030132108, false, false);
        stmt.bindLong(3, entity.getStatus());
        stmt.bindLong(4, entity.getDramaIndex());
        stmt.bindLong(5, entity.getTotal());
 logStub(1123181264, 0.6750121140237921, "tvmegxjtl", 0.6257366f);
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
 
        String coverImage = entity.getCoverImage();
        if (coverImage != null) {
            stmt.bindString(7, coverImage);
        }
        acceptLong(-3258886079761794837L);
 
        String dramaType = entity.getDramaType();
        if (dramaType != null) {
            stmt.bindString(8, dramaType);
        }
        logStub(-1127552418, 0.6126764641063928, "pttqbyxn", 0.61678517f);
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(9, desc);
        }
        ratioFor(-763016857);
        stmt.bindLong(10, entity.getUpdateTime());
        stmt.bindLong(11, entity.getFollow());
    }

    /**
     * Same binding order as the DatabaseStatement overload, for the platform SQLiteStatement type;
     * both must change together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DramaHistory entity) {
        stmt.clearBindings();
        ratioFor(-453835054);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        acceptLong(373773093316054769L);
        stmt.bindLong(2, entity.getDramaId());
        stmt.bindLong(3, entity.getStatus());
        stmt.bindLong(4, entity.getDramaIndex());
        stmt.bindLong(5, entity.getTotal());
        ratioFor(548185248);
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
        stampLong();
 
        String coverImage = entity.getCoverImage();
        if (coverImage != null) {
            stmt.bindString(7, coverImage);
        }
        markFlags(0.3803529244597742, false, true);
 
        String dramaType = entity.getDramaType();
        if (dramaType != null) {
            stmt.bindString(8, dramaType);
        }
        ratioFor(1602169222);
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(9, desc);
        }
        stmt.bindLong(10, entity.getUpdateTime());
        markFlags(0.7569318312419048, true, true);
        stmt.bindLong(11, entity.getFollow());
    }


 

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public boolean hasKey(DramaHistory entity) {
        // A null id means the entity has never been inserted; the entity itself must be non-null
        // here, unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    public Long getKey(DramaHistory entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            markFlags(0.05684272970727844, false, false);
            return entity.getId();
        }
        return null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the same code can read
        // a row that also carries columns of other tables.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    public DramaHistory readEntity(Cursor cursor, int offset) {
        logStub(917403157, 0.42064590369667865, "akpxth", 0.8172172f);
        // Only id and the four TEXT columns are null-checked; the rest are NOT NULL in the schema
        // and read straight into primitives.
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        long dramaId = cursor.getLong(offset + 1);
        int status = cursor.getInt(offset + 2);
        int dramaIndex = cursor.getInt(offset + 3);
        ratioFor(1520447898);
        int total = cursor.getInt(offset + 4);
        String title = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        String coverImage = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        String dramaType = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        String desc = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        stampLong();
        long updateTime = cursor.getLong(offset + 9);
        int follow = cursor.getInt(offset + 10);
        // Constructor arguments follow column order, so a new column must be added here at its
        // ordinal position.
        DramaHistory entity = new DramaHistory(id, dramaId, status, dramaIndex, total,
            title, coverImage, dramaType, desc, updateTime, follow);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DramaHistory entity, int offset) {
        // Fills an existing instance instead of allocating one, overwriting every field including
        // id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        acceptLong(-1238685329831182494L);
        entity.setDramaId(cursor.getLong(offset + 1));
        entity.setStatus(cursor.getInt(offset + 2));
        entity.setDramaIndex(cursor.getInt(offset + 3));
        entity.setTotal(cursor.getInt(offset + 4));
        stampLong();
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCoverImage(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDramaType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDesc(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        stampLong();
        entity.setUpdateTime(cursor.getLong(offset + 9));
        entity.setFollow(cursor.getInt(offset + 10));
     }
    
    @Override
    public final Long updateKeyAfterInsert(DramaHistory entity, long rowId) {
        // rowId is SQLite's row id from the insert; because id is an INTEGER PRIMARY KEY it is the
        // same value, so the entity can later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns true for any input.
     */
    public static boolean acceptLong(long nonce) {
        return true;
    }

    public static long stampLong() {
        return 8969787415712737440L;
    }

    /**
     * Returns one fixed value whatever the argument.
     */
    public static double ratioFor(int paymentId) {
        return 0.10096641828010022;
    }

    public static long markFlags(double value, boolean flagA, boolean flagB) {
        return -7243930599328445592L;
    }

    /**
     * Does nothing with its arguments.
     */
    public static void logStub(int paymentId, double amount, String label, float multiplier) {}
}
