/*
 * Sends HttpRequest GETs and POSTs to the loopback server from ServerTestSupport, one queued
 * answer per request. Every callback is recorded as text in events, so each test compares one list
 * of events. The envelope test traces how status keys, custom keys and HTTP errors choose between
 * success and the two error callbacks, each followed by onFinish.
 */
package sdkbase.core.app.http;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.reward.core.model.UserInfo;
import okhttp3.mockwebserver.MockResponse;
import support.ServerTestSupport;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest extends ServerTestSupport {
    private final List<String> events = new ArrayList<>();
    private int finishes;

    /**
     * The answer is queued before sending. target is the finish count this call must reach, so
     * await returns once this request's onFinish has run, or after await's 10 s cap. Events from
     * earlier sends in the same test stay in the list.
     */
    private <T> void send(HttpRequest request, Class<T> type, MockResponse answer) {
        server.enqueue(answer);
        int target = finishes + 1;
        request.send(new HttpRequest.ResponseCallback<T>(type) {
            @Override
            public void onSuccess(T model) {
                events.add("success " + model);
            }

            @Override
            public void onError(String message) {
                events.add("error " + message);
            }

            @Override
            public void onError(int code, String message) {
                events.add("http " + code + " " + message);
            }

            @Override
            public void onExtResponse(UserInfo info) {
                events.add("ext " + info.getUid());
            }

            @Override
            public void onFinish(boolean result) {
                events.add("finish " + result);
                finishes++;
            }
        });
        await(() -> finishes >= target);
    }

    private static MockResponse json(String body) {
        return new MockResponse().setBody(body);
    }

    @Test
    public void postReachesTheServerAndItsModelTheCallback() throws Exception {
        send(HttpRequest.postOf(server.url("/").toString().replace("localhost", "127.0.0.1"), "video/config").addParam("id", 3), JSONObject.class,
                json("{\"status\":0,\"model\":{\"coin\":9},\"ext\":{\"uid\":\"u1\"}}"));
        // Params added with addParam are posted as a JSON body, so id 3 arrives as {"id":3}.
        assertEquals("{\"id\":3}", server.takeRequest(10, java.util.concurrent.TimeUnit.SECONDS).getBody().readUtf8());
        // The ext object is parsed into UserInfo and delivered before the model, and finish comes
        // last.
        assertEquals("[ext u1, success {\"coin\":9}, finish true]", events.toString());
    }

    @Test
    public void envelopeRules() {
        String base = server.url("/").toString().replace("localhost", "127.0.0.1");
        // a: statuscode 0 wins over status 5, so the model "ok" succeeds.
        send(HttpRequest.getOf(base, "a"), String.class, json("{\"statuscode\":0,\"status\":5,\"model\":\"ok\"}"));
        // b: statuscode 2 fails with the "error" text even though status is 0.
        send(HttpRequest.getOf(base, "b"), String.class, json("{\"statuscode\":2,\"error\":\"bad\",\"status\":0}"));
        // c: with no statuscode, status 1 fails with the "message" text.
        send(HttpRequest.getOf(base, "c"), String.class, json("{\"status\":1,\"message\":\"m\"}"));
        // d: custom keys, where code 0 and data "x" succeed.
        send(HttpRequest.getOf(base, "d").setModelKey("data").setStatusKey("code"), String.class,
                json("{\"code\":0,\"data\":\"x\"}"));
        // e: HTTP 503 goes to the code overload with the body text.
        send(HttpRequest.getOf(base, "e"), String.class, new MockResponse().setResponseCode(503).setBody("busy"));
        // f: statuscode 3 with no error text gives an empty message.
        send(HttpRequest.getOf(base, "f"), String.class, json("{\"statuscode\":3,\"model\":\"x\"}"));
        assertEquals("[success ok, finish true, error bad, finish false, error m, finish false, success x, finish true,"
                + " http 503 busy, finish false, error , finish false]", events.toString());
    }
}
