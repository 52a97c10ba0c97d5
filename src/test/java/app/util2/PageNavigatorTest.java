/*
 * Checks that openAbout starts BaseWebActivity with the relative page path joined onto the current
 * web base, which here is an override the test sets.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.UrlConfig;

@RunWith(RobolectricTestRunner.class)
public class PageNavigatorTest {
    /**
     * The override is cleared afterwards so it does not affect other tests.
     */
    @After
    public void clear() {
        UrlConfig.setOverride(null);
    }

    @Test
    public void relativePagesOpenInTheWebScreenUnderTheWebBase() {
        UrlConfig.setOverride("http://127.0.0.1:8099/");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.openAbout(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("app.client.core.web.BaseWebActivity", intent.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8099/page/help/about", intent.getStringExtra("ext_webView_from_url"));
    }
}
