/*
 * Checks NewcomerRewardActivity against a TaskConfig pushed into AdResult's LiveData before each
 * page is built, so the page has the config when it is created. The first test taps the action
 * area and reads the result intent's count, unit and reject extras. The second test lets the
 * countdown run out, then builds a second page from the same config and taps its close icon. That
 * sets reject and leaves out the count.
 */
package rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zenvovia.hikando.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.reward.core.model.TaskConfig;
import app.user2.AdResult;
import client.rewards.core.ui.NewcomerRewardActivity;

/** The newcomer gift: the amount from the task config, handed back to the main screen on a tap or when its countdown ends. */
@RunWith(RobolectricTestRunner.class)
public class NewcomerGiftTest {

    /**
     * The unchecked cast reaches setValue. The value is set before setup() so the page already
     * sees it during creation.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void giftShowsTheFirstRewardAndReturnsItWhenClaimed() {
        ((MutableLiveData<TaskConfig>) AdResult.getInstance().getPermissionLiveData())
                .setValue(new Gson().fromJson("{\"firstReward\":25000,\"isAutoGetVideo\":false}", TaskConfig.class));
        NewcomerRewardActivity activity = Robolectric.buildActivity(NewcomerRewardActivity.class).setup().get();
        // 25000 is shown as 2.5元, that is divided by 10000. The result extras carry the same 2.5
        // as a float, with the unit as a separate string.
        assertEquals("2.5元", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());

        activity.findViewById(R.id.ll_action).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        // Float extras are compared with a tolerance of 0.001 rather than exactly.
        assertEquals(2.5f, result.getFloatExtra("count", 0), 0.001f);
        assertEquals("元", result.getStringExtra("unit"));
        assertFalse(result.getBooleanExtra("reject", false));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void countdownClaimsTheGiftByItselfAndCloseRejectsIt() {
        ((MutableLiveData<TaskConfig>) AdResult.getInstance().getPermissionLiveData()).setValue(new Gson()
                .fromJson("{\"firstReward\":800,\"isAutoGetVideo\":true,\"npCountdown\":3,\"isNpCloseBtn\":true}", TaskConfig.class));
        NewcomerRewardActivity gift = Robolectric.buildActivity(NewcomerRewardActivity.class).setup().get();
        assertEquals("领 取 奖 励(3s)", ((TextView) gift.findViewById(R.id.tv_action)).getText().toString());
        // Idling three simulated seconds runs the npCountdown of 3 down to zero. The page then
        // finishes with the reward result, as if it had been tapped.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(gift.isFinishing());
        assertEquals(800f, shadowOf(gift).getResultIntent().getFloatExtra("count", 0), 0.001f);
        // With this config, the 800 comes back unchanged, as a coin amount rather than yuan.
        assertEquals("金币", shadowOf(gift).getResultIntent().getStringExtra("unit"));

        // Built while the same config is still set, so this page also has the close button
        // enabled. It is tapped before its countdown runs.
        NewcomerRewardActivity closed = Robolectric.buildActivity(NewcomerRewardActivity.class).setup().get();
        closed.findViewById(R.id.iv_close).performClick();
        assertTrue(shadowOf(closed).getResultIntent().getBooleanExtra("reject", false));
        // A rejected gift carries only the reject flag, with no count extra.
        assertFalse(shadowOf(closed).getResultIntent().hasExtra("count"));
    }
}
