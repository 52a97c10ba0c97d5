/*
 * Checks that DramaHomeFragment, once SdkInitializer has SDK info, starts the content SDK and
 * places a child fragment in its draw_frame container. It runs on a plain Application, commits the
 * tab into a host activity, and polls until the child appears or the attempts run out.
 */
package app.drama;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.dp.DPSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.braretro.content.R;
import cn.braretro.content.ui.drama.DramaHomeFragment;
import sdk.init.SdkInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

import static org.robolectric.Shadows.shadowOf;

/** Job: the CSJ drama home tab shows the content SDK's drama home once the SDK has started. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DramaHomeTabTest {

    @Test
    public void dramaHomeTabStartsTheContentSdkAndShowsItsHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        QfqSdkInfo info = new QfqSdkInfo();
        info.setAppChannel("test");
        // What the content initializer hands on once the app's SDK info is ready.
        SdkInitializer.getInstance().updateSdkInfo(app, true, info);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DramaHomeFragment tab = DramaHomeFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        Fragment home = null;
        // Polls up to 250 times, idling the main looper each time and sleeping 20 ms after each
        // miss, so the wait is bounded near five seconds and stops once the child is found.
        for (int i = 0; i < 250 && home == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            home = tab.getChildFragmentManager().findFragmentById(R.id.draw_frame);
            if (home == null) {
                Thread.sleep(20);
            }
        }
        // Checked after the loop so a timeout still shows whether the SDK started.
        assertTrue(DPSdk.isStartSuccess());
        assertNotNull(home);
        // A non-null view shows the child got past view creation, not just that it was added.
        assertNotNull(home.getView());
    }
}
