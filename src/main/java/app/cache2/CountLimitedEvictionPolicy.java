/*
 * Cache eviction rule that counts only files, ignoring the file and total size arguments.
 */
package app.cache2;

import java.io.File;

/**
 * 基于数量的缓存淘汰策略
 */
public class CountLimitedEvictionPolicy extends CacheEvictionPolicy {

    private final int maxCount;

    public CountLimitedEvictionPolicy(int maxCount) {
        if (maxCount <= 0) {
            throw new IllegalArgumentException("Max count must be positive number!");
        }
        this.maxCount = maxCount;
    }

    @Override
    public boolean isWithinLimit(File file, long totalSize, int fileCount) {
        // The bound is inclusive: with maxCount 3, a count of 3 passes and 4 fails.
        return fileCount <= maxCount;
    }
}
