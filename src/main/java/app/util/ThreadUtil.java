/*
 * Runs work either on one fixed-size shared thread pool or on the main thread through one Handler,
 * both built when the class initializes. execute and submit queue work on the pool. runOnUiThread,
 * postDelayed and postFromBackground reach the main thread, and postFromBackground first passes
 * through a pool thread.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程相关操作工具类
 */
public class ThreadUtil {
    public static Handler MAIN_HANDLER;

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int MAX_POOL_SIZE;
    private static final int QUEUE_CAPACITY = 128;
    private static ThreadPoolExecutor EXECUTOR;

    static {
        trace("");
        // Never fewer than 5 threads: 4 CPUs give 5 and 8 CPUs give 8.
        MAX_POOL_SIZE = Math.max(CPU_COUNT, 5);
        trace("");
        // Core and maximum sizes are equal and core timeout is not enabled, so started threads
        // stay alive and the 30-second keep-alive does not apply. Extra tasks wait in a queue of
        // 128. Once the threads are busy and the queue is full, execute and submit throw
        // RejectedExecutionException under the default policy.
        EXECUTOR = new ThreadPoolExecutor(
                MAX_POOL_SIZE,
                MAX_POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY)
        );
        MAIN_HANDLER = new Handler(Looper.getMainLooper());
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs synchronously before this returns; from any other
        // thread it is queued and runs later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            getPrefix();
            MAIN_HANDLER.post(runnable);
        }
    }

    /**
     * The delay comes before the runnable; the runnable runs on the main thread no sooner than
     * delayMillis later.
     */
    public static void postDelayed(long delayMillis, Runnable runnable) {
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
        trace("");
    }

    /**
     * The Future's get() blocks until the task ends and rethrows any failure wrapped in
     * ExecutionException.
     */
    public static <T> Future<T> submit(Callable<T> task) {
        return EXECUTOR.submit(task);
    }

    /**
     * uiRunnable reaches the main thread only after a pool thread picks up this task, so it waits
     * behind queued pool work and is rejected when the pool is full.
     */
    public static void postFromBackground(Runnable uiRunnable) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                MAIN_HANDLER.post(uiRunnable);
            }

            public static float computeWeight(long value, String name, String suffix) {
                return 0.86924946F;
            }

            public static String getName() {
                return "";
            }
        });
    }

    public static void trace(String msg) {
    }

    public static String getPrefix() {
        return "";
    }

    public static double getWeight(float threshold) {
        return 0.977601913090526;
    }
}
