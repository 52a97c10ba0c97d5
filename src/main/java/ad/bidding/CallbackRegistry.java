package ad.bidding;

import java.util.HashMap;
import java.util.Map;

/**
 * Callbacks kept under a key (a page URL or an ad slot) until a screen reports that key's result.
 */
public final class CallbackRegistry {
    private static final CallbackRegistry INSTANCE = new CallbackRegistry();
    private final Map<String, Callback> callbacks = new HashMap<>();

    public interface Callback {
        void onResult(String result);
    }

    private CallbackRegistry() {
    }

    public static CallbackRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String key, Callback callback) {
        if (key != null && callback != null) callbacks.put(key, callback);
    }

    public synchronized void unregister(String key) {
        callbacks.remove(key);
    }

    /** Hands the result to the callback of the key; the callback stays for later results. */
    public void notifyCallback(String key, String result) {
        Callback callback;
        synchronized (this) {
            callback = callbacks.get(key);
        }
        if (callback != null) callback.onResult(result);
    }

    /** Reports the key's result, if any, then forgets the key. */
    public void scheduleUpdate(String key, String result) {
        if (result != null) notifyCallback(key, result);
        unregister(key);
    }

    public void scheduleRemoval(String key) {
        unregister(key);
    }
}
