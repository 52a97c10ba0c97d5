package app.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alipay.sdk.app.AuthTask;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import org.json.JSONObject;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;
import vch.qqf.common.service.QfqService;

@RunWith(RobolectricTestRunner.class)
public class AlipayBindTest {
    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private String bindAnswer = "{\"status\":0}";
    private Boolean success;
    private String message;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            requests.add(path + " " + exchange.getRequestURI().getQuery() + " " + body.toString("UTF-8"));
            String answer = path.endsWith("AlipayPrivateKeyGet") ? "{\"status\":0,\"model\":{\"aliPayId\":\"2021000\",\"pid\":\"2088000\"}}"
                    : path.endsWith("Share/AlipayRsaSign") ? "{\"status\":0,\"model\":{\"sign\":\"SIGNED\"}}"
                    : path.endsWith("Share/BindAlipay") ? bindAnswer : "{\"status\":1,\"msg\":\"unknown\"}";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        QfqSdkInfo info = new QfqSdkInfo();
        info.setAppId("app1");
        info.setQfqNetworkLoader(new LoopbackLoader("http://127.0.0.1:" + server.getAddress().getPort() + "/"));
        QfqService.getInstance().setSdkInfo(info);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void bind() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlipayAuth.getInstance().bindAccount(activity, "app1", 2, (ok, msg) -> {
            success = ok;
            message = msg;
        });
        for (int i = 0; i < 200 && success == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void bindsAlipayWithTheAuthCodeOfTheSdkAnswer() throws Exception {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "9000");
        answer.put("result", "success=true&result_code=200&auth_code=AC123&user_id=1");
        AuthTask.setNextResult(answer);

        bind();

        assertEquals(Boolean.TRUE, success);
        assertEquals("支付宝绑定成功", message);
        String last = requests.get(requests.size() - 1);
        assertTrue(last, last.startsWith("/") && last.contains("Share/BindAlipay") && last.contains("AC123"));
    }

    @Test
    public void cancelledAuthorizationBindsNothing() throws Exception {
        bind();

        assertEquals(Boolean.FALSE, success);
        assertEquals("用户中途取消", message);
        for (String r : requests) {
            assertTrue(r, !r.contains("BindAlipay"));
        }
    }

    @Test
    public void serverRefusalReachesTheCallerWithItsMessage() throws Exception {
        bindAnswer = "{\"status\":3,\"msg\":\"already bound\"}";
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "9000");
        answer.put("result", "result_code=200&auth_code=AC9&x=1");
        AuthTask.setNextResult(answer);

        bind();

        assertEquals(Boolean.FALSE, success);
        assertEquals("3：already bound", message);
    }

    /**
     * The app's QfqNetworkLoader (NetworkRequestLoader, ads area) is not in the build yet: this one
     * does the same over HttpURLConnection, answering on the main thread later, as the app's does.
     */
    private static class LoopbackLoader implements QfqNetworkLoader {
        private final String base;

        LoopbackLoader(String base) {
            this.base = base;
        }

        @Override
        public String getMainUrl() {
            return base;
        }

        @Override
        public void getQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback) {
            send("GET", baseUrl, path, params, callback);
        }

        @Override
        public void postQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback) {
            send("POST", baseUrl, path, params, callback);
        }

        private void send(String method, String baseUrl, String path, JSONObject params, QfqNetworkCallback callback) {
            new Thread(() -> {
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL((baseUrl == null ? base : baseUrl) + path).openConnection();
                    c.setRequestMethod(method);
                    if (params != null && "POST".equals(method)) {
                        c.setDoOutput(true);
                        try (OutputStream out = c.getOutputStream()) {
                            out.write(params.toString().getBytes(StandardCharsets.UTF_8));
                        }
                    }
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    c.getInputStream().transferTo(body);
                    JSONObject json = new JSONObject(body.toString("UTF-8"));
                    new android.os.Handler(Looper.getMainLooper()).post(() -> callback.onResponse(json));
                } catch (Exception e) {
                    new android.os.Handler(Looper.getMainLooper()).post(() -> callback.onErrorResponse(e.getMessage()));
                }
            }).start();
        }
    }
}
