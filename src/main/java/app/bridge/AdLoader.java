package app.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * The browsers' default bridge plugin. The names of the page's requests are hidden, so it
 * answers each request with the data the page sent.
 */
public class AdLoader implements JsHandler {

    @Override
    public void handle(Map<String, Object> data, JsCallback callback) {
        if (callback != null) {
            callback.call(data == null ? new HashMap<>() : data);
        }
    }
}
