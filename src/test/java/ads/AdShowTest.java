/*
 * Builds each ad kind directly from a slot config and an AdMeta, attaches a listener that writes
 * event names into the shared events list, and drains the main looper so the queued steps run
 * before the recorded order is compared. setUp empties the loaders' shared static cache, gives
 * every test a new activity whose content is a FrameLayout, and initializes the SDK, asserting
 * that its success callback already ran. The mock server answers every request with status 0, and
 * the reward test polls it for a profile report.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.AdDownloadApi;
import ad.BannerAdApi;
import ad.FeedAdLoader;
import ad.InterstitialAdapter;
import ad.SplashAdContract;
import ads.model.AdMeta;
import ads.model.AdSlotConfig;
import app.ads.AdSdkInitializer;
import app.ads4.BannerAd;
import app.ads4.FullScreenVideoAd;
import app.ads4.NativeFeedAd;
import app.ads4.RewardVideoAdapter;
import app.ads4.SplashAd;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import support.ServerTestSupport;

/** Each kind of ad the factory builds loads through the SDK stand-ins, shows, and its events reach the listener and the server. */
@RunWith(RobolectricTestRunner.class)
public class AdShowTest extends ServerTestSupport {
    private Activity activity;
    /**
     * Content view of the activity; banner and splash ads put their view in it as the first child,
     * and the feed test adds the view it binds here.
     */
    private FrameLayout container;
    /**
     * Callback names in call order; each test compares the whole list, so an extra or missing
     * event fails it. JUnit makes a new instance per test, so the list starts empty each time.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Every loader's cache key is built from a hidden format, so all ad kinds share one entry: start each test empty.
        java.lang.reflect.Field cache = app.ads4.ResourceLoader.class.getDeclaredField("CACHE");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        // One-element array so the anonymous callback can set a flag the method reads after init
        // returns; a plain local could not be assigned from inside it.
        boolean[] started = new boolean[1];
        // The assertion below passes only if onSuccess runs before init returns; a callback
        // delivered later through the looper would leave the flag false.
        new AdSdkInitializer(RuntimeEnvironment.getApplication()).init("Hikando", "5001", false, new AdSdkInitializer.InitCallback() {
            @Override
            public void onSuccess() {
                started[0] = true;
            }

            // Failure is not recorded; it shows up as the flag still being false.
            @Override
            public void onFailed(int code, String msg) {
            }
        });
        assertTrue(started[0]);
    }

    @Override
    protected okhttp3.mockwebserver.Dispatcher dispatcher() {
        return new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every path gets the same status 0 body, so each report the ads send is answered
                // the same way.
                return new MockResponse().setBody("{\"status\":0}");
            }
        };
    }

    /**
     * All tests share this slot apart from the ad code: an accepted size of 1080 by 1920 and a
     * reward of 10 named coin.
     */
    private static AdSlotConfig slot(String code) {
        return new AdSlotConfig.Builder().adCode(code).adViewAcceptedSize(1080, 1920).rewardAmount(10).rewardName("coin").build();
    }

