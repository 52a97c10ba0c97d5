package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.InterstitialAdapter;
import app.ads.core.manager.AdManager2;
import app.sdk.core.module.ui.AdPageActivity;
import app.sdk.reward.ad.activity.dialog.AdLoadActivity;
import app.sdk.reward.ad.activity.dialog.CaptchaActivity;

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

    /** The captcha screen opens on the app's WebView; with no captcha page configured it passes the check and closes. */
    @Test
    public void captchaScreenOpensAndWithoutACaptchaPagePassesAndCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        CaptchaActivity.start(host, 2, (success, token) -> results.add("passed " + success));
        Intent started = shadowOf(host).getNextStartedActivity();
        CaptchaActivity captcha = Robolectric.buildActivity(CaptchaActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("passed true"), results);
        assertTrue(captcha.isFinishing());
    }

    /** The page ad screen opens with its claim button animating; no ad is built here, so it closes. */
    @Test
    public void pageAdScreenAnimatesItsClaimButton() {
        AdPageActivity page = Robolectric.buildActivity(AdPageActivity.class,
                new Intent().putExtra("", "page_ad")).setup().get();
        ImageView claim = page.findViewById(com.zenvovia.hikando.R.id.adGet);
        assertTrue(((AnimationDrawable) claim.getDrawable()).isRunning());
        assertTrue(page.isFinishing());
    }
}
