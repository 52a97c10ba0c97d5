/*
 * Tests the check-in pop-up (CheckinActivity) and the seven-day strip (CheckInMissionView) against
 * the mock server of ServerTestSupport. The pop-up reads TaskConfig from the permission LiveData
 * of AdResult, so each pop-up test sets that value before building the activity. The strip test
 * queues two answers, the check-in list and then the check-in result. It follows the strip through
 * loading its days, checking in once its window is visible, starting DaySignRewardActivity, and
 * that page closing.
 */
package rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zenvovia.hikando.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.checkin.widget.CheckInMissionView;
import app.mission.list.adapter.DaySignRewardActivity;
import app.reward.core.model.TaskConfig;
import app.user2.AdResult;
import client.rewards.core.ui.CheckinActivity;
import support.ServerTestSupport;

/** The check-in red-packet pop-up and the 7-day sign-in strip that checks in by itself. */
@RunWith(RobolectricTestRunner.class)
public class CheckInPopupTest extends ServerTestSupport {

    @SuppressWarnings("unchecked")
    @Test
    public void popupShowsTodaysTopAmountAndClosesWithoutCheckInWhenNoVideoPlays() throws Exception {
        ((MutableLiveData<TaskConfig>) AdResult.getInstance().getPermissionLiveData()).setValue(new Gson()
                .fromJson("{\"checkinKeepDays\":2,\"checkinCoinList\":[10,20,30,40,50,60,70]}", TaskConfig.class));
        // With checkinKeepDays 2 the top amount is list entry index 2, which is 30, giving
        // "最高30金币".
        CheckinActivity popup = Robolectric.buildActivity(CheckinActivity.class).setup().get();
        assertEquals("最高30金币", ((TextView) popup.findViewById(R.id.tv_content)).getText().toString());

        // It opens itself after 1.5 s; the video can't play (the ad factory builds no ad), so it closes
        // without sending Home/Checkin.
        await(popup::isFinishing);
        assertTrue(popup.isFinishing());
        // Every request the server received is drained, and none may be the check-in call.
        for (int i = server.getRequestCount(); i > 0; i--) {
            assertFalse(server.takeRequest().getPath().endsWith("Home/Checkin"));
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    public void popupPastTheSeventhDayShowsTheDefaultTopAmount() {
        ((MutableLiveData<TaskConfig>) AdResult.getInstance().getPermissionLiveData()).setValue(new Gson()
                .fromJson("{\"checkinKeepDays\":9,\"checkinCoinList\":[10,20,30,40,50,60,70]}", TaskConfig.class));
        // checkinKeepDays 9 is past the seven list entries, so the default top-amount text is
        // shown instead of a coin value.
        CheckinActivity popup = Robolectric.buildActivity(CheckinActivity.class).setup().get();
        assertEquals("最高1元", ((TextView) popup.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void stripChecksInTodayOnceVisibleAndShowsTheCoins() throws Exception {
        // The first answer, for the list, marks two days claimed and the third not.
        answer("{\"status\":0,\"model\":{\"checkedDays\":2,\"days\":[{\"claimed\":true},{\"claimed\":true},{\"claimed\":false}]}}");
        // The second answer, for the check-in, reports success with 150 coins.
        answer("{\"status\":0,\"model\":{\"result\":true,\"coin\":150}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CheckInMissionView strip = new CheckInMissionView(host);
        host.setContentView(strip);
        // Attaching the strip is what sends the list request.
        assertTrue(nextRequest().getPath().endsWith("application/checkin-list"));
        LinearLayout days = strip.findViewById(R.id.ll_container);
        // Seven day views are built even though the answer lists only three days.
        await(() -> days.getChildCount() == 7);
        // Day three, at index 2, shows 128 before any check-in.
        assertEquals("128", ((TextView) days.getChildAt(2).findViewById(R.id.tv_coin)).getText().toString());
        // Robolectric leaves the window hidden; the system shows it, and only then does the strip check in.
        strip.getRootView().dispatchWindowVisibilityChanged(View.VISIBLE);
        assertTrue(nextRequest().getPath().endsWith("application/checkin"));

        Intent[] started = new Intent[1];
        // The one-slot array lets the lambda keep the intent it finds.
        await(() -> (started[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertNotNull(started[0]);
        assertEquals(DaySignRewardActivity.class.getName(), started[0].getComponent().getClassName());
        // After checking in, today's coin label is hidden and the next day shows 168.
        assertEquals(View.GONE, days.getChildAt(2).findViewById(R.id.tv_coin).getVisibility());
        assertEquals("168", ((TextView) days.getChildAt(3).findViewById(R.id.tv_coin)).getText().toString());

        // The page is built from the captured intent so it receives the reward extras.
        DaySignRewardActivity page = Robolectric.buildActivity(DaySignRewardActivity.class, started[0]).setup().get();
        // The 150 coins from the check-in answer appear with a plus sign.
        assertEquals("+150", ((TextView) page.findViewById(R.id.tv_coin)).getText().toString());
        // Its button shows the interaction ad; the ad's close (none plays here) closes the page.
        page.findViewById(R.id.btn_positive).performClick();
        await(page::isFinishing);
        assertTrue(page.isFinishing());
    }
}
