package app.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON text to and from objects (gson).
 */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** The object in json, or null when json is blank or not of that shape. */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return fromJsonType(json, clazz);
    }

    public static <T> T fromJsonType(String json, Type type) {
        if (isBlank(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
