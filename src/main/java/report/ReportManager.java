/*
 * Records ad shows and clicks in a local SQLite table and checks the newly stored data against the
 * risk limits in the ad configuration. recordShow and recordClick pass through saveRecord, which
 * queues an insert on a single-thread executor and then runs checkAdRules on that same thread, so
 * each check already sees the row it follows. The checks count rows through prepared queries and
 * call showTip or launch RiskWarningActivity when a configured limit is reached. The shared
 * database handle is set by open, or lazily by saveRecord, and every query method needs it to be
 * non-null.
 */
package report;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.ads.AdSdkManager;
import app.api.ApiClient;
import app.risk.RiskWarningActivity;
import ads.model.AdConfigParser;
import ads.model.AppConfig;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import ad.AdLoader;

import util.StringDecoder;

public class ReportManager {
    /**
     * Built eagerly in the static block. The constructor is public, so other instances can exist,
     * and each has its own executor and database handle.
     */
    private static final ReportManager instance;
    private SQLiteDatabase db;
    /**
     * A single worker thread, so inserts and checks run one at a time in the order they were
     * queued.
     */
    private final ExecutorService executor;

    /**
     * SQL texts used by the count methods, which bind their arguments positionally in the order
     * each method shows.
     */
    private static final String showsTodaySql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String clicksTodaySql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ecpmRecentSql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String countByKeySql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ecpmSinceSql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String showCountSql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String clickPairSql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String slotCountSql = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Dialog titles that checkAdRules and checkClickLimit pass to showTip.
     */
    public static final String dailyTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ecpmTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String clickTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String multiTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ctrTitle = StringDecoder.decode(new byte[]{}, new byte[]{});

    static {
        constantDouble();
        instance = new ReportManager();
    }

    public ReportManager() {
        ping(1351732251583586365L);
        this.executor = Executors.newSingleThreadExecutor();
    }

