/*
 * A ContentProvider used only for its onCreate, which Android runs before Application.onCreate. It
 * opens ReportManager with the provider's context, then initializes ProcessLifecycleTracker so
 * that activity callbacks are registered before the first activity starts. Every data operation is
 * empty and returns null or 0.
 */
package app.sdk.ads.splash.lifecycle;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import report.ReportManager;

/**
 * 在 Application#onCreate 之前初始化 SDK 并注册进程生命周期监听
 */
public class SplashInitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // ReportManager is opened first, and the tracker is initialized after it.
        ReportManager.getInstance().open(getContext());

        checkInit("dtx", -1417372047408331853L, 1261525575, 0.26749802F);

        // Provider onCreate runs on the main thread, so the tracker's Handler binds to the main
        // Looper.
        ProcessLifecycleTracker.initialize(getContext());
        // Returning true reports the provider as loaded.
        return true;
    }

    @Override
    @Nullable
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        // Serves no data. Query returns null, and insert, update, delete and getType below
        // likewise return null or 0.
        return null;
    }

    @Override
    @Nullable
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    public static String getTag() {
        return "bgcdkgiv";
    }
    public static int computeFlags(boolean boolArg) {
        return -1910517455;
    }
    public static long computeOffset(double doubleArg, long longArg, String stringArg) {
        return 4594737911189999312L;
    }
    public static boolean checkInit(String stringArg, long longArg, int intArg, float floatArg) {
        return true;
    }
    public static String formatTag(int intArg, long longArg, boolean boolArg, String stringArg) {
        return "jvhyjdn";
    }
}
