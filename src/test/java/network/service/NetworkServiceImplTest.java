package network.service;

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

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import vch.qqf.common.service.IQfqNetworkService;

@RunWith(RobolectricTestRunner.class)
public class NetworkServiceImplTest {
    private MockWebServer server;
    private final List<String> events = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private void awaitEvents(int count) {
        for (int i = 0; i < 200 && events.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    @Test
    public void postAnswersTheCommonLibCallback() {
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"model\":{\"n\":1},\"ext\":{\"level\":2}}"));
        server.enqueue(new MockResponse().setBody("{\"status\":4,\"msg\":\"denied\"}"));
        IQfqNetworkService service = new NetworkServiceImpl();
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
        awaitEvents(3);
        service.get(server.url("/").toString().replace("localhost", "127.0.0.1"), "task/claim", new JSONObject(), callback);
        awaitEvents(5);
        assertEquals("[ext {\"level\":2}, success {\"n\":1}, finish true, error denied, finish false]", events.toString());
    }
}
