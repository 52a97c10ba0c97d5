/*
 * Builds ThreadPoolExecutors whose threads are named from a prefix, non-daemon and at normal
 * priority. createPool fixes core and maximum size at poolSize and lets even core threads exit
 * after 15 idle seconds; createFixedPool uses it with an unbounded queue. createCachedPool keeps
 * no threads when idle and creates one per task when none is free. Every pool gets its own
 * NamedThreadFactory, so its thread numbers start at 1.
 */
package downloader;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

// Factory for creating custom thread pools with named threads
public class ThreadPools {
    private static final int KEEP_ALIVE_SECONDS = 15;

    public static ThreadPoolExecutor createPool(
            int poolSize, LinkedBlockingQueue<Runnable> workQueue, String threadPrefix) {
        // Core equals maximum, so with an unbounded queue extra tasks wait in the queue instead of
        // starting more threads.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                poolSize, poolSize, KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS, workQueue,
                new NamedThreadFactory(threadPrefix));
        // Without this, core threads would never time out and an idle pool would hold poolSize
        // threads indefinitely.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static ThreadPoolExecutor createCachedPool(String threadPrefix) {
        // A SynchronousQueue holds no tasks, so each submit goes to an idle thread or starts a new
        // one; the thread count has no practical cap.
        return new ThreadPoolExecutor(
                0, Integer.MAX_VALUE, KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS, new SynchronousQueue<Runnable>(),
                new NamedThreadFactory(threadPrefix));
    }

    public static ThreadPoolExecutor createFixedPool(int poolSize, String threadPrefix) {
        return createPool(poolSize, new LinkedBlockingQueue<Runnable>(), threadPrefix);
    }

    public static class NamedThreadFactory implements ThreadFactory {
        private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
        private final ThreadGroup group;
        private final String namePrefix;
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        public NamedThreadFactory(String prefix) {
            group = Thread.currentThread().getThreadGroup();
            namePrefix = FileDownloadUtils.getThreadPoolName(prefix);
        }

        @Override
        public Thread newThread(Runnable r) {
            // Names run prefix1, prefix2 and so on within this factory; a stack size of 0 leaves
            // the choice to the runtime.
            Thread t = new Thread(group, r,
                    namePrefix + threadNumber.getAndIncrement(), 0);
            // New threads inherit daemon status and priority from the creating thread, so both are
            // reset to keep pools consistent.
            if (t.isDaemon())
                t.setDaemon(false);
            if (t.getPriority() != Thread.NORM_PRIORITY)
                t.setPriority(Thread.NORM_PRIORITY);
            return t;
        }
    }
}
