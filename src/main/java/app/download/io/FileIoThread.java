package app.download.io;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Single process-wide thread, created and started when the class loads, that runs posted tasks one
 * at a time in FIFO order.
 */
public class FileIoThread {
   private LinkedBlockingQueue<Runnable> queue;
    private Thread thread;
    private Runnable loopRunnable;
    private static final FileIoThread instance;

   private FileIoThread() {
        // The queue is unbounded, so post() never waits for space and throws only if the caller is
        // interrupted.
        queue = new LinkedBlockingQueue<>();
        loopRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        Runnable runnable = queue.take();
                        // A task that throws a runtime exception is skipped, and queued tasks
                        // still run.
                        try {
                            runnable.run();
                        } catch (RuntimeException e) {
                            // Skip the failed task and keep running queued tasks
                        }
                    }
                } catch (InterruptedException e) {
                    // Interrupted: leave the loop and end the thread
                }
            }
        };
    }

    private void startThread() {
        thread = new Thread(loopRunnable, "DownloadFileIoThread");
        thread.start();
    }

    public static FileIoThread getInstance() {
        return instance;
    }

    static {
        instance = new FileIoThread();
        instance.startThread();
    }

    public void post(Runnable runnable) throws InterruptedException {
        queue.put(runnable);
    }
}
