/*
 * Sends HTTP requests and turns their answers into JSON or typed errors. enqueue hands a Request
 * to a shared cached thread pool, where perform does the exchange synchronously and parseJson
 * decodes the body. The result or the NetworkException is then posted through a delivery bound to
 * the main looper. The executor and the delivery belong to the single INSTANCE, so every caller
 * shares them.
 */
package app.http;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.net.error.AuthException;
import app.net.error.ClientException;
import app.net.error.ConnectionError;
import app.net.error.NetworkException;
import app.net.error.ParseException2;
import app.net.error.Request;
import app.net.error.ServerException;

/**
 * The app's HTTP client (behind ad.AdLoader.get/post and app.api.ApiClient): sends a request over
 * HttpURLConnection on a background thread and delivers its JSON answer, or its error, on the
 * main looper.
 */
public final class HttpTransport {
    /**
     * Applied separately to connecting and to reading, so a whole request can take longer than 15
     * seconds.
     */
    private static final int TIMEOUT_MS = 15000;
    private static final HttpTransport INSTANCE = new HttpTransport();

    /**
     * Creates threads as needed and reuses idle ones, with no limit on how many requests run at
     * the same time.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Callbacks reach the UI thread no matter which worker thread ran the request.
     */
    private final ResponseDelivery delivery = new ExecutorDelivery(new Handler(Looper.getMainLooper()));

    public static HttpTransport getInstance() {
        return INSTANCE;
    }

    /** Runs the request on a background thread and delivers its JSON answer on the main looper. */
    public void enqueue(final Request<JSONObject> request) {
        executor.execute(() -> {
            try {
                HttpResponse response = perform(request.method, request.url, request.body);
                JSONObject json = parseJson(response);
                // The null third argument means no follow-up action runs after the response is
                // delivered.
                delivery.postResponseThen(request, Response.success(json), null);
            } catch (NetworkException e) {
                delivery.postResponse(request, e);
            }
        });
    }

    /**
     * Sends one request on the calling thread. A status outside 200-299 throws the matching
     * NetworkException (AuthException for 401/403, ClientException for other 4xx, ServerException
     * else), carrying the response; a failed connection throws ConnectionError.
     */
    public static HttpResponse perform(String method, String url, byte[] body) throws NetworkException {
        // The start time gives the elapsed time recorded both in the response and in a
        // ConnectionError.
        long start = System.currentTimeMillis();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestProperty("Accept", "application/json");
            // A null body opens no output stream and sets no Content-Type, as for a GET.
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            // For a status of 400 or above, HttpURLConnection throws from getInputStream, so the
            // error stream is read instead. That stream can be null when there is no body, and
            // then data is empty.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] data = in == null ? new byte[0] : readAll(in);
            List<Header> headers = new ArrayList<>();
            // HttpURLConnection reports the status line under a null key, so it is skipped. Only
            // the first value of each header name is kept.
            for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
                if (entry.getKey() != null && !entry.getValue().isEmpty()) {
                    headers.add(new Header(entry.getKey(), entry.getValue().get(0)));
                }
            }
            HttpResponse response = new HttpResponse(status, data, false, System.currentTimeMillis() - start, headers);
            // 401 and 403 are checked before the general 4xx range. 404 gives a ClientException,
            // while 503 and 304 both fall to ServerException.
            if (status == 401 || status == 403) {
                throw new AuthException(response);
            } else if (status >= 400 && status < 500) {
                throw new ClientException(response);
            } else if (status < 200 || status > 299) {
                throw new ServerException(response);
            }
            return response;
        } catch (IOException | RuntimeException e) {
            // An IOException or runtime failure, such as an unreachable host, becomes a
            // ConnectionError that keeps the original as its cause and records the elapsed time.
            ConnectionError error = new ConnectionError();
            error.initCause(e);
            error.setNetworkTimeMs(System.currentTimeMillis() - start);
            throw error;
        } finally {
            // Runs on success and on every throw. connection is still null if opening the URL
            // failed.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static JSONObject parseJson(HttpResponse response) throws ParseException2 {
        try {
            // The body is decoded as UTF-8. An empty body, as from a 204, is not valid JSON and
            // ends up as a ParseException2.
            return new JSONObject(new String(response.data, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new ParseException2(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        // try-with-resources closes the stream even if a read fails.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // The stream is read in 8 KB chunks until read returns -1 at the end.
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
