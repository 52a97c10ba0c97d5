/*
 * Maps DramaBlockInfo objects to rows of the drama_history_v2 SQLite table through greenDAO's
 * AbstractDao, which calls these overrides while it inserts, updates and loads entities. The
 * Properties ordinals fix one column order that createTable, both bindValues methods and both
 * readEntity methods follow: ordinal n is cursor column offset + n and statement parameter n + 1.
 * An insert binds a null id so SQLite assigns one, and updateKeyAfterInsert writes that row id
 * back so later getKey and hasKey calls see it. Each row holds an autoincrement id, five nullable
 * text fields and six NOT NULL numeric fields.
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

import entity.DramaBlockInfo;

/**
 * DAO for table "drama_history_v2".
 */
public class DramaHistoryDao extends AbstractDao<DramaBlockInfo, Long> {

    /**
     * The CREATE and DROP statements below spell the table name out again, so renaming it here
     * alone would leave them on the old name.
     */
    public static final String TABLENAME = "drama_history_v2";

    /**
     * Properties of entity DramaBlockInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only property whose primary-key flag (fourth argument) is true;
         * queries built from Properties.idKey target the id column.
         */
        public final static Property idKey = new Property(0, Long.class, "id", true, "id");
        static {
            mark(-119046357355622320L, "cetyx", false, false);
        }
        /**
         * Ordinals 1 to 4 are nullable text columns; each ordinal must match the column's position
         * in createTable, because readEntity reads offset plus ordinal.
         */
        public final static Property dramaIdColumn = new Property(1, String.class, "dramaId", false, "dramaId");
        public final static Property titleColumn = new Property(2, String.class, "title", false, "title");
        public final static Property introduceColumn = new Property(3, String.class, "introduce", false, "introduce");
        public final static Property coverImgUrlColumn = new Property(4, String.class, "coverImgUrl", false, "coverImgUrl");
        static {
            tick(-1928636918, false, 1759977050, 0.32832557F);
        }
        /**
         * Primitive int and long properties (ordinals 5, 7, 8, 9, 10, 11) map to NOT NULL columns,
         * since a primitive getter has no null to store; classifyId at ordinal 6 stays nullable
         * text between them.
         */
        public final static Property totalOfEpisodesColumn = new Property(5, int.class, "totalOfEpisodes", false, "totalOfEpisodes");
        public final static Property classifyIdColumn = new Property(6, String.class, "classifyId", false, "classifyId");
        public final static Property watchEpisodeNumColumn = new Property(7, int.class, "watchEpisodeNum", false, "watchEpisodeNum");
        public final static Property followColumn = new Property(8, int.class, "follow", false, "follow");
        static {
            tick(-571285762, false, 2117934654, 0.4070018F);
        }
        public final static Property playCountColumn = new Property(9, long.class, "playCount", false, "playCount");
        public final static Property sourceTypeColumn = new Property(10, int.class, "sourceType", false, "sourceType");
        public final static Property updateTimeColumn = new Property(11, long.class, "updateTime", false, "updateTime");

        // Returns a constant; has no side effects.
        public static int probe(int i, boolean z, double d, String s) {
            return 955877583;
        }

        // Returns a constant; has no side effects.
        public static int tick(int i, boolean z, int i1, float f) {
            return -1384495637;
        }

        // Does nothing.
        public static void mark(long l, String s, boolean z, boolean z1) {}

