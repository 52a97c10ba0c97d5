/*
 * Two Robolectric checks on the user settings screens. The first lays out the user center list and
 * checks its rows and its hidden balance section when logged out, then checks that the third row
 * opens PermissionActivity. The second hosts the fragment made by SettingModule and checks that
 * only the seventh tap on the logo starts WithdrawActivity.
 */
package ui.usersetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.zenvovia.hikando.R;
import app.module.SettingModule;
import app.withdraw.fragment.WithdrawActivity;
import sdkbase.core.app.ui.PermissionActivity;

@RunWith(RobolectricTestRunner.class)
public class UserSettingTest {

    @Test
    public void userCenterListsSettingsAndOpensPermissionPage() {
        UserSettingV2Activity activity = Robolectric.buildActivity(UserSettingV2Activity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The list is measured and laid out by hand at 1080×1920 so that its rows exist as
        // children before they are read and clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("联系客服", ((TextView) list.getChildAt(0).findViewById(R.id.infoTv)).getText().toString());
        // The version row shows "V" followed by the version, expected here as 1.0.
        assertEquals("V" + "1.0", ((TextView) list.getChildAt(1).findViewById(R.id.moreTv)).getText().toString());
        // Logged out: no balance section.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_money).getVisibility());

        // The third row is the one that leads to the permission page.
        list.getChildAt(2).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void settingsTabOpensTheExchangeOnlyAtTheSeventhTapOnTheLogo() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new SettingModule().createFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The started-activity queue read here belongs to the application, so the loop drains
        // whatever setup already started and only the taps below are counted.
        View logo = host.findViewById(R.id.iv_logo);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;

        // Six taps must start nothing; the seventh starts the exchange screen.
        for (int i = 0; i < 6; i++) logo.performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        logo.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WithdrawActivity.class.getName(), next.getComponent().getClassName());
    }
}
