/*
 * Maps watch-history rows to SegmentRecord objects for greenDAO. Properties, createTable,
 * bindValues and both readEntity methods all rely on one column order, 0 to 9, so a column added
 * or moved must change in all of them together. Inserts and updates go through bindValues. Queries
 * go through readEntity. After an insert, updateKeyAfterInsert writes the new row id back into the
 * entity.
 */
package app.drama.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import dao.DaoSession;
import dao.SegmentRecord;

/**
 * DAO for table "SEGMENT_RECORD": the CDP watch history. The drama id is kept in url, the save
 * time in downloadedBytes and the follow flag in retryCount.
 */
public class DramaHistoryDao extends AbstractDao<SegmentRecord, Long> {

    /**
     * Must match the quoted table name in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "SEGMENT_RECORD";

    /**
     * Properties of entity SegmentRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, which is also the cursor offset that readEntity
         * reads. The third is the entity field and the last is the column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A query on DRAMA_ID compares against the URL column.
         */
        public final static Property DRAMA_ID = new Property(1, String.class, "url", false, "URL");
        public final static Property Etag = new Property(2, String.class, "etag", false, "ETAG");
        public final static Property Path = new Property(3, String.class, "path", false, "PATH");
        public final static Property FileName = new Property(4, String.class, "fileName", false, "FILE_NAME");
        public final static Property Index = new Property(5, int.class, "index", false, "INDEX");
        public final static Property StartOffset = new Property(6, int.class, "startOffset", false, "START_OFFSET");
        public final static Property EndOffset = new Property(7, int.class, "endOffset", false, "END_OFFSET");
        /**
         * A long column, so it is read with getLong and bound as a long.
         */
        public final static Property UPDATE_TIME = new Property(8, long.class, "downloadedBytes", false, "DOWNLOADED_BYTES");
        public final static Property FOLLOW = new Property(9, int.class, "retryCount", false, "RETRY_COUNT");
    }

    public DramaHistoryDao(DaoConfig config) {
        super(config);
    }

    public DramaHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running this against a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The four NOT NULL integer columns need a value on every insert; bindValues binds them
        // without a null check.
        db.execSQL("CREATE TABLE " + constraint + "\"SEGMENT_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"URL\" TEXT," + // 1: url
                "\"ETAG\" TEXT," + // 2: etag
                "\"PATH\" TEXT," + // 3: path
                "\"FILE_NAME\" TEXT," + // 4: fileName
                "\"INDEX\" INTEGER NOT NULL ," + // 5: index
                "\"START_OFFSET\" INTEGER NOT NULL ," + // 6: startOffset
                "\"END_OFFSET\" INTEGER NOT NULL ," + // 7: endOffset
                "\"DOWNLOADED_BYTES\" INTEGER NOT NULL ," + // 8: downloadedBytes
                "\"RETRY_COUNT\" INTEGER NOT NULL );"); // 9: retryCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEGMENT_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SegmentRecord entity) {
        // Clears the values left by the previous entity on a reused statement. A null field is
        // then left unbound and stored as SQL NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Bind positions are 1-based, one above the property ordinal: id (ordinal 0) binds at
            // 1 and retryCount (ordinal 9) at 10. A null id stays unbound so AUTOINCREMENT picks
            // the row id.
            stmt.bindLong(1, id);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
        String etag = entity.getEtag();
        if (etag != null) {
            stmt.bindString(3, etag);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(5, fileName);
        }
        // Primitive fields cannot be null, so they are bound on every call.
        stmt.bindLong(6, entity.getIndex());
        stmt.bindLong(7, entity.getStartOffset());
        stmt.bindLong(8, entity.getEndOffset());
        stmt.bindLong(9, entity.getDownloadedBytes());
        stmt.bindLong(10, entity.getRetryCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SegmentRecord entity) {
        // Wraps the Android statement so both statement types share one binding path.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. It is 0 for a plain query
        // and larger when other columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SegmentRecord readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the ordinals. Nullable columns are checked with isNull and
        // primitive ones are read directly.
        return new SegmentRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // url
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // etag
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // path
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fileName
                cursor.getInt(offset + 5), // index
                cursor.getInt(offset + 6), // startOffset
                cursor.getInt(offset + 7), // endOffset
                cursor.getLong(offset + 8), // downloadedBytes
                cursor.getInt(offset + 9) // retryCount
        );
    }

    @Override
    public void readEntity(Cursor cursor, SegmentRecord entity, int offset) {
        // Refills an existing object in place instead of making a new one, using the same offsets
        // as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEtag(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFileName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIndex(cursor.getInt(offset + 5));
        entity.setStartOffset(cursor.getInt(offset + 6));
        entity.setEndOffset(cursor.getInt(offset + 7));
        entity.setDownloadedBytes(cursor.getLong(offset + 8));
        entity.setRetryCount(cursor.getInt(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(SegmentRecord entity, long rowId) {
        // Stores the SQLite row id so that later updates or deletes by key find this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SegmentRecord entity) {
        // A null entity gives a null key rather than an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(SegmentRecord entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write changes to existing rows with an UPDATE.
        return true;
    }
}
