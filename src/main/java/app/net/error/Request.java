/*
 * Carries one HTTP call from construction to delivery: of builds the method, URL and body, and
 * deliverResponse or deliverError pass the outcome to the matching listener, doing nothing when
 * that listener is null. The canceled, delivered and finished flags are volatile so other threads
 * see their latest values; the methods here only set and read them.
 */
package app.net.error;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import app.http.HttpCallbacks;

/**
 * One HTTP request: method, full URL and body, with the listeners that get its answer. GET
 * parameters travel in the query string, POST parameters as a JSON body.
 */
public class Request<T> {
    public static final String GET = "GET";
    public static final String POST = "POST";

    public final String method;
    public final String url;
    public final byte[] body;
    private final HttpCallbacks.SuccessListener<T> successListener;
    private final HttpCallbacks.FailureListener failureListener;
    private volatile boolean canceled;
    private volatile boolean delivered;
    private volatile String finishedBy;

    public Request(String method, String url, byte[] body, HttpCallbacks.SuccessListener<T> successListener,
                   HttpCallbacks.FailureListener failureListener) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    /** A request to url + path: GET with params as query, or POST with params as JSON body. */
    public static <T> Request<T> of(boolean get, String url, String path, JSONObject params,
                                    HttpCallbacks.SuccessListener<T> successListener,
                                    HttpCallbacks.FailureListener failureListener) {
        String full = (url == null ? "" : url) + (path == null ? "" : path);
        if (get) {
            String query = toQuery(params);
            if (!query.isEmpty()) {
                full += (full.contains("?") ? "&" : "?") + query;
            }
            return new Request<>(GET, full, null, successListener, failureListener);
        }
        // With null params the body is still "{}", so a POST always sends a JSON object.
        byte[] body = (params == null ? "{}" : params.toString()).getBytes(StandardCharsets.UTF_8);
        return new Request<>(POST, full, body, successListener, failureListener);
    }

    private static String toQuery(JSONObject params) {
        StringBuilder query = new StringBuilder();
        if (params == null) {
            return "";
        }
        // Keys follow the JSONObject's iteration order. Each key and value is percent-encoded, and
        // values are written with toString, so a nested object goes in as its JSON text.
        java.util.Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(android.net.Uri.encode(key)).append('=').append(android.net.Uri.encode(params.opt(key).toString()));
        }
        return query.toString();
    }

    public void addMarker(String tag) {
    }

    public void markDelivered() {
        delivered = true;
    }

    public boolean hasHadResponseDelivered() {
        return delivered;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void finish(String tag) {
        finishedBy = tag;
    }

    public boolean isFinished() {
        // Any non-null tag passed to finish marks the request finished, while finish(null) leaves
        // it unfinished.
        return finishedBy != null;
    }

    public void deliverResponse(T response) {
        if (successListener != null) {
            successListener.onResponse(response);
        }
    }

    public void deliverError(NetworkException error) {
        if (failureListener != null) {
            failureListener.onErrorResponse(error);
        }
    }
}
