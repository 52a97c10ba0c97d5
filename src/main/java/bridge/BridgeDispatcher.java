package bridge;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bridge.JsCallback;

/**
 * Runs a message from a page's JS bridge on a bridge object: data names the method ("method")
 * and its arguments ("params"); the callback gets {"result": value} or {"error": message}.
 */
public final class BridgeDispatcher {
    private BridgeDispatcher() {
    }

    public static void dispatch(Object target, Map data, JsCallback callback) {
        Map<String, Object> answer = new HashMap<>();
        try {
            String name = data == null ? null : String.valueOf(data.get("method"));
            Object raw = data == null ? null : data.get("params");
            List<?> params = raw instanceof List ? (List<?>) raw : Collections.emptyList();
            Method method = null;
            for (Method m : target.getClass().getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == params.size()) method = m;
            }
            if (method == null) throw new NoSuchMethodException(String.valueOf(name));
            answer.put("result", method.invoke(target, params.toArray()));
        } catch (Exception e) {
            answer.put("error", String.valueOf(e.getCause() != null ? e.getCause().getMessage() : e.getMessage()));
        }
        if (callback != null) callback.call(answer);
    }
}
