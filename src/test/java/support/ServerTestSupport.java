package support;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.util.UrlConfig;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;

/** The app's server on loopback, at the base URL the app is pointed to; answers are queued unless {@link #dispatcher} says otherwise. */
public abstract class ServerTestSupport {
    protected MockWebServer server;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(dispatcher());
        server.start();
        UrlConfig.setOverride(server.url("/").toString().replace("localhost", "127.0.0.1"));
    }

    /** Event reports get an empty answer of their own, so the queued answers go to the jobs' requests. */
    protected Dispatcher dispatcher() {
        return new QueueDispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                return isReport(request) ? new MockResponse().setBody("{}") : super.dispatch(request);
            }
        };
    }

    @After
    public void stopServer() throws Exception {
        UrlConfig.setOverride(null);
        server.shutdown();
    }

    protected void answer(String json) {
        server.enqueue(new MockResponse().setBody(json).setHeader("Content-Type", "application/json"));
    }

    /** The next request the app sent, waiting for it while the main looper runs. */
    protected RecordedRequest nextRequest() throws InterruptedException {
        final RecordedRequest[] got = new RecordedRequest[1];
        await(() -> {
            try {
                got[0] = server.takeRequest(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                return true;
            }
            return got[0] != null && !isReport(got[0]);
        });
        return got[0];
    }

    private static boolean isReport(RecordedRequest request) {
        return request.getPath() != null && request.getPath().contains("/report/");
    }

    /** Runs the main looper, its clock 25 ms a step, until the condition holds (at most 10 s). */
    protected static void await(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
