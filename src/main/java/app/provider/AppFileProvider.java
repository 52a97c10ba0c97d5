/*
 * Subclasses the androidx FileProvider without overriding anything, so file sharing behaves as in
 * FileProvider; the four static helpers ignore their arguments and return fixed values or do
 * nothing.
 */
package app.provider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static String buildCacheKey(float width, float height, long seed) {
        return "assplbs";
    }

    public static void logTrace(String tag, float level, boolean enabled) {
    }

    public static String pickProviderName(int index, String name) {
        return "yfmsmr";
    }

    public static long computeChecksum(double input, float scale, boolean flag, double offset) {
        return -6488093151259825268L;
    }
}
