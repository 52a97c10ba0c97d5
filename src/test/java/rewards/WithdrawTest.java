/*
 * Opens WithdrawActivity with a type extra that picks the coin tab (1) or the yuanbao tab (0),
 * after giving AdResult a user with WeChat bound. Each test answers two requests in order and
 * checks both paths: first the remote config the screen fetches, then the tab's list or balance.
 * The test picks an option in the grid, taps the confirm button held by the grid's last child and
 * reads the withdraw request's query. A successful withdrawal finishes the activity. The yuanbao
 * test first gets refused with a toast for an amount over what may be withdrawn.
 */
package rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenvovia.hikando.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.reward.core.model.UserInfo;
import app.user2.AdResult;
import app.user2.PrefsStore;
import app.withdraw.fragment.WithdrawActivity;
import okhttp3.mockwebserver.RecordedRequest;
import support.ServerTestSupport;

/** Coin and yuanbao withdrawal: the options, the rules on what may be withdrawn, and the withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest extends ServerTestSupport {

    @Test
    public void coinsAreWithdrawnThroughTheBoundWechat() throws Exception {
        PrefsStore user = new PrefsStore();
        user.userId = "u1";
        user.wechatBound = true;
        AdResult.getInstance().setUserInfo(user);
        // 5000 coins with 0.5 cash is what the header later shows as "5000 ≈ 0.50元".
        AdResult.getInstance().setExtInfo(new Gson().fromJson("{\"coin\":5000,\"cash\":0.5}", UserInfo.class));
        // The fragment asks for the remote config (its loginWay) before the list.
        answer("{\"status\":0,\"model\":{\"loginWay\":\"wechat\"}}");
        // Two options: 3000 coins with 1 withdrawal remaining, and 9000 with none. Both support
        // WeChat.
        answer("{\"status\":0,\"model\":{\"list\":["
                + "{\"coin\":3000,\"remain\":1,\"drawtypesupport\":{\"weixin\":true}},"
                + "{\"coin\":9000,\"remain\":0,\"drawtypesupport\":{\"weixin\":true}}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("type", 1);
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        // The two requests must come in this order: config first, then the coin list.
        assertTrue(nextRequest().getPath().endsWith("sdk/config/all"));
        assertTrue(nextRequest().getPath().endsWith("Withdraw/WithdrawList2"));
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        await(() -> grid.getChildCount() == 2);
        assertEquals("5000 ≈ 0.50元", ((TextView) activity.findViewById(R.id.tv_info)).getText().toString());

        answer("{\"status\":0,\"model\":\"ok\"}");
        // Selecting child 0 picks the 3000 option. The confirm button sits in child 1, the grid's
        // last child.
        grid.getChildAt(0).performClick();
        grid.getChildAt(1).findViewById(R.id.btn_positive).performClick();
        RecordedRequest withdraw = nextRequest();
        // createSync sends a GET, its parameters in the query.
        assertTrue(withdraw.getPath(), withdraw.getRequestUrl().encodedPath().endsWith("Withdraw/Withdraw2"));
        assertEquals("3000", withdraw.getRequestUrl().queryParameter("coin"));
        // The withdrawal goes out with drawtype 1 and the selected 3000 coins.
        assertEquals("1", withdraw.getRequestUrl().queryParameter("drawtype"));
        // The activity finishes only after the withdraw response, so the test polls for it.
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void yuanbaoIsWithdrawnOnlyWithinTheWithdrawableAmount() throws Exception {
        PrefsStore user = new PrefsStore();
        user.userId = "u1";
        user.wechatBound = true;
        AdResult.getInstance().setUserInfo(user);
        answer("{\"status\":0,\"model\":{\"loginWay\":\"wechat\"}}");
        // yuanbao 2500000 is shown as 250元, that is divided by 10000. draw 1500000 is the
        // withdrawable part, 150 yuan.
        answer("{\"status\":0,\"model\":{\"yuanbao\":2500000,\"draw\":1500000}}");
        // type 0 opens the yuanbao tab (WithdrawActivity.launch(context, false)).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("type", 0);
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        assertTrue(nextRequest().getPath().endsWith("sdk/config/all"));
        assertTrue(nextRequest().getPath().endsWith("yuanbao/balance"));
        // Tab "f1" is the yuanbao tab that type 0 opens, so its views are searched inside that
        // fragment.
        View tab = activity.getSupportFragmentManager().findFragmentByTag("f1").getView();
        RecyclerView grid = tab.findViewById(R.id.recyclerView);
        // The grid has four children: child 1 is the 200元 option, and child 3, the last, holds the
        // confirm button.
        await(() -> grid.getChildCount() == 4);
        assertEquals("250元", ((TextView) tab.findViewById(R.id.tv_info)).getText().toString());
        assertEquals("200元", ((TextView) grid.getChildAt(1)).getText().toString());

        // 200 yuan is within the balance but over what may be withdrawn.
        grid.getChildAt(1).performClick();
        grid.getChildAt(3).findViewById(R.id.btn_positive).performClick();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("元宝可提现额度不足,赶紧去看剧挣元宝吧", toast.getText().toString());

        answer("{\"status\":0,\"model\":{}}");
        // The confirm button takes one tap a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Child 0 is an amount the draw covers, so this confirm sends yuanbao/withdraw.
        grid.getChildAt(0).performClick();
        grid.getChildAt(3).findViewById(R.id.btn_positive).performClick();
        RecordedRequest withdraw = nextRequest();
        assertTrue(withdraw.getPath(), withdraw.getRequestUrl().encodedPath().endsWith("yuanbao/withdraw"));
        // drawtype 1 is sent here too, as in the coin test.
        assertEquals("1", withdraw.getRequestUrl().queryParameter("drawtype"));
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }
}
