/*
 * Upgrades the given DAO tables in three passes. Each existing table is copied into a temporary
 * _TEMP table, the callback drops and recreates all tables, then each copy's rows go back through
 * the columns both versions share and the copy is dropped. The copies must be made before
 * dropAllTables, or the rows are lost.
 */
package upgrade;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Upgrades greenDAO tables without losing rows: each table is copied aside, all tables are
 * recreated through the callback, and the columns that both schemas share are copied back.
 */
public final class MigrationHelper {

    public interface Callback {
        void createAllTables(Database db, boolean ifNotExists);

        void dropAllTables(Database db, boolean ifExists);
    }

    private static final String TEMP_SUFFIX = "_TEMP";

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, Callback callback, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            configs.add(new DaoConfig(db, daoClass));
        }
        for (DaoConfig config : configs) {
            if (tableExists(db, config.tablename)) {
                String temp = config.tablename + TEMP_SUFFIX;
                // Removes a leftover copy so the CREATE ... AS SELECT below does not hit an
                // existing name.
                db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
                db.execSQL("CREATE TEMPORARY TABLE \"" + temp + "\" AS SELECT * FROM \"" + config.tablename + "\"");
            }
        }
        callback.dropAllTables(db, true);
        callback.createAllTables(db, false);
        for (DaoConfig config : configs) {
            String temp = config.tablename + TEMP_SUFFIX;
            // A table absent before the upgrade has no copy and is left empty.
            if (!tableExists(db, temp)) {
                continue;
            }
            List<String> kept = new ArrayList<>(columns(db, temp));
            // Only shared columns are copied: for old A,B,C and new A,C,D, A and C are copied, B
            // is dropped and D takes its default.
            kept.retainAll(columns(db, config.tablename));
            if (!kept.isEmpty()) {
                String cols = "\"" + TextUtils.join("\",\"", kept) + "\"";
                db.execSQL("INSERT INTO \"" + config.tablename + "\" (" + cols + ") SELECT " + cols + " FROM \"" + temp + "\"");
            }
            // The copy is dropped even when no column was shared and nothing was inserted.
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static boolean tableExists(Database db, String table) {
        // The copies are TEMPORARY, so they are listed in sqlite_temp_master, not sqlite_master;
        // the two counts are summed.
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE name = ? UNION ALL "
                + "SELECT COUNT(*) FROM sqlite_temp_master WHERE name = ?", new String[]{table, table});
        try {
            int count = 0;
            while (cursor.moveToNext()) {
                count += cursor.getInt(0);
            }
            return count > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columns(Database db, String table) {
        // LIMIT 0 fetches no rows but still gives the column names.
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
        try {
            return Arrays.asList(cursor.getColumnNames());
        } finally {
            cursor.close();
        }
    }
}
