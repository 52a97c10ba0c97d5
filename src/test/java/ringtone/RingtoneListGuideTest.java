/*
 * Opens RingtoneListFragment in a visible host and looks for RingListGuideView among the direct
 * children of the content view. A skip tap must remove the guide and store a true flag in MMKV's
 * default store. A second, fresh tab must then show no guide.
 */
package ringtone;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.dialer.ringtone.R;
import ringtone.ui.RingListGuideView;
import ringtone.ui.RingtoneListFragment;

/** The ringtone tab shows its guide over the list once it is visible; skipping it keeps it away afterwards. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneListGuideTest {

    /**
     * Only direct children of android.R.id.content are scanned; null means no guide is attached
     * there.
     */
    private static RingListGuideView guideOf(FragmentActivity host) {
        ViewGroup content = host.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof RingListGuideView) return (RingListGuideView) content.getChildAt(i);
        }
        return null;
    }

    private static FragmentActivity openTab() {
        // visible() is needed because the guide is expected once the tab is visible; the 800 ms
        // idle lets delayed main-looper work run before the check.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, RingtoneListFragment.newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        return host;
    }

    @Test
    public void guideShowsOnceTheTabIsVisibleAndSkipKeepsItAway() {
        // MMKV is set up before the first tab opens, since the skip flag is later read back from
        // its default store.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        FragmentActivity host = openTab();
        RingListGuideView guide = guideOf(host);
        assertNotNull(guide);

        guide.findViewById(R.id.tv_skip).performClick();
        assertNull(guideOf(host));
        assertTrue(MMKV.defaultMMKV().decodeBool("is_ring_list_guide_show"));
        // A new activity and fragment still find the stored flag, so the guide stays away.
        assertNull(guideOf(openTab()));
    }
}
