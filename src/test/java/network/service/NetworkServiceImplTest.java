/*
 * Checks how NetworkServiceImpl turns server answers into the common library callback. A status 0
 * body calls onExtResponse with ext, then onSuccess with model, then onFinish(true). A non-zero
 * status calls onError with msg, then onFinish(false). The mock server from ServerTestSupport
 * answers in queue order. Callbacks arrive asynchronously, so the test waits on the event list
 * before each next step.
 */
package network.service;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import vch.qqf.common.service.IQfqNetworkService;
import support.ServerTestSupport;

@RunWith(RobolectricTestRunner.class)
public class NetworkServiceImplTest extends ServerTestSupport {
    /**
     * Callbacks append here in the order they fire, and the final assertion compares the whole
     * sequence.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Blocks until at least count events have arrived, using the await helper of
     * ServerTestSupport.
     */
    private void awaitEvents(int count) {
        await(() -> events.size() >= count);
    }

    @Test
    public void postAnswersTheCommonLibCallback() {
        // The first queued answer, for the post, has status 0 with both model and ext.
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"model\":{\"n\":1},\"ext\":{\"level\":2}}"));
        // The second queued answer, for the get, has status 4 with msg denied.
        server.enqueue(new MockResponse().setBody("{\"status\":4,\"msg\":\"denied\"}"));
        IQfqNetworkService service = new NetworkServiceImpl();
        // getClazz tells the service to hand over the payloads as JSONObject.
        IQfqNetworkService.IQfqNetworkCallback<JSONObject> callback = new IQfqNetworkService.IQfqNetworkCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject model) {
                events.add("success " + model);
            }

            @Override
            public void onError(String msg) {
                events.add("error " + msg);
            }

            @Override
            public void onFinish(boolean success) {
                events.add("finish " + success);
            }

            @Override
            public void onExtResponse(JSONObject ext) {
                events.add("ext " + ext);
            }
        };
        service.post(server.url("/").toString().replace("localhost", "127.0.0.1"), "task/list", new JSONObject(), callback);
        // Waiting for all three success events before the get keeps the two requests and their
        // events in order.
        awaitEvents(3);
        service.get(server.url("/").toString().replace("localhost", "127.0.0.1"), "task/claim", new JSONObject(), callback);
        awaitEvents(5);
        // The expected order puts ext before success and finish after both, and the error reports
        // msg alone.
        assertEquals("[ext {\"level\":2}, success {\"n\":1}, finish true, error denied, finish false]", events.toString());
    }
}
