package popup;

import java.util.HashMap;
import java.util.Map;

import ad.reward.MessageListener;

/** Listeners of the reward popups, by the "from" key a popup was opened with; each is told once. */
public class LoginErrorCodes {
    private static final Map<String, MessageListener> LISTENERS = new HashMap<>();

    public static synchronized void register(String from, MessageListener listener) {
        if (from == null) {
            return;
        }
        if (listener == null) {
            LISTENERS.remove(from);
        } else {
            LISTENERS.put(from, listener);
        }
    }

    public static void report(String from, String value) {
        MessageListener listener;
        synchronized (LoginErrorCodes.class) {
            listener = LISTENERS.remove(from);
        }
        if (listener != null) {
            listener.onMessage(value);
        }
    }
}
