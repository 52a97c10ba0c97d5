/*
 * Tests CheckInActivity, driven by a TaskConfig set on the permission LiveData of AdResult and by
 * the mock server of ServerTestSupport. open sets the config, pauses the Choreographer and builds
 * the activity. nextStarted drains started intents until one for the wanted screen appears.
 * nextRewardShown parses the popup model JSON of the RewardResultActivity that nextStarted finds.
 * The tests cover day states and coins, the check-in request and the reward it shows, the
 * red-packet tip, and the countdown text.
 */
package rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zenvovia.hikando.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import app.client.core.dialog.RewardResultActivity;
import app.reward.core.model.TaskConfig;
import app.user2.AdResult;
import client.rewards.core.ui.CheckInActivity;
import client.rewards.core.ui.VideoRewardActivity;
import okhttp3.mockwebserver.RecordedRequest;
import support.ServerTestSupport;

/** The 7-day check-in screen: the normal check-in, the start of the red-packet one, and the countdown. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest extends ServerTestSupport {

    @SuppressWarnings("unchecked")
    private CheckInActivity open(String config) {
        ((MutableLiveData<TaskConfig>) AdResult.getInstance().getPermissionLiveData())
                .setValue(new Gson().fromJson(config, TaskConfig.class));
        // Every screen in this test class is opened with isLatestData set to true.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckInActivity.class).putExtra("isLatestData", true);
        // The check-in button pulses forever (animScaleIn). Robolectric's running Choreographer draws each
        // next frame at once, so setup() would never go idle; paused, frames follow the clock.
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(CheckInActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * If await ends with nothing found, the assertion fails and names the missing screen.
     */
    private static Intent nextStarted(Activity activity, Class<?> screen) {
        Intent[] started = new Intent[1];
        await(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Intents for other screens are consumed and dropped, so later calls do not see them
            // again.
            while (next != null && !screen.getName().equals(next.getComponent().getClassName())) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            started[0] = next;
            return next != null;
        });
        assertNotNull(screen.getSimpleName() + " started", started[0]);
        return started[0];
    }

    /**
     * RewardResultActivity receives its content as JSON text in ext_popwindow_model.
     */
    private static JSONObject nextRewardShown(Activity activity) throws Exception {
        return new JSONObject(nextStarted(activity, RewardResultActivity.class).getStringExtra("ext_popwindow_model"));
    }

    @Test
    public void normalCheckInShowsTheCoinsWon() throws Exception {
        // With these values, day 2 reads as claimed, day 3 as claimable once, and day 4 shows 40,
        // the fourth list entry.
        CheckInActivity activity = open("{\"checkinIsOpen\":true,\"ischeckin\":true,\"isDisplayRPBtn\":false,"
                + "\"checkinKeepDays\":3,\"checkinRemain\":1,\"checkinCountdown\":0,\"checkinTimes\":2,"
                + "\"checkinCoinList\":[10,20,30,40,50,60,70]}");
        assertEquals("已领取", text(activity, R.id.tv_day2_state));
        assertEquals("可领1次", text(activity, R.id.tv_day3_state));
        assertEquals("40", text(activity, R.id.tv_day4_coin));

        // The answer for Home/Checkin gives 30 coins, a doubling offer, and the account totals in
        // ext.
        answer("{\"status\":0,\"model\":{\"coin\":30,\"mutiple\":{\"mutiple\":2,\"key\":\"K7\"}},"
                + "\"ext\":{\"coin\":1230,\"cash\":0.12}}");
        activity.findViewById(R.id.btn_normal).performClick();
        RecordedRequest checkin = nextRequest();
        assertTrue(checkin.getPath(), checkin.getPath().endsWith("Home/Checkin"));
        // The normal button sends checkinType 0.
        assertTrue(checkin.getBody().readUtf8().contains("\"checkinType\":0"));
        JSONObject shown = nextRewardShown(activity);
        assertEquals("30", shown.optString("rewardCount"));
        // coinDesc joins the ext coin total and cash, so 1230 and 0.12 give 1230≈0.12元.
        assertEquals("1230≈0.12元", shown.optString("coinDesc"));

        // The doubling ("double" -> rewarded video -> Charge/MultipleDo) needs a video ad, and the ad
        // factory builds none while its platform names are hidden strings, so the test stops here.
    }

    @Test
    public void checkInWithoutADoublingOfferStillShowsTheCoins() throws Exception {
        CheckInActivity activity = open("{\"checkinIsOpen\":true,\"ischeckin\":true,\"isDisplayRPBtn\":false,"
                + "\"checkinKeepDays\":3,\"checkinRemain\":1,\"checkinCountdown\":0,\"checkinTimes\":2,"
                + "\"checkinCoinList\":[10,20,30,40,50,60,70]}");
        // This is the same answer without mutiple, and the reward must still be shown.
        answer("{\"status\":0,\"model\":{\"coin\":30},\"ext\":{\"coin\":1230,\"cash\":0.12}}");
        activity.findViewById(R.id.btn_normal).performClick();
        assertTrue(nextRequest().getPath().endsWith("Home/Checkin"));
        assertEquals("30", nextRewardShown(activity).optString("rewardCount"));
    }

    @Test
    public void redPacketCheckInShowsTheTipBeforeTheVideo() throws Exception {
        // isDisplayRPBtn true shows the red-packet button, and keepDays 2 makes the top amount the
        // third list entry, 30.
        CheckInActivity activity = open("{\"checkinIsOpen\":true,\"ischeckin\":true,\"isDisplayRPBtn\":true,"
                + "\"checkinKeepDays\":2,\"checkinRemain\":1,\"checkinCountdown\":0,"
                + "\"checkinCoinList\":[10,20,30,40,50,60,70]}");
        activity.findViewById(R.id.btn_red_packet).performClick();
        // The tip screen receives its text in the data extra.
        Intent tipIntent = nextStarted(activity, VideoRewardActivity.class);
        assertEquals("最高30金币", tipIntent.getStringExtra("data"));
        // The tip shows the text and closes itself when its one 2-second spin ends.
        VideoRewardActivity tip = Robolectric.buildActivity(VideoRewardActivity.class, tipIntent).setup().get();
        assertEquals("最高30金币", text(tip, R.id.tv_content));
        await(tip::isFinishing);
        assertTrue(tip.isFinishing());
        // Home/Checkin type 1 follows only a completed video, which can't play while the ad
        // platforms are hidden strings, so the test stops at the tip.
    }

    @Test
    public void countdownLeavesOnlyTheWaitingText() {
        // checkinCountdown 3725 seconds is 1 h 2 min 5 s, shown as 01:02:05, and check-in is not
        // allowed while it runs.
        CheckInActivity activity = open("{\"checkinIsOpen\":true,\"ischeckin\":true,\"isDisplayRPBtn\":true,"
                + "\"checkinKeepDays\":2,\"checkinRemain\":1,\"checkinCountdown\":3725}");
        assertEquals(false, activity.canCheckIn());
        assertEquals("距离下次签到：01:02:05", text(activity, R.id.tv_check_in_info));
    }
}
