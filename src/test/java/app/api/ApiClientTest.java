/*
 * Checks ApiClient's async and sync calls against the mock server: async calls pass a parsed JSON
 * answer or a NetworkException to the two callbacks, which await polls for.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.net.error.ClientException;
import app.net.error.NetworkException;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import support.ServerTestSupport;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest extends ServerTestSupport {
    private final AtomicReference<JSONObject> answer = new AtomicReference<>();
    private final AtomicReference<NetworkException> failure = new AtomicReference<>();

    /**
     * Returns once either callback has stored a value.
     */
    private void await() {
        await(() -> answer.get() != null || failure.get() != null);
    }

    @Test
    public void postJsonGoesToTheDefaultServerAndFailuresToTheListener() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"brief\":{}}"));
        // With a null base URL the request still reaches the test server, as the recorded path
        // shows.
        ApiClient.getInstance().postJson(null, "sdk/event", new JSONObject().put("posId", "p1"), answer::set, failure::set);
        await();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /sdk/event", request.getMethod() + " " + request.getPath());
        assertEquals("p1", new JSONObject(request.getBody().readUtf8()).getString("posId"));
        assertTrue(answer.get().has("brief"));

        // Cleared so the second await waits for the new call; failure is still null at this point.
        answer.set(null);
        server.enqueue(new MockResponse().setResponseCode(404));
        ApiClient.getInstance().sendGet(server.url("/v2/").toString(), "missing", new JSONObject(), answer::set, failure::set);
        await();
        assertTrue(failure.get() instanceof ClientException);
        // A 404 arrives as a ClientException carrying the status code.
        assertEquals(404, failure.get().networkResponse.statusCode);
    }

    @Test
    public void postSyncAnswersTheBodyText() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"ok\":true}"));
        assertEquals("{\"ok\":true}", ApiClient.getInstance().postSync(server.url("/captcha").toString(), "{\"a\":1}"));
        // Nothing listens on port 1, so requestSync answers null rather than throwing.
        assertEquals(null, ApiClient.getInstance().requestSync("http://127.0.0.1:1/closed"));
    }
}
