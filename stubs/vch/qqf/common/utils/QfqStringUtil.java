// Stands in for the maker's common library (vch.qqf.common), which can't be had.
package vch.qqf.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.Locale;

/** String helpers; JSON goes through Gson. */
public class QfqStringUtil {
    private static final Gson GSON = new Gson();
    private static final Gson PRETTY_GSON = new GsonBuilder().setPrettyPrinting().create();

    public static boolean isStringEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static String format(String pattern, Object... args) {
        return String.format(Locale.getDefault(), pattern, args);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** Null for a null, empty or malformed text. */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return fromJson(json, (Type) clazz);
    }

    /** Null for a null, empty or malformed text. */
    public static <T> T fromJson(String json, Type type) {
        if (isStringEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Indented JSON of an object, a JSON text or an org.json value. */
    public static String prettyFormatJson(Object value) {
        try {
            if (value instanceof JSONObject) {
                return ((JSONObject) value).toString(2);
            }
            if (value instanceof JSONArray) {
                return ((JSONArray) value).toString(2);
            }
            if (value instanceof String) {
                return PRETTY_GSON.toJson(JsonParser.parseString((String) value));
            }
        } catch (JSONException | RuntimeException e) {
            return String.valueOf(value);
        }
        return PRETTY_GSON.toJson(value);
    }
}
