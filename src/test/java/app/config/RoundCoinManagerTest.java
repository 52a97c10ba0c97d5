package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.service.ApiClient;
import app.service.UserInfoProvider;
import app.util.UrlConfig;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import sdk.api.ApiProvider;
import sdk.api.ServiceManager;
import sdk.api.UserProvider;

@RunWith(RobolectricTestRunner.class)
public class RoundCoinManagerTest {
    private MockWebServer server;

    @Before
    public void start() throws Exception {
        server = new MockWebServer();
        server.start();
        UrlConfig.setOverride(server.url("/").toString().replace("localhost", "127.0.0.1"));
        ServiceManager.ensureInitialized();
        ServiceManager.getInstance().registerService(ApiProvider.class, new ApiClient());
        ServiceManager.getInstance().registerService(UserProvider.class, new UserInfoProvider());
    }

    @After
    public void stop() throws Exception {
        UrlConfig.setOverride(null);
        server.shutdown();
    }

    @Test
    public void picksACoinOfTheConfigWithinFifteenPercentAndCachesIt() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"status\":0,\"model\":{\"roundhongbao\":{\"bigdraw\":5,\"roundhongbaocoin\":\"100| 200 |abc\"}}}"));
        final List<Integer> coins = new ArrayList<>();
        ReportManager reporter = coins::add;
        RoundCoinManager.getInstance().loadRoundCoins(reporter);
        for (int i = 0; i < 200 && coins.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        assertEquals("/video/config", server.takeRequest(10, java.util.concurrent.TimeUnit.SECONDS).getPath());
        assertTrue(coins.toString(), coins.get(0) >= 85 && coins.get(0) <= 115);

        RoundCoinManager.getInstance().loadRoundCoins(reporter);
        assertEquals(2, coins.size());
        assertEquals(1, server.getRequestCount());
    }
}
