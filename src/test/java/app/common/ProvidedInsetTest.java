/*
 * Checks under Robolectric that the ringtone list fragment pads its content view by the notch
 * height SdkInfo reports for the host activity. MMKV is set up first, and the fragment is
 * committed at once into a visible FragmentActivity. The main looper is then advanced 800 ms so
 * that delayed main-thread work runs before the padding is read.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.config3.SdkInfo;
import app.dialer.ringtone.R;
import ringtone.ui.RingtoneListFragment;
import vch.qqf.common.utils.QfqDensityUtil;

/** The start hands ScreenUtils the host's inset (StatusBarDelegate over SdkInfo), which the ringtone guide sits below. */
@RunWith(RobolectricTestRunner.class)
public class ProvidedInsetTest {

    @Test
    public void theRingtoneGuideIsPaddedByTheHostsTopInset() {
        // MMKV gets the Robolectric application before the fragment is created.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, RingtoneListFragment.newInstance()).commitNow();
        // idleFor moves Robolectric's clock forward and runs main-thread tasks posted with delays
        // up to 800 ms; without it, such tasks would not have run when the padding is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));

        View content = host.findViewById(R.id.rl_content);
        // The expected value comes from the same host, so the check holds for whatever notch
        // height the default Robolectric display gives.
        assertEquals(SdkInfo.getNotchHeight(host), content.getPaddingTop());
        // Without the provider the guide falls back to 20dp.
        assertNotEquals(QfqDensityUtil.dip2px(host, 20), content.getPaddingTop());
    }
}
