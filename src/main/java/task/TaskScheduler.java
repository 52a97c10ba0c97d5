package task;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Runs tasks after a delay on its own background thread; a scheduled task can be cancelled until
 * it runs.
 */
public class TaskScheduler {
    private static Handler handler;

    private static synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("TaskScheduler");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    public void schedule(Runnable task, long delayMillis) {
        handler().postDelayed(task, delayMillis);
    }

    public void cancel(Runnable task) {
        handler().removeCallbacks(task);
    }
}
