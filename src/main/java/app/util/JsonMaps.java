package app.util;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.TreeMap;

/**
 * Flattens a JSON object into its values as text, sorted by key (the order signatures use).
 */
public final class JsonMaps {
    private JsonMaps() {
    }

    public static TreeMap<String, String> toSortedMap(JSONObject json) {
        TreeMap<String, String> map = new TreeMap<>();
        if (json == null) {
            return map;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, String.valueOf(json.opt(key)));
        }
        return map;
    }
}
