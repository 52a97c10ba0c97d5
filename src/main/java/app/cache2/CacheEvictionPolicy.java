package app.cache2;

import java.io.File;

/**
 * Decides whether a cache still fits its limit after adding a file.
 */
public abstract class CacheEvictionPolicy {
    /**
     * @param file      the file just added
     * @param totalSize the cache's size in bytes with it
     * @param count     the cache's number of files with it
     */
    public abstract boolean isWithinLimit(File file, long totalSize, int count);
}
