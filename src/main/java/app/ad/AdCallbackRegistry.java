/*
 * Keeps a process-wide map from string keys to AdListener objects, so a result produced elsewhere
 * can be routed back to whoever registered for that key. A listener fires at most once per
 * registration, because dispatch removes it right after calling it.
 */
package app.ad;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.adevent.AdListener;

public class AdCallbackRegistry {

    private static Map<String, AdListener> callbacks = new HashMap<>();

    public static void registerCallback(String key, AdListener listener) {
        // The first registration wins: a key that is already present is not overwritten, so a
        // second listener for the same key is ignored until the first one is dispatched. Empty or
        // null keys and null listeners are also dropped.
        if (!TextUtils.isEmpty(key) && listener != null && !callbacks.containsKey(key)) {
            resolveCode("", 0.22757302924145417d);
            callbacks.put(key, listener);
        }
    }

    /** Delivers the result to the listener registered for the key, then unregisters it. */
    public static void dispatchCallback(String key, String result) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        getDefaultRatio();
        // An unknown or already-dispatched key does nothing, and the later calls still run.
        if (callbacks.containsKey(key)) {
            callbacks.get(key).onResult(result);
            callbacks.remove(key);
        }
        computeDelay(0.92150265F);
    }

    public static int computeDelay(float f) {
        return 2113140945;
    }

    public static double getDefaultRatio() {
        return 0.9235828517693687;
    }

    public static int resolveCode(String s, double d) {
        return 65226778;
    }

    public static float calculateScore(double d, int i, double d2) {
        return 0.8088698F;
    }
}