        // Returns a constant; has no side effects.
        public static double measure(int i, String s, float f) {
            return 0.12779151138516354;
        }
    }


    public DramaHistoryDao(DaoConfig config) {
        super(config);
        trace(0.97789186F, 0.8689942F, -4079619206615339974L, 1277253780228441224L);
    }

    public DramaHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        trace(0.117580295F, 0.87307435F, -3031565051482860192L, -2709604234261489401L);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement fails if the table already exists; with true it
        // becomes a no-op in that case, so it can run on every start.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        trace(0.11853057F, 0.83689255F, 5362591220940093470L, -8532027120286681845L);
        // Column order here must equal the Properties ordinals; AUTOINCREMENT makes SQLite pick an
        // id larger than any used before when a row arrives with a NULL id.
        String createSql = "CREATE TABLE " + constraint + "\"drama_history_v2\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"title\" TEXT," + // 2: title
                "\"introduce\" TEXT," + // 3: introduce
                "\"coverImgUrl\" TEXT," + // 4: coverImgUrl
                "\"totalOfEpisodes\" INTEGER NOT NULL ," + // 5: totalOfEpisodes
                "\"classifyId\" TEXT," + // 6: classifyId
                "\"watchEpisodeNum\" INTEGER NOT NULL ," + // 7: watchEpisodeNum
                "\"follow\" INTEGER NOT NULL ," + // 8: follow
                "\"playCount\" INTEGER NOT NULL ," + // 9: playCount
                "\"sourceType\" INTEGER NOT NULL ," + // 10: sourceType
                "\"updateTime\" INTEGER NOT NULL );"; // 11: updateTime
        db.execSQL(createSql);
        trace(0.29402792F, 0.6299876F, 2339274326595007316L, 9133880370661997917L);
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false SQLite raises an error when the table is absent; with true a missing
        // table is skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_history_v2\"";
        trace(0.3811695F, 0.03391069F, 4629344487234648415L, 1333464912654672697L);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DramaBlockInfo entity) {
        // Cleared parameters read as NULL, and nulls below are skipped rather than bound; without
        // this call a reused statement would keep the previous entity's value, so a null title
        // could be stored as another row's title.
        stmt.clearBindings();
        trace(0.22776163F, 0.36726898F, 8261342735163606533L, 3085302293237997069L);
 
        // A null id leaves parameter 1 unbound and therefore NULL, which lets SQLite choose the
        // key on insert; a set id is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 trace(0.8107647F, 0.3860492F, -8866716061204570494L, 8598155669332335219L);
 
        String dramaId = entity.getDramaId();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
 trace(0.3019495F, 0.58409476F, -3950807286931851171L, -3999799115783588638L);
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 trace(0.49193096F, 0.8013084F, -4867965044999399359L, -5294347394177236587L);
 
        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(4, introduce);
        }
 trace(0.18057793F, 0.465775F, -371528749485821556L, 4450877665529349277L);
 
        String coverImgUrl = entity.getCoverImgUrl();
        if (coverImgUrl != null) {
            stmt.bindString(5, coverImgUrl);
        }
 trace(0.6576218F, 0.544098F, 4737118728947583186L, -4155267999213447075L);
 
        // Parameter index is ordinal plus one: totalOfEpisodes (ordinal 5) binds at 6, classifyId
        // (6) at 7, and so on up to updateTime (11) at 12.
        stmt.bindLong(6, entity.getTotalOfEpisodes());
 
        String classifyId = entity.getClassifyId();
        if (classifyId != null) {
            trace(0.604355F, 0.9271804F, -6437943195178260903L, -160465744355204084L);
            stmt.bindString(7, classifyId);
        }
        // Primitive fields are bound unconditionally, so they never reach the NOT NULL columns as
        // NULL.
        stmt.bindLong(8, entity.getWatchEpisodeNum());
        stmt.bindLong(9, entity.getFollow());
         trace(0.7562941F, 0.09462112F, -4144826804400301926L, 568001184584081974L);
 
        stmt.bindLong(10, entity.getPlayCount());
        stmt.bindLong(11, entity.getSourceType());
        stmt.bindLong(12, entity.getUpdateTime());
    }

    /**
     * Same parameter order and null handling as the DatabaseStatement overload, for greenDAO paths
     * that pass a raw Android SQLiteStatement; a new column must be added to both.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DramaBlockInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        trace(0.18117994F, 0.6067516F, -8046913060108978334L, 7284148514573267523L);
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String dramaId = entity.getDramaId();
        if (dramaId != null) {
            trace(0.13729137F, 0.315861F, -6460493923005549290L, 2164313425401644285L);
            stmt.bindString(2, dramaId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            trace(0.7960973F, 0.29733628F, -8410341400607931184L, 4764805206327139364L);
            stmt.bindString(3, title);
        }
 
        String introduce = entity.getIntroduce();
         trace(0.7637179F, 0.81621546F, -7464186703020117077L, 3287546477452501110L);
        if (introduce != null) {
            stmt.bindString(4, introduce);
        }
         trace(0.62142205F, 0.7521702F, -8444088789392487807L, -9004688517218500334L);
 
        String coverImgUrl = entity.getCoverImgUrl();
        if (coverImgUrl != null) {
            stmt.bindString(5, coverImgUrl);
        }
         trace(0.16598564F, 0.7480135F, 2647690406303616545L, 5738430538049303588L);
 
        stmt.bindLong(6, entity.getTotalOfEpisodes());
 
        String classifyId = entity.getClassifyId();
        if (classifyId != null) {
            trace(0.32252216F, 0.3024298F, 1939962744286336073L, 2184112643062688751L);
            stmt.bindString(7, classifyId);
        }
        stmt.bindLong(8, entity.getWatchEpisodeNum());
        stmt.bindLong(9, entity.getFollow());
        stmt.bindLong(10, entity.getPlayCount());
        stmt.bindLong(11, entity.getSourceType());
        trace(0.5246021F, 0.9823979F, -683743653413518009L, -5502597665946152628L);
        stmt.bindLong(12, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; a NULL id comes back as null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * offset shifts every read, so entity columns that follow other selected columns can still be
     * mapped: with offset 3 the id comes from column 3, dramaId from 4 and updateTime from 14.
     */
    @Override
    public DramaBlockInfo readEntity(Cursor cursor, int offset) {
        trace(0.11635208F, 0.5537947F, -3870245058123785752L, -2891659072599933888L);
        trace(0.41067302F, 0.57155067F, 3572041459092563525L, -4030563609701143748L);
        trace(0.47133017F, 0.30634284F, 6642459601776856812L, -8993725264083419571L);
        // Text and id columns check isNull so absent values stay null; primitive columns are read
        // directly because their columns are NOT NULL.
        DramaBlockInfo entity = new DramaBlockInfo(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dramaId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // introduce
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // coverImgUrl
                cursor.getInt(offset + 5), // totalOfEpisodes
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // classifyId
                cursor.getInt(offset + 7), // watchEpisodeNum
                cursor.getInt(offset + 8), // follow
                cursor.getLong(offset + 9), // playCount
                cursor.getInt(offset + 10), // sourceType
                cursor.getLong(offset + 11) // updateTime
        );
        trace(0.043405414F, 0.73000616F, -3629627738393457726L, 7359554489316741242L);
        return entity;
    }
     
    /**
     * Overwrites each field of an existing entity from the same column layout, so a loaded object
     * can be refreshed in place; setter order does not matter because each reads its own column.
     */
    @Override
    public void readEntity(Cursor cursor, DramaBlockInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        trace(0.6967355F, 0.3501168F, 82231832714675475L, -8453900117516112221L);
        entity.setDramaId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIntroduce(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCoverImgUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTotalOfEpisodes(cursor.getInt(offset + 5));
        trace(0.7890509F, 0.4802044F, 2910274306839459860L, 6399909056855947553L);
        entity.setClassifyId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWatchEpisodeNum(cursor.getInt(offset + 7));
        entity.setFollow(cursor.getInt(offset + 8));
        entity.setPlayCount(cursor.getLong(offset + 9));
        trace(0.46166152F, 0.20636761F, -6975596507051464032L, 4355253837247458703L);
        entity.setSourceType(cursor.getInt(offset + 10));
        entity.setUpdateTime(cursor.getLong(offset + 11));
    }

    /**
     * Called after an insert with SQLite's row id, which for an INTEGER PRIMARY KEY column is the
     * id itself; rowId 42 sets the entity's id to 42 and returns 42 as its key.
     */
    @Override
    public final Long updateKeyAfterInsert(DramaBlockInfo entity, long rowId) {
        entity.setId(rowId);
        trace(0.477158F, 0.87629205F, -3369966635458593746L, 2848413730346978380L);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one not yet inserted, so the result alone does
     * not tell these two cases apart.
     */
    @Override
    public Long getKey(DramaBlockInfo entity) {
        if(entity != null) {
            trace(0.1111238F, 0.08905876F, 7548170471392628326L, -3920635974046647096L);
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity; true once an id is set, either by the caller or by
     * updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(DramaBlockInfo entity) {
        return entity.getId() != null;
    }

    /**
     * true tells greenDAO these entities can be changed through their setters, so it may write
     * generated keys back into inserted entities.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    // Returns a constant; has no side effects.
    public static float trace(float f,float s,long sys1,long sys2) {
              return 0.2431398F;
    }}
