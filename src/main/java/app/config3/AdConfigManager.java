package app.config3;

import android.app.Application;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.AdSdkManager;
import app.api.ApiClient;

/**
 * The SDK's start settings (privacy choice, app key) and its event reports to the server. Events
 * put before the ad config arrives wait and are sent by refresh().
 */
public final class AdConfigManager {
    private static boolean privacyAllowed;
    private static String appKey;
    private static volatile boolean syncing;
    private static final Map<String, JSONObject> pending = new LinkedHashMap<>();

    private AdConfigManager() {
    }

    /** Takes the start settings, then runs next (the device-id step of the start). */
    public static void loadConfig(Application application, boolean privacy, String key, Runnable next) {
        privacyAllowed = privacy;
        appKey = key;
        if (next != null) next.run();
    }

    /** The ad config has arrived: sends the events that waited for it. */
    public static void refresh() {
        Map<String, JSONObject> events;
        synchronized (pending) {
            events = new LinkedHashMap<>(pending);
            pending.clear();
        }
        for (Map.Entry<String, JSONObject> e : events.entrySet()) {
            report(e.getKey().substring(e.getKey().indexOf(':') + 1), e.getValue());
        }
    }

    /** Keeps an event until refresh(), or sends it at once when the config is there. */
    public static void putJson(String type, JSONObject json) {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            report(type, json);
            return;
        }
        synchronized (pending) {
            pending.put(pending.size() + ":" + type, json);
        }
    }

    public static void report(String type, JSONObject json) {
        ApiClient.getInstance().sendSimple(type, json, null, null);
    }

    public static void reportEvent(String type, JSONObject json) {
        report(type, json);
    }

    public static void sendEvent(String type, JSONObject json) {
        report(type, json);
    }

    /** A report body holding the start settings. */
    public static JSONObject create() {
        JSONObject json = new JSONObject();
        try {
            json.put("appKey", appKey == null ? "" : appKey);
            json.put("privacy", privacyAllowed ? 1 : 0);
            json.put("syncing", syncing);
        } catch (JSONException ignored) {
        }
        return json;
    }

    public static void setSyncing(boolean value) {
        syncing = value;
    }
}
