package ad;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad view classes that show each native ad type, by the type's key (e.g. "native_ks_show").
 */
public final class AdRegistry {
    private static final Map<String, Class<?>> TYPES = new HashMap<>();

    private AdRegistry() {
    }

    public static void register(String key, Class<?> adClass) {
        TYPES.put(key, adClass);
    }

    public static Class<?> get(String key) {
        return TYPES.get(key);
    }
}
