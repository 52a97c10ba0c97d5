/*
 * Checks the usage-stats app op, then either starts the usage-access settings screen or aggregates
 * usage stats from the given moment to now and replies 1 or 0 through host.evaluateScript. On the
 * settings path no reply is sent, unless starting the screen fails.
 */
package app.util;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import java.util.Map;

import ad.popup.model.JsBridgeArgs;
import app.result.ResultHolder;

/**
 * Answers the page's question whether an app (args.pkgName) was opened since args.timestamp
 * (seconds). Without usage access it opens the system settings first; the browsers ask again
 * on their result (request code 17).
 */
public class UsageAccessHelper {

    public static final int REQUEST_USAGE_ACCESS = 17;

    public static void queryAppUsage(JsBridgeArgs args, ResultHolder host) {
        Activity activity = host.getActivity2();
        if (args == null || activity == null) {
            return;
        }
        if (!hasUsageAccess(activity)) {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            try {
                // Starting from the host fragment makes the result for request 17 come back to
                // that fragment; without one, the activity receives it.
                Fragment fragment = host.getHostFragment();
                if (fragment != null) {
                    fragment.startActivityForResult(intent, REQUEST_USAGE_ACCESS);
                } else {
                    activity.startActivityForResult(intent, REQUEST_USAGE_ACCESS);
                }
            } catch (Exception e) {
                // If the settings screen cannot be started, the page gets 0 at once instead of
                // waiting for a result that never comes.
                host.evaluateScript(args.callback, 0);
            }
            return;
        }
        // timestamp is in seconds and becomes milliseconds, e.g. 1000 s gives 1000000 ms; the long
        // multiplier keeps large values from overflowing int.
        host.evaluateScript(args.callback, wasUsedSince(activity, args.pkgName, args.timestamp * 1000L) ? 1 : 0);
    }

    public static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        // Any mode other than MODE_ALLOWED, including MODE_DEFAULT, answers false.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    static boolean wasUsedSince(Context context, String pkgName, long sinceMillis) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null || pkgName == null) {
            return false;
        }
        Map<String, UsageStats> stats = manager.queryAndAggregateUsageStats(sinceMillis, System.currentTimeMillis());
        UsageStats usage = stats.get(pkgName);
        // A missing entry means no use. Otherwise the package's last use must fall at or after
        // sinceMillis.
        return usage != null && usage.getLastTimeUsed() >= sinceMillis;
    }
}
