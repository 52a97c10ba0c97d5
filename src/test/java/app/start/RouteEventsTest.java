package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import event.EventBus;
import router.RouteDispatcher;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RouteEventsTest {

    @Test
    public void aRegisteredRouteWaitsUntilTheStartUpPopupsAreDone() {
        AtomicInteger runs = new AtomicInteger();
        EventBus.getInstance().setActive(false);
        EventBus.getInstance().register("qfq_video_withdraw", runs::incrementAndGet);
        assertTrue(RouteDispatcher.getInstance().dispatch("qfq_video_withdraw"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, runs.get());
        EventBus.getInstance().setActive(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs.get());
        assertFalse(RouteDispatcher.getInstance().dispatch("unknown_route"));
    }
}
