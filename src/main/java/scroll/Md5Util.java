/*
 * start shows the current text at once and schedules run every 3000 ms on the handler. Each run
 * advances the index with wrap-around and reschedules itself, until stop clears the flag and
 * removes pending posts. setTexts copies the list and rewinds to the first text, but it does not
 * restart the rotation.
 */
package scroll;

import android.os.Handler;
import android.widget.TextSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Rotates a TextSwitcher through its texts, one step every few seconds, on the given handler.
 */
public class Md5Util implements Runnable {
    private static final long INTERVAL_MS = 3000L;

    private final Handler handler;
    private final TextSwitcher switcher;
    private final List<String> texts = new ArrayList<>();
    private int currentIndex;
    private boolean running;

    public Md5Util(Handler handler, TextSwitcher switcher) {
        this.handler = handler;
        this.switcher = switcher;
    }

    public void setTexts(List<String> newTexts) {
        texts.clear();
        if (newTexts != null) {
            texts.addAll(newTexts);
        }
        currentIndex = 0;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void start() {
        // Calling stop first keeps repeated starts from queueing this runnable twice.
        stop();
        if (texts.isEmpty()) {
            return;
        }
        running = true;
        switcher.setCurrentText(texts.get(currentIndex));
        handler.postDelayed(this, INTERVAL_MS);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (!running || texts.isEmpty()) {
            return;
        }
        // With three texts, index 2 wraps to (2 + 1) % 3 = 0.
        currentIndex = (currentIndex + 1) % texts.size();
        switcher.setText(texts.get(currentIndex));
        handler.postDelayed(this, INTERVAL_MS);
    }
}
