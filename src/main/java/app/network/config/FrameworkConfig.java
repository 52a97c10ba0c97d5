/*
 * Constant build settings. The deprecated legacyPackageName holds the same string as packageName,
 * and debug is false for this release build type.
 */
package app.network.config;

public final class FrameworkConfig {
    @Deprecated
    public static final String legacyPackageName = "com.huawei.hms.framework.network.frameworkcompat";
    public static final int versionCode = 50_004_300;
    public static final String buildType = "release";
    public static final boolean debug = false;
    public static final String packageName = "com.huawei.hms.framework.network.frameworkcompat";
    public static final String versionName = "5.0.4.300";
    public static final String channel = "";
}