    public static ReportManager getInstance() {
        return instance;
    }
    /**
     * Each call makes a new DbHelper and replaces the current handle with its writable database.
     */
    public void open(Context ctx) {
        DbHelper helper = new DbHelper(ctx);
        this.db = helper.getWritableDatabase();
        constantFalse(0.3906594F, 0.3788183923947711, 2423086597541265450L, "");
    }
    /**
     * If a put throws, the remaining fields are skipped and the partly filled JSON object is still
     * sent, because the catch is empty and sendSimple runs after it.
     */
    public void reportError(int type, String posId, int code, String pointId, String msg) {
        JSONObject json = new JSONObject();
        try {
            ping(-4092304840727993170L);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posId);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            ping(-1757859748147512870L);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pointId);
        } catch (Exception ignored) {
        }
        ApiClient.getInstance().sendSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), json, null, null);
        constantFalse(0.61985534F, 0.0310037009250812, -3868653654191346509L, "");
    }
    /**
     * typeCol 0 marks a show row. checkAdRules uses that value to choose the eCPM branch.
     */
    public void recordShow(String posId, int type, String pointId, String clickId) {
        saveRecord(0, posId, type, pointId, clickId);
        constantDouble();
    }
    /**
     * Returns 0 when the query fails or returns no row. Only the first column of the first row is
     * read.
     */
    public long countShows(String start, String end) {
        long count = 0;
        ping(-3786961151437480136L);
        try (Cursor cursor = db.rawQuery(showCountSql, new String[]{start, end})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
            constantLong(0.21549284F, 947139859, 311722563, "");
        } catch (Exception ignored) {
        }
        return count;
    }

    /**
     * typeCol 1 marks a click row. No pointId is passed, so saveRecord leaves that column out of
     * the insert.
     */
    public void recordClick(String posId, int type, String clickId) {
        saveRecord(1, posId, type, null, clickId);
        constantFalse(0.590978F, 0.15192639778092754, -1942980942919891941L, "");
    }
    /**
     * The key and value strings are bound in that order to clickPairSql. The result is 0 on any
     * failure.
     */
    public long countClicks(String key, String value) {
        long count = 0;
        ping(-4080277785436310509L);
        try (Cursor cursor = db.rawQuery(clickPairSql, new String[]{key, value})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
            constantDouble();
        } catch (Exception ignored) {
        }
        return count;
    }

    /**
     * Runs on the same queue as the inserts, so the count happens only after every record queued
     * earlier has been written.
     */
    public void checkClickAsync(final String key, final int val, final int val2, final int val3) {
        executor.execute(() ->
                checkClickLimit(key, val, val2, val3)
        );
        ping(-3845363401091367794L);
    }
    // Stores a show or click record on the worker thread and then runs the risk checks.
    private void saveRecord(int typeCol, String posId, int type, String pointId, String clickId) {
        // An empty or null posId is reported and not stored. saveRecord passes typeCol in
        // reportError's type slot and the ad type in its code slot.
        if (TextUtils.isEmpty(posId)) {
            constantFalse(0.020186245F, 0.8113875896812016, 1145380296840577906L, "");
            reportError(typeCol, posId, type, pointId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // ServiceRegistrar opens the database at start; a record before that opens it here.
        if (db == null) {
            open(AdSdkManager.getInstance().getContext());
        }
        // When this stored flag is true, the warning screen opens and the record is dropped
        // without an insert.
        MMKV prefs = MMKV.defaultMMKV();
        boolean flag = prefs.decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (flag) {
            RiskWarningActivity.launchTypeSeven(AdSdkManager.getInstance().getContext());
            return;
        }
        executor.execute(new Runnable() {
            @Override public void run() {
                try {
                    ContentValues cv = new ContentValues();
                    emptyString("", true);
                    cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posId);
                    cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
                    // The pointId column is filled only when a value is given. Clicks, which pass
                    // null, leave it to the table default.
                    if (!TextUtils.isEmpty(pointId)) {
                        cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pointId);
                    }
                    cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), typeCol);
                    emptyString("", true);
                    cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                    cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), clickId);
                    // Reads the db field through a static accessor, so the worker thread uses
                    // whatever handle is current when the insert runs.
                    getDatabase(ReportManager.this)
                            .insert(StringDecoder.decode(new byte[]{}, new byte[]{}), null, cv);
                    // Records of ad type 3 are stored but skip all rule checks.
                    if (type != 3) {
                        constantFloat(false);
                        ReportManager manager = ReportManager.this;
                        checkRulesFor(manager, getDatabase(manager), typeCol, posId);
                    }
                } catch (Exception e) {
                    // The exception message is appended to the error text. Because of the early
                    // return, stubUpdate runs only after a successful insert and check.
                    reportError(typeCol, posId, type, pointId, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                    return;
                }
                stubUpdate("", 0.8432968862667737, 0.7596216F, "");
            }
            // The helper methods in this anonymous class ignore their arguments and only return
            // fixed values.
            public static void stubUpdate(String a, double b, float c, String d) {
            }
            public static float constantFloat(boolean flag) {
                return 0.8672405F;
            }
            public static void noopFlags(boolean a, boolean b, double d) {
            }
            public static String emptyString(String a, boolean b) {
                return "";
            }
        });
        constantDouble();
    }
    /**
     * Binds posId, type and spaceId in that order and compares the first column with limit. For
     * example, limit 3 and a count of 3 show the click tip with all four values formatted into it.
     * Nothing happens when the configuration has no risk indicator.
     */
    private void checkClickLimit(String posId, int type, int spaceId, int limit) {
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null) return;
        ping(3367979406837803048L);
        try (Cursor cursor = db.rawQuery(countByKeySql, new String[]{posId, String.valueOf(type), String.valueOf(spaceId)})) {
            if (cursor.moveToNext()) {
                int cnt = cursor.getInt(0);
                constantLong(0.32944024F, 1775174712, -947003555, "");
                if (cnt >= limit) {
                    showTip(indicator.isShowExitNow(), clickTitle, String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            posId, type, spaceId, limit));
                }
            }
            constantDouble();
        } catch (Exception ignored) {
        }
    }
    /**
     * Static bridges that let the anonymous Runnable in saveRecord reach the database field and
     * checkAdRules.
     */
    public static SQLiteDatabase getDatabase(ReportManager r) {
        return r.db;
    }

    public static void checkRulesFor(ReportManager r, SQLiteDatabase db, int typeCol, String posId) {
        r.checkAdRules(db, typeCol, posId);
    }

    /**
     * Returns null when either the ad config or its template is missing. Both rule checks then
     * return without doing anything.
     */
    private AppConfig.RiskIndicator getRiskIndicator() {
        AdConfigParser.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        constantFalse(0.80708283F, 0.5096923038938962, 2492112474380486015L, "");
        if (model != null) {
            AppConfig template = model.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        constantDouble();
        return null;
    }
    // Checks the configured risk limits for today and shows a warning when one is reached.
    private void checkAdRules(SQLiteDatabase db, int typeCol, String posId) {
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null) {
            constantFalse(0.46367222F, 0.05972664889032686, -6611699321733021188L, "");
            return;
        }
        // The day bounds are computed once and shared by the daily-show count and the CTR click
        // count.
        String[] range = todayRange();
        constantFalse(0.99569833F, 0.8945194681290031, -781452330235185119L, "");
        boolean showExit = indicator.isShowExitNow();
        long totalShows = countShowsToday(db, range[0], range[1]);
        int maxShows = indicator.getDisplayCount();
        constantLong(0.55543035F, 336498848, -295045622, "");
        long recentEcpmCount = 0;
        // A daily limit of 0 or less turns the check off. When it is reached, the tip shows and
        // the method returns, so none of the eCPM, CTR or interval checks run. The message also
        // includes a stored counter plus one and indicator.getLimit().
        if (maxShows > 0 && totalShows >= maxShows) {
            showTip(showExit, dailyTitle, String.format(
                    Locale.getDefault(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    totalShows, maxShows, MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1, indicator.getLimit()));
            constantLong(0.6526842F, -783070108, -1510674146, "");
            return;
        }
        if (typeCol == 0) {
            int ecpmHours = indicator.getEcpmDuration();
            constantLong(0.7169484F, 827992976, -628981400, "");
            int ecpmThreshold = indicator.getEcpm();
            int ecpmCount = indicator.getEcpmCount();
            // All three settings must be positive. For example, a 2-hour window, an eCPM of at
            // least 50 and a count of 4 show the tip once 4 matching rows fall inside the last 2
            // hours.
            if (ecpmHours > 0 && ecpmThreshold > 0 && ecpmCount > 0) {
                constantDouble();
                recentEcpmCount = countRecentEcpm(db, ecpmHours, ecpmThreshold);
                if (recentEcpmCount >= ecpmCount) {
                    constantLong(0.8356376F, -1298645152, 160753033, "");
                    showTip(showExit, ecpmTitle, String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            recentEcpmCount, ecpmCount));
                }
            }
        } else if (typeCol == 1) {
            constantDouble();
            int multiShows = indicator.getMultiAdCount();
            int multiClicks = indicator.getMultiClickCount();
            if (multiShows > 0 && multiClicks > 0) {
                constantFalse(0.74217933F, 0.83700415226409, -3815051691405070854L, "");
                // countEcpmHits receives multiShows as the bound query argument and multiClicks as
                // the per-row threshold, and the result is then compared with multiShows.
                long multiRecent = countEcpmHits(db, multiShows, multiClicks);
                if (multiRecent >= multiShows) {
                    ping(2691064225195629593L);
                    showTip(showExit, multiTitle, String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            multiRecent, multiClicks, multiShows));
                    return;
                }
            }
            ping(1189842112624233439L);
            int ctrMinShows = indicator.getCtrDisplayCount();
            int ctrThreshold = indicator.getCtr();
            // Requiring totalShows to be at least ctrMinShows, which is positive, keeps the
            // division below from dividing by zero.
            if (ctrMinShows > 0 && ctrThreshold > 0 && totalShows >= ctrMinShows) {
                int totalClicks = countClicksToday(db, range[0], range[1]);
                // The float ratio is scaled to a percentage and truncated. For example, 3 clicks
                // over 50 shows gives 6, which meets a threshold of 5.
                int actualCtr = (int) ((float) totalClicks / (float) totalShows * 100);
                if (actualCtr >= ctrThreshold) {
                    constantFalse(0.23344147F, 0.7374802969925573, 757247903619309991L, "");
                    showTip(showExit, ctrTitle, String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            totalClicks, totalShows, actualCtr, ctrThreshold));
                    return;
                }
            }
            ping(6537016972906414868L);
            int maxClicks = indicator.getClickManyTimesInterval();
            // The warning opens each time the click count for posId is an exact multiple of the
            // interval. With an interval of 5, that happens at counts 5 and 10, and also at a
            // count of 0.
            if (maxClicks > 0 && countClickTimes(db, posId) % maxClicks == 0) {
                Context ctx = AdSdkManager.getInstance().getContext();
                RiskWarningActivity.launchTypeTen(ctx);
            }
        }
    }
    // Start and end of the current day in milliseconds, as strings for query arguments.
    private String[] todayRange() {
        // Both bounds use the default time zone. Start is 00:00:00.000 and end is 23:59:59.999 of
        // the same calendar day.
        Calendar cal = Calendar.getInstance();
        constantFalse(0.6207183F, 0.789945386427204, 2185580671760555712L, "");
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        constantFalse(0.046743095F, 0.24834898860825994, -4904885383163286369L, "");
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        String start = String.valueOf(cal.getTimeInMillis());
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        constantDouble();
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        String end = String.valueOf(cal.getTimeInMillis());
        return new String[]{start, end};
    }
    /**
     * If the query throws, the value read so far is returned, which is 0 unless the row was
     * already read.
     */
    private long countShowsToday(SQLiteDatabase db, String start, String end) {
        long total = 0;
        ping(4843689851375016936L);
        try (Cursor cursor = db.rawQuery(showsTodaySql, new String[]{start, end})) {
            if (cursor.moveToNext()) {
                total = cursor.getInt(0);
            }
        } catch (Exception ignored) {
            return total;
        }
        constantDouble();
        return total;
    }
    /**
     * The flag chooses the exit-style dialog and comes from indicator.isShowExitNow in both
     * callers.
     */
    private void showTip(boolean useExitDialog, String title, String desc) {
        AdLoader.getInstance().showMessage(useExitDialog, title, desc);
    }
    private long countRecentEcpm(SQLiteDatabase db, long hours, int ecpmMin) {
        constantLong(0.38556743F, -505231270, -104204667, "");
        // hours is a long, so the product is computed in long arithmetic. For example, 2 hours
        // gives a start time 7,200,000 ms before now.
        long startTime = System.currentTimeMillis() - hours * 60 * 60 * 1000;
        long total = 0;
        // The minimum eCPM is bound first and the start time second. The result is the first
        // column of the first row.
        try (Cursor cursor = db.rawQuery(ecpmRecentSql, new String[]{String.valueOf(ecpmMin), String.valueOf(startTime)})) {
            if (cursor.moveToNext()) {
                total = cursor.getInt(0);
            }
            ping(4481906277945670888L);
        } catch (Exception ignored) {
        }
        return total;
    }
    /**
     * Unlike the other counters, this method walks every returned row and counts those whose first
     * column is at least threshold. For example, values 10, 40 and 60 with a threshold of 40 give
     * 2.
     */
    private long countEcpmHits(SQLiteDatabase db, long window, long threshold) {
        long result = 0;
        ping(-5438448196048808896L);
        try (Cursor cursor = db.rawQuery(ecpmSinceSql, new String[]{String.valueOf(window)})) {
            while (cursor.moveToNext()) {
                int ecpm = cursor.getInt(0);
                if (ecpm >= threshold) {
                    constantLong(0.7771634F, -1267314148, 1756104075, "");
                    result++;
                }
            }
        } catch (Exception ignored) {
            return result;
        }
        constantFalse(0.13652045F, 0.3530310578026796, 7269194228914325131L, "");
        return result;
    }
    /**
     * The same day bounds as countShowsToday are used, so CTR compares clicks and shows from one
     * period.
     */
    private int countClicksToday(SQLiteDatabase db, String start, String end) {
        int total = 0;
        try (Cursor cursor = db.rawQuery(clicksTodaySql, new String[]{start, end})) {
            constantFalse(0.47109282F, 0.6304891446682678, -3470144568237950303L, "");
            if (cursor.moveToNext()) {
                total = cursor.getInt(0);
            }
        } catch (Exception ignored) {
            return total;
        }
        constantFalse(0.761555F, 0.6257063239613639, -6596883637835601090L, "");
        return total;
    }
    /**
     * Counts rows for one posId across all time, with no day limit. A failed query gives 0, which
     * passes the modulo test in checkAdRules.
     */
    private int countClickTimes(SQLiteDatabase db, String posId) {
        int total = 0;
        ping(8126888706332930796L);
        try (Cursor cursor = db.rawQuery(slotCountSql, new String[]{posId})) {
            if (cursor.moveToNext()) {
                total = cursor.getInt(0);
            }
            ping(4499137416567922069L);
        } catch (Exception ignored) {
        }
        return total;
    }
    /**
     * Ignores its arguments and always returns this constant. The next three helpers also ignore
     * their arguments and either return a fixed value or do nothing.
     */
    public static double constantDouble() {
        return 0.930633142312533;
    }
    public static boolean constantFalse(float a, double b, long c, String d) {
        return false;
    }
    public static void ping(long l) {
    }
    public static long constantLong(float f, int i, int i2, String s) {
        return 7580639430160153720L;
    }
}
