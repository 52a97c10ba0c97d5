/*
 * Cache eviction rule that bounds only total byte size; a zero or negative limit falls back to 100
 * MB.
 */
package app.cache2;

import java.io.File;

/**
 * 基于大小的缓存淘汰策略
 */
public class SizeLimitedEvictionPolicy extends CacheEvictionPolicy {

    private static final long DEFAULT_MAX_SIZE = 1024 * 1024 * 100; // 100MB

    private final long maxSize;

    public SizeLimitedEvictionPolicy(long maxSize) {
        this.maxSize = maxSize <= 0 ? DEFAULT_MAX_SIZE : maxSize;
    }

    @Override
    public boolean isWithinLimit(File file, long totalSize, int fileCount) {
        // The bound is inclusive: exactly maxSize bytes still passes.
        return totalSize <= maxSize;
    }
}
