package app.bridge;

import java.util.Map;

/** A native handler the page calls through the bridge by name; it answers through the callback. */
public interface JsHandler {
    void handle(Map<String, Object> data, JsCallback callback);
}
