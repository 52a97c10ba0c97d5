/*
 * Shared background execution for the adapter: one fixed-size thread pool serves fire-and-forget
 * tasks and result-returning tasks. A main-looper Handler is kept for work that must run on the UI
 * thread.
 */
package app.mediation.adapter;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 异步执行器
 * 用于执行后台任务
 */
public class AsyncExecutor {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Core and maximum sizes are equal, so the pool is fixed at the CPU count but never below 5
     * threads: 8 cores give 8, 4 cores give 5.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final int KEEP_ALIVE_SECONDS = 30;
    /**
     * The queue is bounded and the pool cannot grow, so a task arriving when all threads are busy
     * and 128 tasks wait is rejected by the default handler with RejectedExecutionException.
     */
    private static final int QUEUE_CAPACITY = 128;

    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            POOL_SIZE,
            POOL_SIZE,
            KEEP_ALIVE_SECONDS,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(QUEUE_CAPACITY)
    );

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 异步执行任务
     */
    public static void execute(Runnable task) {
        executor.execute(task);
    }

    /**
     * 异步执行并返回结果
     */
    public static <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }

    /**
     * 在主线程执行
     */
    public static void postToMain(Runnable task) {
        // The task makes two hops: a pool worker first posts it, and it then runs on the main
        // thread.
        executor.execute(() -> mainHandler.post(task));
    }
}
