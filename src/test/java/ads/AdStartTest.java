package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import ad.AdLoader;
import ad.LoginErrorCodes;
import ad.PrecheckResult;
import ad.bidding.AdCountStore;
import ad.bidding.ServerClock;
import ad.bidding.AdFactory;
import ads.model.AdConfigParser;
import ads.model.AdSlotConfig;
import app.ads.AdSdkManager;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import support.ServerTestSupport;

/** The program's start of the ad SDK: device payload, the ad config from the server kept, then the gates of the factory and the eCPM store. */
@RunWith(RobolectricTestRunner.class)
public class AdStartTest extends ServerTestSupport {
    private static final String CONFIG = "{\"status\":0,\"model\":{\"appId\":5001,\"channel\":\"store\",\"ft\":\"0\",\"aft\":\"1\","
            + "\"ftSign\":\"unverifiable\",\"switchTo\":1,\"off\":0,\"template\":{\"brp\":\"\",\"riskIndicator\":{\"feedLimit\":3}},"
            + "\"platform\":[{\"channel\":\"\",\"id\":\"5001\",\"appKey\":\"key\",\"reward\":\"r\",\"banner\":\"b\",\"interactionfull\":\"v\"}]}}";
    private final CopyOnWriteArrayList<String> paths = new CopyOnWriteArrayList<>();
    private boolean serverTimeFails;

    @Override
    protected Dispatcher dispatcher() {
        return new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (serverTimeFails && request.getPath().contains("sdk/base")) {
                    return new MockResponse().setResponseCode(500);
                }
                String body = request.getPath().contains("sdk/device") ? CONFIG : "{\"status\":0}";
                return new MockResponse().setBody(body).setHeader("Content-Type", "application/json");
            }
        };
    }

    /** Runs the main looper until done; what a step throws is kept (the start stops in AdConfigCache, see below). */
    private static RuntimeException awaitThroughErrors(java.util.function.BooleanSupplier done) throws InterruptedException {
        RuntimeException thrown = null;
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            } catch (RuntimeException e) {
                thrown = e;
            }
            Thread.sleep(20);
        }
        return thrown;
    }

    @Test
    public void startSendsDeviceInfoKeepsConfigAndGatesAds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, Object> consent = new HashMap<>();
        consent.put("pa", 1);
        PrecheckResult settings = new PrecheckResult.Builder().setAppKey("key").setChannel("store")
                .setToken("Hikando").setPackageName(app.getPackageName()).setExtraParams(consent).build();
        AdLoader.init(app, settings, new LoginErrorCodes() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int code, String message) {
            }
        });
        // The config is kept before AdConfigCache.refreshAdConfig runs; that step throws in this build
        // (its date format is a hidden string), so the start's callback is not reached here.
        awaitThroughErrors(() -> AdSdkManager.getInstance().getAdConfig() != null);

        assertTrue(paths.stream().anyMatch(p -> p.contains("sdk/device")));
        AdConfigParser.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        assertNotNull(config);
        assertEquals(5001, config.getAppId());
        assertEquals("key", config.getPlatform().get(0).getAppKey());
        assertEquals(3, config.getTemplate().getRiskIndicator().getFeedLimit());
        assertTrue(AdLoader.getInstance().isLoaded());
        assertEquals(5001, Integer.parseInt(AdSdkManager.getInstance().getAppIdString()));

        // The config's signature cannot be checked in this build (its digest name is hidden), so the factory builds no ad.
        assertFalse(AdSdkManager.getInstance().isAftEnabled());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertNull(AdFactory.loadRewardAd(new AdSlotConfig.Builder().adCode("reward_pos").build(), activity));

        // Last eCPM per position: kept a day, then dropped.
        AdCountStore.saveCount(7, "pangle", "12.6");
        assertFalse(AdCountStore.loadCounts(7).isEmpty());
        long twoDaysAgo = System.currentTimeMillis() / 1000 - 2 * 86400;
        MMKV.defaultMMKV().putString("7", "{\"\":" + twoDaysAgo + "}");
        assertTrue(AdCountStore.loadCounts(7).isEmpty());
    }

    /** The start waits for the server time; a failed fetch still ends the wait, for each waiter before it and after it. */
    @Test
    public void failedServerTimeStillReleasesEveryWaiter() throws Exception {
        serverTimeFails = true;
        java.lang.reflect.Field synced = ServerClock.class.getDeclaredField("synced"); // another test of this process may have synced
        synced.setAccessible(true);
        synced.set(null, false);
        List<String> ran = new CopyOnWriteArrayList<>();
        ServerClock.whenSynced(() -> ran.add("first"));
        ServerClock.whenSynced(() -> ran.add("second"));
        ServerClock.syncTime(RuntimeEnvironment.getApplication());
        await(() -> ran.size() >= 2);
        assertEquals(List.of("first", "second"), ran);

        ServerClock.whenSynced(() -> ran.add("later"));
        assertEquals(List.of("first", "second", "later"), ran);
    }
}
