/*
 * Opens the ad record database and creates its single table of show and click rows. Each row holds
 * a placement id, ad type, point, click flag, time in milliseconds, click id and eCPM.
 */
package report;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of ad show and click records that ReportManager's risk rules count.
 */
public class DbHelper extends SQLiteOpenHelper {
    static final String DB_NAME = "ad_report.db";
    static final int DB_VERSION = 1;
    static final String TABLE = "ad_record";

    public DbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "pos_id TEXT NOT NULL, "
                + "ad_type INTEGER, "
                + "point_id TEXT, "
                + "is_click INTEGER NOT NULL DEFAULT 0, "
                + "time_ms INTEGER NOT NULL, "
                + "click_id TEXT, "
                + "ecpm INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table with all its records and builds it afresh, so raising
        // DB_VERSION loses stored history.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }
}
