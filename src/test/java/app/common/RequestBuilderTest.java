/*
 * Drives RequestBuilder against the mock server from ServerTestSupport, with ApiClient registered
 * as the ApiProvider service before each test. The send helper records each callback as a string
 * in events and blocks until two more entries arrive, so requests finish one after another. The
 * test enqueues a success body and a failure body, then issues an async POST with a parameter and
 * a sync GET. It then checks the recorded requests and the full callback sequence.
 */
package app.common;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.service.ApiClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import sdk.api.ApiProvider;
import sdk.api.ServiceManager;
import support.ServerTestSupport;

@RunWith(RobolectricTestRunner.class)
public class RequestBuilderTest extends ServerTestSupport {
    /**
     * Callback log shared by every send call; entries read like "success {...}", "failure 7 no
     * coins" or "finish true".
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void start() throws Exception {
        ServiceManager.ensureInitialized();
        // Registered before each test so RequestBuilder finds an ApiProvider through
        // ServiceManager.
        ServiceManager.getInstance().registerService(ApiProvider.class, new ApiClient());
    }

    private void send(RequestBuilder builder) {
        // Each request is expected to add two entries, a success or failure and then finish, so
        // the target is the current size plus two; the second send waits for four.
        int target = events.size() + 2;
        builder.send(new ApiProvider.ApiCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                events.add("success " + response);
            }

            @Override
            public void onFailure(int code, String message, JSONObject json) {
                events.add("failure " + code + " " + message);
            }

            @Override
            public void onFinish(boolean flag) {
                events.add("finish " + flag);
            }
        });
        // Blocking here keeps the next request from going out before this one's callbacks have
        // run, which fixes the order of responses and events.
        await(() -> events.size() >= target);
    }

    @Test
    public void requestsReachTheConfiguredServerAndAnswerTheCallback() throws Exception {
        // Responses are served in enqueue order, and send blocks, so the first request gets the
        // status 0 body and the second gets the status 7 body.
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"model\":{\"bigdraw\":5}}"));
        server.enqueue(new MockResponse().setBody("{\"status\":7,\"msg\":\"no coins\"}"));
        String base = ServiceManager.getShareService().getBaseUrl();
        send(RequestBuilder.createAsync(base, "video/config").putParam("page", 1));
        send(RequestBuilder.createSync(base, "video/list"));

        // The ten-second timeout turns a request that never arrives into a null and a failure, not
        // a hang.
        RecordedRequest post = server.takeRequest(10, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("POST /video/config", post.getMethod() + " " + post.getPath());
        // The async builder sends its parameters as a JSON body, here {"page":1}.
        assertEquals(1, new JSONObject(post.getBody().readUtf8()).getInt("page"));
        // The request line carries the HTTP version, which is stripped so only method and path are
        // compared.
        assertEquals("GET /video/list", server.takeRequest(10, java.util.concurrent.TimeUnit.SECONDS).getRequestLine().replace(" HTTP/1.1", ""));
        // Success passes on only the model object, and finish gets true after a success and false
        // after a failure.
        assertEquals("[success {\"bigdraw\":5}, finish true, failure 7 no coins, finish false]", events.toString());
    }
}
