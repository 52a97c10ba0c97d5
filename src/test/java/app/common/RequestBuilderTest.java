package app.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.service.ApiClient;
import app.util.UrlConfig;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import sdk.api.ApiProvider;
import sdk.api.ServiceManager;

@RunWith(RobolectricTestRunner.class)
public class RequestBuilderTest {
    private MockWebServer server;
    private final List<String> events = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = new MockWebServer();
        server.start();
        UrlConfig.setOverride(server.url("/").toString().replace("localhost", "127.0.0.1"));
        ServiceManager.ensureInitialized();
        ServiceManager.getInstance().registerService(ApiProvider.class, new ApiClient());
    }

    @After
    public void stop() throws Exception {
        UrlConfig.setOverride(null);
        server.shutdown();
    }

    private void send(RequestBuilder builder) {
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
        for (int i = 0; i < 200 && events.size() < target; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    @Test
    public void requestsReachTheConfiguredServerAndAnswerTheCallback() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"model\":{\"bigdraw\":5}}"));
        server.enqueue(new MockResponse().setBody("{\"status\":7,\"msg\":\"no coins\"}"));
        String base = ServiceManager.getShareService().getBaseUrl();
        send(RequestBuilder.createAsync(base, "video/config").putParam("page", 1));
        send(RequestBuilder.createSync(base, "video/list"));

        RecordedRequest post = server.takeRequest(10, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("POST /video/config", post.getMethod() + " " + post.getPath());
        assertEquals(1, new JSONObject(post.getBody().readUtf8()).getInt("page"));
        assertEquals("GET /video/list", server.takeRequest(10, java.util.concurrent.TimeUnit.SECONDS).getRequestLine().replace(" HTTP/1.1", ""));
        assertEquals("[success {\"bigdraw\":5}, finish true, failure 7 no coins, finish false]", events.toString());
    }
}
