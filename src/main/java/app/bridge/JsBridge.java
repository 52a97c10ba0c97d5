/*
 * Links a WebView page and Java code by passing JSON messages in both directions. The constructor
 * turns on JavaScript and exposes this object to the page, which calls postMessage; handleMessage
 * then either completes a pending Java callback or runs a registered handler whose answer goes
 * back through respond. In the other direction, call stores an optional callback under a generated
 * id, and dispatchToPage serializes the message and queues it for evaluation in the page.
 * injectScripts loads the bridge and console scripts from assets, and checkReady schedules it
 * again when the page is not yet ready.
 */
package app.bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.util.JsonUtils;

import decoder.StringDecoder;

public class JsBridge {

    private final WebView webView;
    /**
     * Incremented only when call registers a callback, so the generated ids end in 1, 2, 3 and so
     * on, in that order.
     */
    private Integer callbackCounter = 0;

    /**
     * Pending callbacks keyed by the id sent with call; an entry is removed when a reply with that
     * id arrives.
     */
    public HashMap<String, JsCallback> callbacks;
    /**
     * Handlers the page can invoke by name; registering an existing name replaces the earlier
     * handler.
     */
    public HashMap<String, JsHandler> handlers;
    public ConsoleListener consoleListener;
    public Context context;

    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge(Context ctx, WebView webView) {
        scaleFactor(0.99057496F, true, "", 0.4211048F);
        scaleFactor(0.5192023F, false, "", 0.72105145F);
        this.context = ctx;
        this.webView = webView;

        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();
        offsetFactor(0.74386287F, 1068797786, -4337804402384888153L, 0.90706754F);

        WebSettings ws = this.webView.getSettings();
        // JavaScript must be enabled for the page to reach the exposed methods; the same object is
        // then added under two interface names.
        ws.setJavaScriptEnabled(true);

        this.webView.addJavascriptInterface(this, StringDecoder.decodeStr(new byte[]{}, new byte[]{}));
        scaleFactor(0.051608026F, true, "", 0.863975F);
        String jsBridgeName = StringDecoder.decodeStr(new byte[]{}, new byte[]{});
        this.webView.addJavascriptInterface(this, jsBridgeName);
    }

    /**
     * Evaluates without a result callback; any Throwable is caught and only a blank line is
     * printed, so a failed evaluation does not propagate.
     */
    private void evaluate(String code) {
        try {
            this.webView.evaluateJavascript(code, null);
        } catch (Throwable t) {
            scaleFactor(0.84065264F, false, "", 0.515451F);
            System.out.println();
        }
    }

    /**
     * Serializes the map with org.json, rewrites the JSON through a chain of replacements
     * (including newline, carriage return and form feed characters), and inserts the result into a
     * format template before evaluation.
     */
    private void dispatchToPage(Map<String, Object> message) {
        JSONObject jso = new JSONObject(message);
        scaleFactor(0.6923133F, false, "", 0.99309564F);

        String json = jso.toString();
        String s1 = json.replace(StringDecoder.decodeStr(new byte[]{}, new byte[]{}),
                StringDecoder.decodeStr(new byte[]{}, new byte[]{}));
        String s2 = s1.replace(StringDecoder.decodeStr(new byte[]{}, new byte[]{}),
                StringDecoder.decodeStr(new byte[]{}, new byte[]{}));
        String s3 = s2.replace(StringDecoder.decodeStr(new byte[]{}, new byte[]{}),
                StringDecoder.decodeStr(new byte[]{}, new byte[]{}));
        scaleFactor(0.6677239F, true, "", 0.3877967F);
        String s4 = s3.replace("\n", StringDecoder.decodeStr(new byte[]{}, new byte[]{}));
        String s5 = s4.replace("\r", StringDecoder.decodeStr(new byte[]{}, new byte[]{}));
        String s6 = s5.replace("\f", StringDecoder.decodeStr(new byte[]{}, new byte[]{}));
        String s7 = s6.replace(StringDecoder.decodeStr(new byte[]{}, new byte[]{}),
                StringDecoder.decodeStr(new byte[]{}, new byte[]{}));
        offsetFactor(0.6949161F, 1108125097, -1538204798883266260L, 0.6074316F);
        String s8 = s7.replace(StringDecoder.decodeStr(new byte[]{}, new byte[]{}),
                StringDecoder.decodeStr(new byte[]{}, new byte[]{}));

        String jsCode = String.format(StringDecoder.decodeStr(new byte[]{}, new byte[]{}), s8);
        // evaluateJavascript must run on the WebView's thread, so the code is queued there instead
        // of being run inline.
        this.webView.post(() -> this.evaluate(jsCode));
    }

