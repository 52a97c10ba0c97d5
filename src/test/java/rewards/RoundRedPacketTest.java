/*
 * Exercises RoundRedPacketController and its two styles of red-packet UI against the mock server.
 * The first test launches the drama-style reward dialog and builds it from the started intent; the
 * dialog then requests its coin. The second test drives the controller's lap counters directly.
 * The third test serves the index, config and award endpoints from a dispatcher. It attaches a
 * non-drama RoundRedPacketView and lets frames run until one lap is paid and the round is full,
 * then taps the ring. The controller is a singleton, so the tests that depend on its style set it
 * at their start.
 */
package rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zenvovia.hikando.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import account.WithdrawInfo;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import redpacket.RoundRedPacketController;
import sdk.api.ServiceManager;
import support.ServerTestSupport;

/** The round red packet of the drama players: its laps, each paid by the server, and opening it. */
@RunWith(RobolectricTestRunner.class)
public class RoundRedPacketTest extends ServerTestSupport {

    @Test
    public void openedRedPacketShowsTheCoinsTheServerGives() throws Exception {
        Activity player = Robolectric.buildActivity(Activity.class).setup().get();
        RoundRedPacketController.getInstance().setDramaStyle(true);
        // With drama style on, this launch starts RoundRedPacketRewardDialog. The non-drama path
        // in the third test starts RoundRedpacketRewardDialog, a different class.
        RoundRedPacketController.getInstance().launchRewardDialog(player, true, null, null);
        Intent open = shadowOf(player).getNextStartedActivity();
        assertEquals(RoundRedPacketRewardDialog.class.getName(), open.getComponent().getClassName());

        // Answered before the dialog is built, because creating the dialog sends the coin request
        // at once.
        answer("{\"status\":0,\"model\":{\"iszhuanquan\":true,\"coin\":350}}");
        RoundRedPacketRewardDialog dialog = Robolectric.buildActivity(RoundRedPacketRewardDialog.class, open).setup().get();
        assertTrue(nextRequest().getPath().endsWith("video/zhuan-quan-red-packet-coin"));
        TextView message = dialog.findViewById(R.id.tv_message);
        // The message is filled only after the response, so the test polls for any text before
        // comparing it.
        await(() -> message.getText().length() > 0);
        assertEquals("+10元", message.getText().toString());
    }

    @Test
    public void lapsCountUpToTheRoundAndOnlyThenTheRewardIsReady() {
        RoundRedPacketController controller = RoundRedPacketController.getInstance();
        // updateRounds(true, 3) sets a round of 3 laps with the current lap still below 3, so the
        // round is not complete. updateRounds(false, 0) puts the current lap back to -1, which is
        // still not complete.
        controller.updateRounds(true, 3);
        assertEquals(3, controller.getRoundCount());
        assertTrue(controller.getCurrentRound() < 3);
        assertEquals(false, controller.isRoundCompleted());
        controller.updateRounds(false, 0);
        assertEquals(-1, controller.getCurrentRound());
        assertEquals(false, controller.isRoundCompleted());
    }

    @Test
    public void playerRingClaimsACoinEachLapAndOpensTheRedPacketWhenTheRoundIsFull() {
        List<String> awards = new CopyOnWriteArrayList<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Award calls are collected, so the test can count the paid laps and read their
                // query. The index answer sets a round of 2 laps, and every other path gets a
                // circle interval of 1.
                if (path.contains("video/award-coin")) {
                    awards.add(path);
                    return new MockResponse().setBody("{\"status\":0,\"model\":{\"nextround\":true}}");
                }
                return new MockResponse().setBody(path.contains("video/index")
                        ? "{\"status\":0,\"model\":{\"enable\":true,\"roundpercount\":2}}"
                        : "{\"status\":0,\"model\":{\"circleInterval\":1}}");
            }
        });
        // A user who holds coins (no newcomer short round); the app's default, non-drama style.
        WithdrawInfo user = new WithdrawInfo();
        user.balance = 500;
        ServiceManager.getUserService().loadUserInfo(user);
        RoundRedPacketController.getInstance().setDramaStyle(false);
        // Laps are animations: paused, the Choreographer draws their frames as the clock goes.
        ShadowChoreographer.setPaused(true);
        FragmentActivity player = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RoundRedPacketView ring = new RoundRedPacketView(player);
        player.setContentView(ring);
        // The ring is bound after it is in the layout. The waits below rely on it turning visible
        // and starting laps with no further call.
        ring.bindLifecycle(player);

        TextView count = ring.findViewById(R.id.tv_round_count);
        await(() -> ring.getVisibility() == View.VISIBLE);
        // No lap has been paid yet: 0 of the round's 2.
        assertEquals("0/2", count.getText().toString());
        await(() -> !awards.isEmpty());
        assertTrue(awards.get(0), awards.get(0).endsWith("video/award-coin?type=2"));
        await(() -> "1/2".contentEquals(count.getText()));
        TextView full = ring.findViewById(R.id.tv_full_round_tip2);
        await(() -> full.getVisibility() == View.VISIBLE);
        // Only one award request is made before the full-round tip shows, even though the counter
        // reads 1/2. The controller agrees the round is complete.
        assertEquals(1, awards.size());
        assertTrue(RoundRedPacketController.getInstance().isRoundCompleted());

        // A tap on the full ring starts the non-drama reward dialog, which is read from the host's
        // started intents.
        ring.performClick();
        Intent open = shadowOf(player).getNextStartedActivity();
        assertEquals(RoundRedpacketRewardDialog.class.getName(), open.getComponent().getClassName());
    }
}
