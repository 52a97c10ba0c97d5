/*
 * Checks that ProcessLifecycleTracker, started by the manifest's SplashInitProvider, follows a
 * resumed page into RESUMED. It drops to CREATED only once DEBOUNCE_MS have passed after that page
 * pauses and stops.
 */
package app.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.sdk.ads.splash.lifecycle.ProcessLifecycleTracker;
import app.sdk.ads.splash.lifecycle.SplashInitProvider;

@RunWith(RobolectricTestRunner.class)
public class ProcessLifecycleTest {

    @Test
    public void theProcessGoesToTheBackgroundOnlyAfterTheDebounce() {
        // The system starts the manifest's provider before the first page.
        Robolectric.setupContentProvider(SplashInitProvider.class);
        Lifecycle process = ProcessLifecycleTracker.getInstance().getLifecycle();
        // A plain framework Activity is enough to move the process state, as the assertion below
        // shows.
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(Lifecycle.State.RESUMED, process.getCurrentState());

        page.pause().stop();
        // Idling for DEBOUNCE_MS - 100 stays short of the delay, so RESUMED still holds; the next
        // 200 ms cross it by 100 ms.
        ShadowLooper.idleMainLooper(ProcessLifecycleTracker.DEBOUNCE_MS - 100, TimeUnit.MILLISECONDS);
        assertEquals(Lifecycle.State.RESUMED, process.getCurrentState());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(Lifecycle.State.CREATED, process.getCurrentState());
    }
}