    /**
     * Runs the tasks due on the paused main looper; the callbacks the tests check are recorded
     * only once it has run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Tries 40 times, each idling the looper then waiting up to 50 ms, so it gives up after about
     * 2 seconds; requests with other paths are taken off the queue and skipped.
     */
    private boolean profileReported() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            idle();
            RecordedRequest request = server.takeRequest(50, TimeUnit.MILLISECONDS);
            if (request != null && request.getPath().contains("sdk/profile")) return true;
        }
        return false;
    }

    @Test
    public void rewardVideoShowsRewardsAndReports() throws Exception {
        // The AdMeta's first value r1 comes back as the slot id in onAdClose, as the expected
        // close r1 shows.
        AdDownloadApi ad = new RewardVideoAdapter(slot("reward_pos"), new AdMeta("r1", "", 0), activity);
        ad.setListener(new AdDownloadApi.AdDownloadListener() {
            public void onAdShow(String ecpm) { events.add("show"); }
            public void onAdClose(String slotId) { events.add("close " + slotId); }
            public void onRewardVerify() { events.add("reward"); }
            public void onSkippedVideo() { events.add("skip"); }
            public void onAdVideoBarClick() { events.add("click"); }
            public void onError(int code, String message) { events.add("error " + code); }
        });
        idle();
        idle();
        // Show, then the reward, then the close; a skip, click or error anywhere would break the
        // match.
        assertEquals(List.of("show", "reward", "close r1"), events);
        assertTrue(profileReported());
    }

    @Test
    public void rewardVideoWithoutUnitIdFails() {
        // An empty first AdMeta value must end in an error and nothing else; the error code is not
        // checked.
        new RewardVideoAdapter(slot("reward_pos"), new AdMeta("", "", 0), activity).setListener(new AdDownloadApi.AdDownloadListener() {
            public void onAdShow(String ecpm) { events.add("show"); }
            public void onAdClose(String slotId) { events.add("close"); }
            public void onRewardVerify() { events.add("reward"); }
            public void onSkippedVideo() { }
            public void onAdVideoBarClick() { }
            public void onError(int code, String message) { events.add("error"); }
        });
        idle();
        assertEquals(List.of("error"), events);
    }

    @Test
    public void interstitialShowsAndDismisses() {
        // The full-screen video ad is used through the interstitial interface, so only its four
        // interstitial callbacks are observed.
        InterstitialAdapter ad = new FullScreenVideoAd(slot("inter_pos"), new AdMeta("i1", "", 0), activity);
        ad.setListener(new InterstitialAdapter.InterstitialListener() {
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { events.add("click"); }
            public void onDismiss() { events.add("dismiss"); }
            public void onError(int code, String message) { events.add("error " + message); }
        });
        idle();
        idle();
        // No click is expected since nothing clicks the ad; show then dismiss is the whole
        // sequence.
        assertEquals(List.of("show", "dismiss"), events);
    }

    @Test
    public void feedLoadsBindsAndCountsClicks() {
        FeedAdLoader ad = new NativeFeedAd(slot("feed_pos"), new AdMeta("f1", "", 0), activity);
        ad.setListener(new FeedAdLoader.FeedListener() {
            // The view is bound only here, after the feed has loaded, and clicked at once, so the
            // click is recorded straight after loaded.
            public <T> void onAdShow(T feed) {
                events.add("loaded");
                View view = new View(activity);
                container.addView(view);
                // Only the activity, the container and the one clickable view are given; the other
                // four arguments are null.
                ad.registerViewForInteraction(activity, container, List.of(view), null, null, null, null);
                view.performClick();
            }
            public void onAdClicked() { events.add("click"); }
            public void onError(int code, String message) { events.add("error " + message); }
        });
        idle();
        idle();
        assertEquals(List.of("loaded", "click"), events);
    }

    @Test
    public void bannerShowsInContainerAndClicks() {
        BannerAdApi ad = new BannerAd(slot("banner_pos"), new AdMeta("b1", "", 0), activity);
        ad.load(container, new BannerAdApi.BannerAdCallback() {
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { events.add("click"); }
            public void onAdClose() { events.add("close"); }
            public void onError(int code, String message) { events.add("error " + message); }
        });
        idle();
        // After one idle the banner's view is the container's first child; clicking it must add
        // click after show, with no close.
        container.getChildAt(0).performClick();
        assertEquals(List.of("show", "click"), events);
    }

    @Test
    public void splashShowsAndEndsOnClick() {
        // The AdMeta's first value s1 is the adId the show callback reports.
        SplashAdContract ad = new SplashAd(slot("splash_pos"), new AdMeta("s1", "hw", 1), activity);
        ad.show(container, new SplashAdContract.SplashAdCallback() {
            public void onAdShow(String adId, String ecpm) { events.add("show " + adId); }
            public void onTimeout() { events.add("end"); }
            public void onSkip() { events.add("skip"); }
            public void onAdClose() { events.add("close"); }
            public void onAdClicked() { events.add("click"); }
            public void onError(int code, String message) { events.add("error " + code); }
        });
        idle();
        ((ViewGroup) container.getChildAt(0)).getChildAt(0).performClick();
        // Clicking the splash's inner view ends it through onTimeout, recorded as end, and
        // onAdClicked is not called.
        assertEquals(List.of("show s1", "end"), events);
    }
}
