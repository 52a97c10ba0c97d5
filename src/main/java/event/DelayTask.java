package event;

import timer.DelayTimer;

/**
 * A main-thread delay under the Handler-like names some screens use; removeCallbacks(null) drops
 * every task not yet run.
 */
public class DelayTask extends DelayTimer {
    public void postDelayed(Runnable task, long delayMillis) {
        schedule(task, delayMillis);
    }

    public void removeCallbacks(Runnable task) {
        cancel(task);
    }
}
