/*
 * Answers questions about the running process and package: the process name, whether this is the
 * main or the foreground process, the version name and manifest meta-data. The process name comes
 * from Application on API 28 and later, otherwise from matching the pid in the running-process
 * list. isMainProcess builds on getProcessName, and getValidChannel builds on getMetaData.
 */
package app.util2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

/**
 * Facts about the running app: process, foreground state, version, manifest meta-data.
 */
public class AppInfo2 {

    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        // Before API 28 it scans the running processes for this pid. The answer is null when none
        // matches or the list is unavailable.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) return info.processName;
            }
        }
        return null;
    }

    /**
     * Main means the process name equals the package name, so a name of the form package plus
     * ":remote" is not main.
     */
    public static boolean isMainProcess(Context context) {
        String name = getProcessName(context);
        // An unknown process name counts as the main process.
        return TextUtils.isEmpty(name) || context.getPackageName().equals(name);
    }

    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return false;
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Matches on a process name equal to the package, so only the main process's
            // importance decides; the app's other processes are ignored.
            if (context.getPackageName().equals(info.processName)) {
                // The first match decides. Any importance other than IMPORTANCE_FOREGROUND, such
                // as visible or service, answers false.
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static String getVersionName(Context context) {
        try {
            // versionName can itself be null; only a missing package maps to "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Values of any type are turned into text, e.g. integer meta-data 5 becomes "5"; an
            // absent key gives null.
            if (info.metaData != null && info.metaData.get(key) != null) {
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    /**
     * The channel from the manifest meta-data "CHANNEL", or "" when it is missing.
     */
    public static String getValidChannel(Context context) {
        String channel = getMetaData(context, "CHANNEL");
        return channel == null ? "" : channel;
    }
}