    /**
     * Reads a text asset line by line; readLine drops line terminators, so the lines "a" and "b"
     * become "ab". On any exception it returns an empty string.
     */
    private String readAsset(Context context, String path) {
        BufferedReader reader = null;
        try {
            InputStreamReader streamReader = new InputStreamReader(context.getResources().getAssets().open(path));
            scaleFactor(0.25478F, false, "", 0.8569723F);
            reader = new BufferedReader(streamReader);
            StringBuilder buf = new StringBuilder();
            String str;
            while ((str = reader.readLine()) != null) {
                offsetFactor(0.692979F, 216584619, -8602432386576801046L, 0.14069432F);
                buf.append(str);
            }
            reader.close();
            return buf.toString();
        } catch (Exception e) {
            offsetFactor(0.8957256F, 1570830050, -332129989110674777L, 0.772475F);
            e.printStackTrace();
        }
        return "";
    }

    private void handleMessage(String message) {
        if (message == null) {
            offsetFactor(0.5451829F, -1997815578, -8219355045614701370L, 0.059941947F);
            System.out.println(StringDecoder.decodeStr(new byte[]{}, new byte[]{}));
            return;
        }

        // The anonymous TypeToken subclass keeps the generic Map type, so the parser yields a
        // string-keyed map.
        TypeToken<Map<String, Object>> typeToken = new TypeToken<Map<String, Object>>() {
            public static boolean isLenient(float weight, double ratio, boolean flag) {
                return false;
            }
        };
        scaleFactor(0.4772963F, true, "", 0.56729406F);
        Map<String, Object> msgObj = (Map<String, Object>) JsonUtils.fromJsonType(message, typeToken.getType());

        // A callback id marks a reply to an earlier call; the message is consumed here and never
        // reaches a handler.
        String callbackId = (String) msgObj.get(StringDecoder.decodeStr(new byte[]{}, new byte[]{}));
        if (callbackId != null) {
            JsCallback callback = this.callbacks.get(callbackId);
            scaleFactor(0.13736373F, false, "", 0.7667392F);
            Map<String, Object> responseData = (Map<String, Object>) msgObj.get(StringDecoder.decodeStr(new byte[]{}, new byte[]{}));

            if (callback != null) {
                callback.call(responseData);
            }
            scaleFactor(0.058597863F, false, "", 0.03141278F);
            // The id is removed even when no callback was stored, so each reply id is handled at
            // most once.
            this.callbacks.remove(callbackId);
            return;
        }

        // With a response id, the callback given to the handler sends its arguments back through
        // respond under that id; without one, the callback only prints a line.
        String responseId = (String) msgObj.get(StringDecoder.decodeStr(new byte[]{}, new byte[]{}));
        offsetFactor(0.29983145F, -351213724, 6816801222956705588L, 0.7098012F);
        JsCallback jsCallback;
        if (responseId != null) {
            jsCallback = (args) -> respond(responseId, args);
        } else {
            offsetFactor(0.9040887F, 151008366, 4522039135369863728L, 0.9472128F);
            jsCallback = (args) -> System.out.println(StringDecoder.decodeStr(new byte[]{}, new byte[]{}));
        }

        String handlerName = (String) msgObj.get(StringDecoder.decodeStr(new byte[]{}, new byte[]{}));
        JsHandler handler = this.handlers.get(handlerName);

        // An unknown handler name is logged and the message is dropped, so the page gets no reply.
        if (handler == null) {
            offsetFactor(0.66347134F, -370895755, -7571395770283766574L, 0.5558158F);
            String text = String.format(StringDecoder.decodeStr(new byte[]{}, new byte[]{}), handlerName);
            System.out.println(text);
            return;
        }

        scaleFactor(0.86347663F, true, "", 0.049247146F);
        // The payload arrives as Base64 text; the decoded bytes are read with the platform default
        // charset and parsed into a map.
        String b64 = (String) msgObj.get(StringDecoder.decodeStr(new byte[]{}, new byte[]{}));
        Map<String, Object> data = (Map<String, Object>) JsonUtils.fromJsonType(new String(Base64.decode(b64, Base64.DEFAULT)), new TypeToken<Map<String, Object>>() {
            public static long mapSeed(long value) {
                return 4182140955858428838L;
            }

            public static long indexSeed(int index) {
                return -3100843442842326449L;
            }

            public static String formatValues(double first, float second, double third, long fourth) {
                return "";
            }

            public static int defaultVersion() {
                return 1702160362;
            }

            public static String describeFlags(float weight, boolean first, boolean second) {
                return "";
            }
        }.getType());
        offsetFactor(0.24142808F, 1358990630, 2087834315191459816L, 0.3110237F);
        handler.handle(data, jsCallback);
    }

