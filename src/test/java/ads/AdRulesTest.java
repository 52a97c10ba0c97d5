/*
 * Robolectric tests of two helpers. YlhBiddingHelper reads a bidding result map from the slot's
 * mediation extras and reports a win or loss to an IBidding. ResourceLoader loads through a
 * DataSource and keeps a loaded ad in a static cache keyed by its three constructor values. The
 * fake IBidding records each win notice, and the Source fake scripts every load's answer.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.qq.e.comm.pi.IBidding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads4.ResourceLoader;
import app.mediation.adapter.YlhBiddingHelper;
import callback.AdErrorInfo;

/** Rules the ad jobs rest on: bidding notices and the load queue with its cache. */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
    private final List<Map<String, Object>> wins = new ArrayList<>();
    private final IBidding bidding = new IBidding() {
        @Override
        public void sendWinNotification(Map<String, Object> map) {
            wins.add(map);
        }

        @Override
        public void sendLossNotification(Map<String, Object> map) {
        }
    };

    @Before
    public void clearLoaderCache() throws Exception {
        // CACHE is static and shared by all loaders, so it is emptied through reflection before
        // each test; one test's cached ad then cannot serve another.
        java.lang.reflect.Field cache = ResourceLoader.class.getDeclaredField("CACHE");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static YlhBiddingHelper helperWith(Map<String, Object> result) {
        // The map goes in under biddingResult, and the helper writes into it, as the loss case
        // checks.
        MediationAdSlot mediation = new MediationAdSlot.Builder().setExtraObject("biddingResult", result).build();
        return new YlhBiddingHelper(new AdSlot.Builder().setCodeId("unit").setMediationAdSlot(mediation).build());
    }

    @Test
    public void winNoticeCarriesTruncatedPricesOnceAndLossKeepsBidder() {
        Map<String, Object> result = new HashMap<>();
        // A win price of 12.9 should go out as 12 and an unparsable loss price as 0; the repeated
        // win report must send no second notice.
        result.put("winBidding", "12.9");
        result.put("lossBidding", "not a price");
        YlhBiddingHelper helper = helperWith(result);
        helper.reportBidding(bidding, true);
        helper.reportBidding(bidding, true);
        assertEquals(1, wins.size());
        assertEquals(12, wins.get(0).get("expectCostPrice"));
        assertEquals(0, wins.get(0).get("highestLossPrice"));

        Map<String, Object> lost = new HashMap<>();
        helperWith(lost).reportBidding(bidding, false);
        // A loss sends no win notice but leaves the bidder in the map under ylh_bidding.
        assertSame(bidding, lost.get("ylh_bidding"));
        assertEquals(1, wins.size());
    }

    /** A source that answers each load with the next of its results ("ok" or an error). */
    private static class Source implements ResourceLoader.DataSource<String, List<String>> {
        final List<String> answers = new ArrayList<>();
        int loads;

        @Override
        public void load(ResourceLoader.ResultCallback<String> callback) {
            // loads both indexes the script and numbers the result, so the first success yields
            // ad1 and the second ad2.
            String answer = answers.get(loads++);
            if (answer.startsWith("error")) callback.error(7, answer);
            else callback.onResult("unit", answer + loads);
        }

        @Override
        public void deliver(String ad, List<String> shown) {
            shown.add(ad);
        }

        @Override
        public void fail(int code, String message, List<String> shown) {
            shown.add(code + " " + message);
        }
    }

    @Test
    public void preloadCachesOneAdThatTheNextShowTakesAndRefills() {
        // Prefix, format 7 and unit id; isCached is asked with the same three values.
        ResourceLoader<String, List<String>> loader = new ResourceLoader<>("", 7, "unit");
        Source source = new Source();
        source.answers.add("ad");
        source.answers.add("ad");
        List<String> outcome = new ArrayList<>();
        loader.enqueue(source, new AdErrorInfo() {
            @Override
            public void onError(int code, String message) {
                outcome.add("error");
            }

            @Override
            public void onSuccess() {
                outcome.add("cached");
            }
        });
        // enqueue with an AdErrorInfo preloads: the loaded ad is cached and reported as success,
        // not shown.
        assertEquals(List.of("cached"), outcome);
        assertTrue(ResourceLoader.isCached("", 7, "unit"));

        List<String> shown = new ArrayList<>();
        loader.enqueueListener(source, shown);
        // Showing takes the cached ad1 and starts a second load that refills the cache, hence two
        // loads and a cached ad again.
        assertEquals(List.of("ad1"), shown);
        assertEquals(2, source.loads);
        assertTrue(ResourceLoader.isCached("", 7, "unit"));
    }

    @Test
    public void failedLoadReachesTheWaitingListener() {
        ResourceLoader<String, List<String>> loader = new ResourceLoader<>("", 7, "unit");
        Source source = new Source();
        source.answers.add("error: no fill");
        List<String> shown = new ArrayList<>();
        loader.enqueueListener(source, shown);
        // The error code 7 and its message reach the waiting listener through fail, and nothing is
        // cached.
        assertEquals(List.of("7 error: no fill"), shown);
        assertFalse(ResourceLoader.isCached("", 7, "unit"));
    }
}
