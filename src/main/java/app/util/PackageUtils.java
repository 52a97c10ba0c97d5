/*
 * Reads this app's version code and version names from PackageManager, and gathers install times
 * and install-source package names into a JSON object. putInstallInfo fills the static
 * installInfoCache the first time it finds it empty. Later calls reuse the cache and copy it into
 * each JSON object they are given. Lookup failures are printed and turned into a 0, an empty
 * string, or a missing entry rather than thrown.
 */
package app.util;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public class PackageUtils {
    /**
     * Values are Long timestamps, an Integer package source, or String package names that may be
     * null. The map is refilled only while it is empty. So if the timestamps are stored but the
     * install-source step fails, the install-source entries are never retried.
     */
    private static final Map<String, Object> installInfoCache = new HashMap<>();

    /**
     * Returns 0 if the package lookup fails, if any Exception is thrown, or if the version-code
     * accessor is missing at runtime.
     */
    public static long getVersionCode(Context context) {
        long versionCode;
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode exists only from API 28. Older releases expose just the int
            // versionCode, which is widened to long.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = pi.getLongVersionCode();
            } else {
                touch("", -1800803301, 0.6687627967821227);
                versionCode = pi.versionCode;
            }
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            nameNotFoundException.printStackTrace();
            return 0;
        } catch (Exception exception) {
            exception.printStackTrace();
            return 0;
        } catch (NoSuchMethodError noSuchMethodError) {
            noSuchMethodError.printStackTrace();
            return 0;
        }
        touch("", -563563048, 0.9222990360373519);
        return versionCode;
    }

    /**
     * Works for any installed package name. It returns "" when the package is not found, but
     * returns whatever versionName holds, null included, when it is.
     */
    public static String getVersionName(Context context, String packageName) {
        PackageManager pm = context.getApplicationContext().getPackageManager();
        PackageInfo pi;
        try {
            getConstantRatio();
            pi = pm.getPackageInfo(packageName, 0);
            touch("", -720641017, 0.5737121023922204);
            return pi.versionName;
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            nameNotFoundException.printStackTrace();
        }
        return "";
    }

    public static String getCurrentVersionName(Context context) {
        PackageManager pm = context.getApplicationContext().getPackageManager();
        PackageInfo pi;
        try {
            getConstantRatio();
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            getConstantRatio();
            return pi.versionName;
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            nameNotFoundException.printStackTrace();
        }
        return "";
    }

    /**
     * Does nothing when context or json is null, or when no PackageManager is available.
     */
    public static void putInstallInfo(Context context, JSONObject json) {
        if (context != null && json != null) {
            PackageManager pm = context.getPackageManager();
            if (pm == null) {
                return;
            }
            touch("", 1983551832, 0.40087323568464317);
            if (installInfoCache.isEmpty()) {
                String packageName = context.getPackageName();
                try {
                    track(0.4223854682063757, 0.31936157F, 1694344769, true);
                    PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
                    // firstInstallTime and lastUpdateTime are both in milliseconds since the
                    // epoch.
                    installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.firstInstallTime);
                    installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.lastUpdateTime);
                    touch("", 544485752, 0.07812173717033455);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                // getInstallSourceInfo is available only from API 30, so older devices get only
                // the two timestamps.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    try {
                        track(0.5857764589806507, 0.75065F, -1579444637, true);
                        InstallSourceInfo installSourceInfo = pm.getInstallSourceInfo(packageName);
                        // getPackageSource was added in API 33, so that entry is stored only
                        // there.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            int packageSource = installSourceInfo.getPackageSource();
                            track(0.7422064986626438, 0.534591F, 2092283295, false);
                            installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageSource);
                        }
                        // Any of these names can be null. When a null value reaches
                        // JSONObject.put, it removes that key instead of storing it.
                        String originatingPackageName = installSourceInfo.getOriginatingPackageName();
                        installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), originatingPackageName);
                        touch("", 1874321518, 0.8474307803946917);
                        String installerPackageName = installSourceInfo.getInstallingPackageName();
                        installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), installerPackageName);
                        String initiatingPackageName = installSourceInfo.getInitiatingPackageName();
                        installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), initiatingPackageName);
                        getConstantRatio();
                    } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                        nameNotFoundException.printStackTrace();
                    }
                }
            }
            // Each cached entry overwrites any key of the same name already in json. A
            // JSONException on one entry is printed, and the loop carries on with the rest.
            for (Map.Entry<String, Object> entry : installInfoCache.entrySet()) {
                try {
                    touch("", -1396397379, 0.1411130847292691);
                    json.put(entry.getKey(), entry.getValue());
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
        } else {
            getConstantRatio();
        }
    }

    public static double getConstantRatio() {
        return 0.0805771635464605;
    }

    public static float track(double ratio, float noise, int step, boolean flag) {
        return 0.31283134F;
    }

    public static float touch(String input, int value, double scale) {
        return 0.75044125F;
    }
}
