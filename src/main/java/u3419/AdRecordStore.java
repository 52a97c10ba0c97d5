/*
 * Keeps ad show and click records in MMKV under keys that start with ad_record_. A show writes a
 * JSON record under the caller's key and bumps a per-format show counter; a click marks that
 * record clicked and bumps a click counter. open is meant to run with a context before the first
 * write, and the writing methods are synchronized on the singleton.
 */
package u3419;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Record of the ads shown and clicked: one entry per show key (format, eCPM, network, time,
 * clicked), and per-format show and click counts.
 */
public final class AdRecordStore {
    private static final AdRecordStore INSTANCE = new AdRecordStore();
    private static final String PREFIX = "ad_record_";
    private MMKV store;

    private AdRecordStore() {
    }

    public static AdRecordStore getInstance() {
        return INSTANCE;
    }

    public synchronized void open(Context context) {
        // Initializes MMKV only on the first call; later calls keep the instance already held.
        if (store == null) {
            MMKV.initialize(context);
            store = MMKV.defaultMMKV();
        }
    }

    private MMKV store() {
        return store != null ? store : MMKV.defaultMMKV();
    }

    public synchronized void recordShow(String key, int format, String ecpm, String sdkName) {
        JSONObject record = new JSONObject();
        try {
            record.put("format", format).put("ecpm", ecpm).put("sdk", sdkName)
                    .put("time", System.currentTimeMillis()).put("clicked", false);
        } catch (JSONException ignored) {
        }
        store().putString(PREFIX + key, record.toString());
        count("show_" + format);
    }

    public synchronized void recordClick(String key, int format, String sdkName) {
        String saved = store().getString(PREFIX + key, null);
        // A click whose key has no saved show still counts, but no record is made.
        if (saved != null) {
            try {
                store().putString(PREFIX + key, new JSONObject(saved).put("clicked", true).toString());
            } catch (JSONException ignored) {
            }
        }
        count("click_" + format);
    }

    private void count(String name) {
        // Read, add one, write back: show_3 at 4 becomes 5, and a missing counter starts from 0.
        store().encode(PREFIX + name, store().decodeInt(PREFIX + name, 0) + 1);
    }

    /** Shows recorded for an ad format (0 reward, 1 full-screen, 2 interstitial, 3 splash, 4 video, 5 native feed). */
    public int getShowCount(int format) {
        return store().decodeInt(PREFIX + "show_" + format, 0);
    }
}
