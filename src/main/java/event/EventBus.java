package event;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Named app events (route keys such as "qfq_video_withdraw") and the actions registered for them.
 * While inactive (during the start-up popups) posted events wait and run once it becomes active.
 */
public class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    private final Map<String, Runnable> actions = new HashMap<>();
    private final List<String> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean active;

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void register(String event, Runnable action) {
        actions.put(event, action);
    }

    public void unregister(String event) {
        actions.remove(event);
    }

    public boolean hasEvent(String event) {
        return actions.containsKey(event);
    }

    /**
     * Runs the event's action (now, or once active); false when nothing is registered for it.
     */
    public boolean post(String event) {
        Runnable action = actions.get(event);
        if (action == null) return false;
        if (active) {
            handler.post(action);
        } else {
            pending.add(event);
        }
        return true;
    }

    public void setActive(boolean active) {
        this.active = active;
        if (!active) return;
        List<String> events = new ArrayList<>(pending);
        pending.clear();
        for (String event : events) {
            post(event);
        }
    }

    public boolean isActive() {
        return active;
    }
}
