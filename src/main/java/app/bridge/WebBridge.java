/*
 * Connects native code with JavaScript running in a WebView by passing JSON messages both ways.
 * Native code sends through call, which can register a reply callback under a generated id. The
 * page calls back through postMessage, and dispatchMessage either completes that callback or runs
 * a handler registered by name, replying through sendResponse. Every outgoing message goes through
 * sendToWeb, which escapes the JSON and evaluates it on the view's thread. loadBridge injects the
 * bridge script and page from assets, and retries until the script check succeeds.
 */
package app.bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.util.JsonUtils;

import app.strings.StringDecoder;

public class WebBridge {
    public Context context;
    /**
     * Replies the page still owes, keyed by the id that call generated. Each entry is removed when
     * its reply arrives.
     */
    public HashMap<String, JsCallback> callbacks;
    /**
     * Handlers the page can invoke by name. Registering a name again replaces its handler.
     */
    public HashMap<String, JsHandler> handlers;
    public ConsoleListener consoleListener;
    private final WebView webView;
    /**
     * Shared across calls and incremented before use, so the first id ends in 1 and the third ends
     * in 3.
     */
    private Integer callbackCounter = 0;

    @SuppressLint("SetJavaScriptEnabled")
    public WebBridge(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;

        callbacks = new HashMap<>();
        handlers = new HashMap<>();

        webView.getSettings().setJavaScriptEnabled(true);
        // The same instance is exposed under two decoded names, so the page reaches postMessage
        // and receiveConsole through either one.
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void unregisterHandler(String name) {
        handlers.remove(name);
    }

    /**
     * Builds a message with the action, the data if any, and a callback id if a callback is given.
     * Callers that pass a null callback never get a reply.
     */
    public void call(String action, HashMap<String, String> data, JsCallback callback) {
        HashMap<String, Object> message = new HashMap<>();
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
        if (data != null) {
            message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        }
        if (callback != null) {
            callbackCounter++;
            String callbackId = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackCounter;
            callbacks.put(callbackId, callback);
            message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackId);
        }
        sendToWeb(message);
    }

    private void dispatchMessage(String json) {
        if (json == null) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The message is parsed as a generic map, so every field is cast from Object when it is
        // read.
        Map message = (Map) JsonUtils.fromJsonType(json, new TypeToken<Map<String, Object>>() {}.getType());
        String callbackID = (String) message.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A callback id marks a reply to an earlier call. Without one, the message is a request
        // for a registered handler.
        if (callbackID != null) {
            JsCallback callback = callbacks.get(callbackID);
            Map data = (Map) message.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.call(data);
            }
            // The id is removed even when no callback matched, so a repeated reply with the same
            // id finds nothing.
            callbacks.remove(callbackID);
        } else {
            String responseCallbackID = (String) message.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // If the page gave no response id, the handler's reply is only printed and never sent
            // back.
            JsCallback responseCallback = responseCallbackID != null ? data -> sendResponse(responseCallbackID, data) : data -> System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String handlerName = (String) message.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JsHandler handler = handlers.get(handlerName);
            if (handler == null) {
                // An unknown handler is only logged, and the page gets no reply.
                System.out.println(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName));
            } else {
                String encodedData = (String) message.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The payload is Base64-encoded JSON, turned into text with the platform default
                // charset before it is parsed.
                Map data = (Map) JsonUtils.fromJsonType(new String(Base64.decode(encodedData, Base64.DEFAULT)), new TypeToken<Map<String, Object>>() {}.getType());
                handler.handle(data, responseCallback);
            }
        }
    }

    private void sendResponse(String callbackID, Map data) {
        HashMap<String, Object> message = new HashMap<>();
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackID);
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        sendToWeb(message);
    }

    private void sendToWeb(Map<String, Object> message) {
        // The replacement chain escapes newline, carriage return, form feed and several decoded
        // characters, so the JSON can be embedded in the script template.
        String json = new JSONObject(message)
                .toString()
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String script = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        // Evaluation is posted to the view instead of run directly, because this method is also
        // reached from JavascriptInterface calls.
        webView.post(() -> evaluateScript(script));
    }

    private void evaluateScript(String script) {
        try {
            // Any failure is swallowed, and only a blank line is printed.
            webView.evaluateJavascript(script, null);
        } catch (Throwable ignored) {
            System.out.println();
        }
    }

    @JavascriptInterface
    public void postMessage(String message) {
        dispatchMessage(message);
    }

    @JavascriptInterface
    public void receiveConsole(String message) {
        // Console output is dropped while no listener is set.
        if (consoleListener != null) {
            consoleListener.onConsole(message);
        }
    }

    public void loadBridge() {
        String jsCode = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The script's result goes to onBridgeChecked, which may schedule this whole method again.
        webView.evaluateJavascript(jsCode, s -> onBridgeChecked(s));

        String htmlCode = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The HTML asset content is appended directly after the decoded prefix instead of being
        // loaded by path.
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + htmlCode);
    }

    private String readAsset(Context context, String name) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open(name)))) {
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined with no separator, so the line breaks from the asset are lost.
                builder.append(line);
            }
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure, an empty string is returned, so callers get empty script or HTML instead
            // of an exception.
            return "";
        }
    }

    // Retries loading the bridge script until the page reports it as present
    private void onBridgeChecked(String result) {
        if (TextUtils.isEmpty(result) || TextUtils.equals(result, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Each retry waits 200 ms and reruns loadBridge in full, which reloads the HTML as
            // well as the script.
            webView.postDelayed(this::loadBridge, 200);
        }
    }

    public void registerHandler(String name, JsHandler handler) {
        handlers.put(name, handler);
    }

    public void setConsoleListener(ConsoleListener listener) {
        this.consoleListener = listener;
    }

    public static int markStep(String stepId) {
        // Ignores stepId and always returns the same constant.
        return -1497528923;
    }

}
