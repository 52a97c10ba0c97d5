/*
 * Checks that RoundCoinManager fetches the round coin config from /video/config and reports a coin
 * to a ReportManager. With ApiClient and UserInfoProvider registered, the first load sends the
 * request, and the reported coin must lie within 85 to 115. A second load reports again with no
 * new server request, which shows the result is cached.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.service.ApiClient;
import app.service.UserInfoProvider;
import okhttp3.mockwebserver.MockResponse;
import sdk.api.ApiProvider;
import sdk.api.ServiceManager;
import sdk.api.UserProvider;
import support.ServerTestSupport;

@RunWith(RobolectricTestRunner.class)
public class RoundCoinManagerTest extends ServerTestSupport {

    @Before
    public void start() throws Exception {
        ServiceManager.ensureInitialized();
        ServiceManager.getInstance().registerService(ApiProvider.class, new ApiClient());
        ServiceManager.getInstance().registerService(UserProvider.class, new UserInfoProvider());
    }

    @Test
    public void picksACoinOfTheConfigWithinFifteenPercentAndCachesIt() throws Exception {
        // Whatever the parsing makes of the spaced and non-numeric entries, the test only accepts
        // a coin within 15% of 100.
        server.enqueue(new MockResponse().setBody(
                "{\"status\":0,\"model\":{\"roundhongbao\":{\"bigdraw\":5,\"roundhongbaocoin\":\"100| 200 |abc\"}}}"));
        final List<Integer> coins = new ArrayList<>();
        // ReportManager is used as a lambda target, so each reported coin is added to the list.
        ReportManager reporter = coins::add;
        RoundCoinManager.getInstance().loadRoundCoins(reporter);
        await(() -> !coins.isEmpty());
        assertEquals("/video/config", server.takeRequest(10, java.util.concurrent.TimeUnit.SECONDS).getPath());
        assertTrue(coins.toString(), coins.get(0) >= 85 && coins.get(0) <= 115);

        // The second report is checked with no await, so it must arrive synchronously from the
        // cache; the server still counts one request.
        RoundCoinManager.getInstance().loadRoundCoins(reporter);
        assertEquals(2, coins.size());
        assertEquals(1, server.getRequestCount());
    }
}
