/*
 * Maps DownloadRecord entities to rows of the DOWNLOAD_RECORD table for greenDAO, with createTable
 * and dropTable managing the schema. bindValues writes an entity's fields into a statement's
 * 1-based parameters in column order. Both readEntity forms read those columns back from a cursor
 * starting at a given offset. After an insert, updateKeyAfterInsert stores the generated row id on
 * the entity so later updates and deletes can find it. The Properties ordinals, the CREATE TABLE
 * column order, the bind indices and the cursor offsets all have to stay in the same order.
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
import dao.DownloadRecord;

/**
 * DAO for table "DOWNLOAD_RECORD": the CDP unlocked episodes. The drama id is kept in url and the
 * episode sequence in connectionCount.
 */
public class DramaUnlockRecordDao extends AbstractDao<DownloadRecord, Long> {

    /**
     * The SQL in createTable and dropTable spells this table name out instead of using the
     * constant, so a rename has to change all three.
     */
    public static final String TABLENAME = "DOWNLOAD_RECORD";

    /**
     * Properties of entity DownloadRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position within the entity's block of columns, and
         * readEntity reads from that position relative to its offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Queries built on DRAMA_ID filter the URL column, because the property behind it is
         * "url".
         */
        public final static Property DRAMA_ID = new Property(1, String.class, "url", false, "URL");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
        public final static Property Status = new Property(3, int.class, "status", false, "STATUS");
        public final static Property FileName = new Property(4, String.class, "fileName", false, "FILE_NAME");
        /**
         * SEQUENCE addresses the CONNECTION_COUNT column, which is a non-null int.
         */
        public final static Property SEQUENCE = new Property(5, int.class, "connectionCount", false, "CONNECTION_COUNT");
        public final static Property Etag = new Property(6, String.class, "etag", false, "ETAG");
        public final static Property ContentType = new Property(7, String.class, "contentType", false, "CONTENT_TYPE");
        public final static Property TaskName = new Property(8, String.class, "taskName", false, "TASK_NAME");
    }

    public DramaUnlockRecordDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session is passed to the base class.
     */
    public DramaUnlockRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true the statement becomes "CREATE TABLE IF NOT EXISTS ...", so running it again
        // does nothing. With false it fails if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOWNLOAD_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"URL\" TEXT," + // 1: url
                "\"PATH\" TEXT," + // 2: path
                "\"STATUS\" INTEGER NOT NULL ," + // 3: status
                "\"FILE_NAME\" TEXT," + // 4: fileName
                "\"CONNECTION_COUNT\" INTEGER NOT NULL ," + // 5: connectionCount
                "\"ETAG\" TEXT," + // 6: etag
                "\"CONTENT_TYPE\" TEXT," + // 7: contentType
                "\"TASK_NAME\" TEXT);"); // 8: taskName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is missing fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWNLOAD_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownloadRecord entity) {
        // Null fields are skipped rather than bound, so clearing first keeps a reused statement
        // from carrying the previous entity's value into that slot.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, and on insert SQLite then assigns the next
        // AUTOINCREMENT row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
        // status and connectionCount are primitive ints, so they are always bound, which matches
        // their NOT NULL columns.
        stmt.bindLong(4, entity.getStatus());
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(5, fileName);
        }
        stmt.bindLong(6, entity.getConnectionCount());
        String etag = entity.getEtag();
        if (etag != null) {
            stmt.bindString(7, etag);
        }
        String contentType = entity.getContentType();
        if (contentType != null) {
            stmt.bindString(8, contentType);
        }
        String taskName = entity.getTaskName();
        if (taskName != null) {
            stmt.bindString(9, taskName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadRecord entity) {
        // The Android statement is wrapped so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor. With offset 9, the id is read
        // from column 9 and taskName from column 17.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DownloadRecord readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first so that a NULL stays null in the entity.
        // The two NOT NULL int columns are read directly.
        return new DownloadRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // url
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // path
                cursor.getInt(offset + 3), // status
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fileName
                cursor.getInt(offset + 5), // connectionCount
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // etag
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // contentType
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // taskName
        );
    }

    @Override
    public void readEntity(Cursor cursor, DownloadRecord entity, int offset) {
        // Fills an existing entity in place, using the same column order as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
        entity.setFileName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setConnectionCount(cursor.getInt(offset + 5));
        entity.setEtag(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContentType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTaskName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(DownloadRecord entity, long rowId) {
        // The entity keeps the id SQLite assigned, so getKey and hasKey see it afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DownloadRecord entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(DownloadRecord entity) {
        // False before the first insert and true once updateKeyAfterInsert has set the id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows updates, which rebind every column and match the row by its key.
        return true;
    }
}
