/*
 * Checks that the route dispatcher holds a route handled on the event bus until the bus is active.
 * It also checks that dispatch rejects a name it cannot handle, and that a web address with no
 * event behind it opens the web activity with the address in its URL extra.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import app.config3.SdkInfo;
import event.EventBus;
import router.RouteDispatcher;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RouteEventsTest {

    @Test
    public void aRegisteredRouteWaitsUntilTheStartUpPopupsAreDone() {
        AtomicInteger runs = new AtomicInteger();
        // The bus is inactive, so dispatch accepts the route but must hold its handler back;
        // idling the main looper shows it is not just pending there.
        EventBus.getInstance().setActive(false);
        // The handler only counts its runs, which lets the test tell a held route from a delivered
        // one.
        EventBus.getInstance().register("qfq_video_withdraw", runs::incrementAndGet);
        assertTrue(RouteDispatcher.getInstance().dispatch("qfq_video_withdraw"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, runs.get());
        // Activating the bus releases the held route, and one more idle lets it run, taking runs
        // from 0 to exactly 1.
        EventBus.getInstance().setActive(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs.get());
        // A name with no handler and no web scheme makes dispatch return false.
        assertFalse(RouteDispatcher.getInstance().dispatch("unknown_route"));

        // A web address that no event handles opens in the app's web page.
        assertTrue(RouteDispatcher.getInstance().dispatch("https://example.com/page"));
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SdkInfo.WEB_ACTIVITY, page.getComponent().getClassName());
        assertEquals("https://example.com/page", page.getStringExtra(SdkInfo.EXTRA_URL));
    }
}
