/*
 * Checks two sides of the splash manager. Starting the default splash from an activity launches
 * DefaultSplashActivity with SPLASH_CODE in its "code" extra. Finishing the splash reaches a
 * listener only once: the listener is registered twice and the splash is finished twice, so the
 * test covers both a duplicate registration and a repeated finish.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.sdk.ads.splash.DefaultSplashActivity;
import app.sdk.ads.splash.SplashManager;
import splashapi.SplashAdListener;

@RunWith(RobolectricTestRunner.class)
public class SplashManagerTest {

    @Test
    public void theDefaultSplashOpensTheSplashPageWithTheSplashCode() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric records the intent the call starts instead of opening the page, so the next
        // started activity can be read back.
        SplashManager.startDefaultSplash(host);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DefaultSplashActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(SplashManager.SPLASH_CODE, started.getStringExtra("code"));
    }

    @Test
    public void theEndReachesEachListenerOnce() {
        List<Integer> reasons = new ArrayList<>();
        // Only the finish reason is recorded, because the test is about how often the end arrives.
        SplashAdListener listener = new SplashAdListener() {
            @Override
            public void onSplashFinished(int reason) {
                reasons.add(reason);
            }

            @Override
            public void onSplashEvent(String code, String type, String channel) {
            }
        };
        SplashManager.getInstance().addCallback(listener);
        // Adding the same listener a second time must not make it hear the end twice.
        SplashManager.getInstance().addCallback(listener);
        SplashManager.getInstance().finishSplash(2);
        // A second finish, with another reason, must reach no one, so the list keeps only the
        // first reason, 2.
        SplashManager.getInstance().finishSplash(0);
        assertEquals(List.of(2), reasons);
    }
}
