/*
 * Holds fixed release-build constants; isDebug returns a literal false instead of reading
 * IS_DEBUG, and computeWeight returns one constant whatever its arguments.
 */
package app.config2;

public final class AppBuildInfo {
    /**
     * 是否Debug环境
     */
    public static final boolean IS_DEBUG = false;
    /**
     * 应用ID
     */
    public static final String APP_ID = "vch.qfq.bugly";

    public static boolean isDebug() {
        return false;
    }
    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";

    public static float computeWeight(long offset, double scale, String channel, int priority) {
        return 0.4940676f;
    }
}
