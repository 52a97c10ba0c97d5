/*
 * Checks the consent page's two outcomes. Accepting stores the consent that hasShownPrivacy reads
 * and finishes with RESULT_OK. Refusing first swaps the first content block for a second one, and
 * only the exit on that block finishes, with RESULT_CANCELED and no stored consent. Robolectric
 * gives each test a fresh application, so consent stored in one test is not seen in the other.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sdk.ads.splash.PrivacyActivity;
import com.zenvovia.hikando.R;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    /**
     * Ticks the box only when it is visible. The checked state is set directly, which fires any
     * check listener but performs no click.
     */
    private static void tick(Activity page, int box) {
        CheckBox checkBox = page.findViewById(box);
        if (checkBox.getVisibility() == View.VISIBLE) checkBox.setChecked(true);
    }

    @Test
    public void acceptingTheFirstPageStoresTheConsent() {
        Application app = RuntimeEnvironment.getApplication();
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // Checked before the tap, so the true result read after it shows that the tap itself
        // stored the consent.
        assertFalse(PrivacyActivity.hasShownPrivacy(app));
        tick(page, R.id.cb_privacy);
        page.findViewById(R.id.tv_positive).performClick();
        assertTrue(page.isFinishing());
        // The result code is read from the page's shadow, which records what setResult set, even
        // though no caller started the page for a result.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(PrivacyActivity.hasShownPrivacy(app));
    }

    @Test
    public void refusingTwiceLeavesWithoutConsent() {
        Application app = RuntimeEnvironment.getApplication();
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        page.findViewById(R.id.tv_negative).performClick();
        // The refusal opens the second page instead of leaving.
        assertFalse(page.isFinishing());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_content_2).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_content_1).getVisibility());
        // tv_exit_app sits on the second block, which can only be reached after the refusal made
        // it visible.
        page.findViewById(R.id.tv_exit_app).performClick();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
        assertFalse(PrivacyActivity.hasShownPrivacy(app));
    }
}
