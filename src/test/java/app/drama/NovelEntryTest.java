/*
 * Starts the content SDK with a test app name and channel, adds the novel tab to a bare fragment
 * activity, and polls until the tab's child fragment manager holds a fragment in the novel frame.
 * The test fails on a null reader if no fragment appears within the polling limit.
 */
package app.drama;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.braretro.content.R;
import cn.braretro.content.ui.noval.NovelListFragment;
import sdk.init.SdkInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/** Job: the novel tab starts the novel SDK with the bundled content config and shows its reader. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NovelEntryTest {

    @Test
    public void novelTabShowsTheReaderOnceTheNovelSdkStarts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        QfqSdkInfo info = new QfqSdkInfo();
        info.setAppName("hikando");
        info.setAppChannel("test");
        SdkInitializer.getInstance().updateSdkInfo(app, true, info);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NovelListFragment tab = NovelListFragment.newInstance();
        // commitNow attaches the tab synchronously, so its child fragment manager exists before
        // polling starts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        Fragment reader = null;
        // Polls at most 250 rounds. Each round idles the main looper so posted work runs, checks
        // the novel frame, then sleeps 20 ms of real time so background threads can progress. That
        // gives about five seconds before the assertion sees a null reader.
        for (int i = 0; i < 250 && reader == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            reader = tab.getChildFragmentManager().findFragmentById(R.id.novel_frame);
            if (reader == null) {
                Thread.sleep(20);
            }
        }
        assertNotNull(reader);
    }
}
