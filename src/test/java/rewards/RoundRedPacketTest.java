package rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zenvovia.hikando.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;
import redpacket.RoundRedPacketController;

/** The round red packet of the drama players: opening it shows what the server gives. */
@RunWith(RobolectricTestRunner.class)
public class RoundRedPacketTest extends ServerTestSupport {

    @Test
    public void openedRedPacketShowsTheCoinsTheServerGives() throws Exception {
        Activity player = Robolectric.buildActivity(Activity.class).setup().get();
        RoundRedPacketController.getInstance().setDramaStyle(true);
        RoundRedPacketController.getInstance().launchRewardDialog(player, true, null, null);
        Intent open = shadowOf(player).getNextStartedActivity();
        assertEquals(RoundRedPacketRewardDialog.class.getName(), open.getComponent().getClassName());

        answer("{\"status\":0,\"model\":{\"iszhuanquan\":true,\"coin\":350}}");
        RoundRedPacketRewardDialog dialog = Robolectric.buildActivity(RoundRedPacketRewardDialog.class, open).setup().get();
        assertTrue(nextRequest().getPath().endsWith("video/zhuan-quan-red-packet-coin"));
        TextView message = dialog.findViewById(R.id.tv_message);
        await(() -> message.getText().length() > 0);
        assertEquals("+10元", message.getText().toString());
    }

    @Test
    public void lapsCountUpToTheRoundAndOnlyThenTheRewardIsReady() {
        RoundRedPacketController controller = RoundRedPacketController.getInstance();
        controller.updateRounds(true, 3);
        assertEquals(3, controller.getRoundCount());
        assertTrue(controller.getCurrentRound() < 3);
        assertEquals(false, controller.isRoundCompleted());
        controller.updateRounds(false, 0);
        assertEquals(-1, controller.getCurrentRound());
        assertEquals(false, controller.isRoundCompleted());
    }
}
