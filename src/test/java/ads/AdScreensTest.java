package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.InterstitialAdapter;
import app.ads.core.manager.AdManager2;
import app.sdk.reward.ad.activity.dialog.AdLoadActivity;

/** The ad screens as their callers start them. */
@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {

    /**
     * A direct interstitial (as the list screens ask for it) opens the declared transparent loader
     * screen; the factory builds no ad in this build (its channel names are hidden), so the screen
     * closes itself, and the listener is not called on this path.
     */
    @Test
    public void directInteractionAdOpensLoaderScreenThatClosesWithoutAd() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        AdManager2.loadInteractionAd(host, 2, "inter_pos", true, new InterstitialAdapter.InterstitialListener() {
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { events.add("click"); }
            public void onDismiss() { events.add("dismiss"); }
            public void onError(int code, String message) { events.add("error " + code); }
        });
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(AdLoadActivity.class.getName(), started.getComponent().getClassName());
        host.getPackageManager().getActivityInfo(started.getComponent(), 0);

        AdLoadActivity screen = Robolectric.buildActivity(AdLoadActivity.class, started).setup().get();
        assertTrue(screen.isFinishing());
        assertTrue(events.isEmpty());

        // Through the facade instead, the same missing ad reaches the listener as an error.
        AdManager2.loadInteractionAd(host, 2, "inter_pos", false, new InterstitialAdapter.InterstitialListener() {
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { events.add("click"); }
            public void onDismiss() { events.add("dismiss"); }
            public void onError(int code, String message) { events.add("error " + code); }
        });
        assertEquals(List.of("error 404"), events);
    }
}
