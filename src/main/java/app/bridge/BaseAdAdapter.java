package app.bridge;

import java.util.Map;

/** Hands a page request to one bridge plugin of a browser. */
public class BaseAdAdapter {

    /** Returns true when the plugin took the request, so the browser stops looking further. */
    @SuppressWarnings("unchecked")
    public static boolean handle(JsHandler plugin, Map data, JsCallback callback) {
        if (plugin == null) {
            return false;
        }
        plugin.handle((Map<String, Object>) data, callback);
        return true;
    }
}
