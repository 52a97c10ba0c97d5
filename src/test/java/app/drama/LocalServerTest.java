package app.drama;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.util.UrlConfig;
import org.robolectric.RuntimeEnvironment;
import sdk.init.SdkInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The app's server on loopback, at the base URL the app is pointed to: each request is kept as "path body" and answered by {@link #answer}. */
public abstract class LocalServerTest {
    protected MockWebServer server;
    protected final List<String> requests = new CopyOnWriteArrayList<>();

    /** The JSON answer to a request. */
    protected abstract String answer(String path, String body);

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = request.getBody().readUtf8();
                requests.add(request.getPath() + " " + body);
                return new MockResponse().setBody(answer(request.getPath(), body));
            }
        });
        server.start();
        UrlConfig.setOverride(server.url("/").toString().replace("localhost", "127.0.0.1"));
    }

    @After
    public void stopServer() throws Exception {
        UrlConfig.setOverride(null);
        server.shutdown();
    }

    /** Hands the content SDKs the app's SDK info, as the content initializer does once it is ready. */
    protected static void startSdk() {
        QfqSdkInfo info = new QfqSdkInfo();
        info.setAppChannel("test");
        SdkInitializer.getInstance().updateSdkInfo(RuntimeEnvironment.getApplication(), true, info);
    }

    /** Runs the main looper until done holds (at most 10 s). */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}
