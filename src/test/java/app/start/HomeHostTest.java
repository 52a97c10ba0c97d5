package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.home.promo.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeHostTest {

    @Test
    public void theContentStaysHiddenUntilTheSplashEnds() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View content = ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(View.INVISIBLE, content.getVisibility());
        home.onSplashFinished(2);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertTrue(home.mainReady);
    }

    @Test
    public void startUpPopupsRunOneAfterTheOtherEachEndingItself() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mainReady = true;
        List<String> shown = new ArrayList<>();
        home.postTask(() -> shown.add("first"));
        home.postTask(() -> {
            shown.add("second");
            home.doNextEvent();
        });
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The first task has not ended itself, so the queue waits on it.
        assertEquals(List.of("first"), shown);
        home.doNextEvent();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(List.of("first", "second"), shown);
    }

    @Test
    public void backOnceWarnsAndTwiceLeavesTheAppRunning() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        home.onBackPressed();
        assertFalse(home.isFinishing());
    }
}
