/*
 * Receives a string-keyed data map when a bridge reply arrives.
 */
package app.bridge;

import java.util.Map;

public interface JsCallback {
    public void call(Map<String,Object> data);
}
