/*
 * Sends requests through HttpTransport to the mock server from ServerTestSupport, then checks the
 * wire format and which listener receives the result. send builds a Request for base url /api/ and
 * path video/config, passing the two AtomicReference setters as success and failure listeners,
 * then waits until either is filled. A POST carries the JSON params as its body and a GET puts
 * them in the query string. A 500 status and an unparsable body each reach the failure listener
 * with their own exception type.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.net.error.NetworkException;
import app.net.error.ParseException2;
import app.net.error.Request;
import app.net.error.ServerException;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import support.ServerTestSupport;

@RunWith(RobolectricTestRunner.class)
public class HttpTransportTest extends ServerTestSupport {
    /**
     * AtomicReference because the listeners may run off the test thread; a test that sends twice
     * clears the used one between sends.
     */
    private final AtomicReference<JSONObject> answer = new AtomicReference<>();
    private final AtomicReference<NetworkException> failure = new AtomicReference<>();

    private void send(boolean get, JSONObject params) {
        HttpTransport.getInstance().enqueue(Request.of(get, server.url("/api/").toString(), "video/config", params,
                answer::set, failure::set));
        // Waits on either reference, so a stale value left from an earlier send would end the wait
        // at once.
        await(() -> answer.get() != null || failure.get() != null);
    }

    @Test
    public void postSendsJsonBodyAndDeliversTheAnswer() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"model\":{\"coin\":5}}"));
        send(false, new JSONObject().put("id", 7));
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/api/video/config", request.getPath());
        assertEquals(7, new JSONObject(request.getBody().readUtf8()).getInt("id"));
        assertEquals(5, answer.get().getJSONObject("model").getInt("coin"));
    }

    @Test
    public void getCarriesParamsInTheQuery() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        send(true, new JSONObject().put("page", 2));
        assertEquals("/api/video/config?page=2", server.takeRequest().getPath());
        assertTrue(answer.get() != null);
    }

    @Test
    public void serverErrorAndBadJsonReachTheFailureListener() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("down"));
        send(false, null);
        assertTrue(failure.get() instanceof ServerException);
        assertEquals(500, failure.get().networkResponse.statusCode);

        // Clearing failure is needed because send's wait would otherwise return immediately with
        // the old ServerException still in place.
        failure.set(null);
        server.enqueue(new MockResponse().setBody("not json"));
        send(false, null);
        assertTrue(failure.get() instanceof ParseException2);
    }
}