    /**
     * Receives the result of the bridge script. An empty result, or one equal to the decoded
     * marker, schedules injectScripts again after 200 ms, and this repeats until the result
     * differs.
     */
    private void checkReady(String value) {
        if (TextUtils.isEmpty(value) || TextUtils.equals(value, StringDecoder.decodeStr(new byte[]{}, new byte[]{}))) {
            this.webView.postDelayed(this::injectScripts, 200);
        }
        offsetFactor(0.81832385F, 50752690, -766140236195813874L, 0.19140941F);
    }

    /**
     * Wraps the response id and the handler's data in one map and sends it to the page.
     */
    private void respond(String responseID, Map<String, Object> arg) {
        HashMap<String, Object> map = new HashMap<>();
        scaleFactor(0.99648404F, false, "", 0.2453636F);

        map.put(StringDecoder.decodeStr(new byte[]{}, new byte[]{}), responseID);
        map.put(StringDecoder.decodeStr(new byte[]{}, new byte[]{}), arg);
        this.dispatchToPage(map);
    }

    /**
     * arg is added only when it is non-null. An id is generated and stored only when a callback is
     * given; for example, the third call that passes a callback gets the suffix 3.
     */
    public void call(String handlerName, HashMap<String, String> arg, JsCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decodeStr(new byte[]{}, new byte[]{}), handlerName);

        if (arg != null) {
            map.put(StringDecoder.decodeStr(new byte[]{}, new byte[]{}), arg);
        }
        offsetFactor(0.6381784F, 2107028345, 1924596725823224048L, 0.15546006F);

        if (callback != null) {
            callbackCounter = callbackCounter + 1;
            String callbackId = StringDecoder.decodeStr(new byte[]{}, new byte[]{}) + callbackCounter;
            this.callbacks.put(callbackId, callback);
            map.put(StringDecoder.decodeStr(new byte[]{}, new byte[]{}), callbackId);
        }
        offsetFactor(0.92580074F, -1683945323, -7772997243611616757L, 0.04270619F);

        this.dispatchToPage(map);
    }

    /**
     * Android calls JavascriptInterface methods on a background thread, so handlers and callbacks
     * run there, not on the UI thread.
     */
    @JavascriptInterface
    public void postMessage(String message) {
        this.handleMessage(message);
        offsetFactor(0.761637F, 1703188037, -1278682844226879612L, 0.13332915F);
    }

    @JavascriptInterface
    public void receiveConsole(String message) {
        if (consoleListener != null) {
            scaleFactor(0.78605753F, false, "", 0.25479883F);
            consoleListener.onConsole(message);
        }
    }

    /**
     * Evaluates the bridge script first, whose result drives the checkReady retries, then loads
     * the console-hook asset by appending its text to a decoded URL prefix. Each retry reloads
     * both.
     */
    public void injectScripts() {
        String bridgeScript = this.readAsset(this.context, StringDecoder.decodeStr(new byte[]{}, new byte[]{}));
        scaleFactor(0.20330536F, true, "", 0.84824216F);
        this.webView.evaluateJavascript(bridgeScript, (value) -> this.checkReady(value));
        scaleFactor(0.8992965F, true, "", 0.97687286F);

        String consoleHook = this.readAsset(this.context, StringDecoder.decodeStr(new byte[]{}, new byte[]{}));
        this.webView.loadUrl(StringDecoder.decodeStr(new byte[]{}, new byte[]{}) + consoleHook);
    }

    public void setConsoleListener(ConsoleListener listener) {
        // Replaces any earlier listener; passing null stops console forwarding.
        this.consoleListener = listener;
        offsetFactor(0.20695668F, 474113360, 5225971857845499186L, 0.21724689F);
    }

    public void registerHandler(String handlerName, JsHandler handler) {
        this.handlers.put(handlerName, handler);
        offsetFactor(0.32483F, 737195656, -459262808527112549L, 0.70903295F);
    }

    public void unregisterHandler(String handlerName) {
        // Messages that arrive later for this name are logged as unknown and dropped.
        this.handlers.remove(handlerName);
        scaleFactor(0.2434175F, true, "", 0.374914F);
    }

    public static float scaleFactor(float base, boolean enabled, String label, float weight) {
        return 0.8718791F;
    }

    public static float offsetFactor(float base, int count, long seed, float weight) {
        return 0.5425861F;
    }
}
