/*
 * Hosts AdFragmentModule's fragment in a bare FragmentActivity, with the server answer set before
 * the fragment is added. The wallet test reads coins, cash and today's coins from the response's
 * ext object into three text views. The menu test first has AdResult build the menu for the host,
 * then adds the fragment. It lays the list out by hand and clicks its second row to start
 * PermissionActivity.
 */
package rewards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.hikando.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sdkbase.core.app.ui.PermissionActivity;
import app.user2.AdResult;
import lanviro.AdFragmentModule;
import support.ServerTestSupport;

/** The user-center tab as its module builds it: the wallet panel shows what the server gives; the menu made on login lists its rows and opens their pages. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest extends ServerTestSupport {

    @Test
    public void walletPanelShowsTheCoinsCashAndTodaysCoins() {
        // The values sit in ext, not model: 7300 coins, 0.73 cash shown as 约0.73元, and 120 today.
        answer("{\"status\":0,\"model\":{},\"ext\":{\"coin\":7300,\"cash\":0.73,\"today\":120}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new AdFragmentModule().createFragment()).commitNow();
        TextView coins = host.findViewById(R.id.totalBeanTv);
        // The panel is filled after the response, so the test polls on the coin text before
        // reading all three views.
        await(() -> "7300".contentEquals(coins.getText()));
        assertEquals("7300", coins.getText().toString());
        assertEquals("约0.73元", ((TextView) host.findViewById(R.id.moneyTv)).getText().toString());
        assertEquals("今日获得120金币", ((TextView) host.findViewById(R.id.dailyBeanTv)).getText().toString());
    }

    @Test
    public void menuMadeOnLoginListsTheLoggedOutRowsAndOpensThePermissionPage() {
        answer("{\"status\":0,\"model\":{}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Called before the fragment is added, so the fragment shows the menu already built for
        // this host.
        AdResult.getInstance().loadUserMenu(host); // what the main screen does on login
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new AdFragmentModule().createFragment()).commitNow();
        RecyclerView menu = host.findViewById(R.id.recyclerView);
        // A RecyclerView in a test window has no size. It is measured and laid out by hand in a
        // 1080 by 4000 area, tall enough for all five rows to become children.
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 4000);
        assertEquals(5, menu.getAdapter().getItemCount());
        // Child 1 is the permission row. The click goes to the row view itself, not to its text.
        TextView permission = menu.getChildAt(1).findViewById(R.id.infoTv);
        assertEquals("隐私权限管理", permission.getText().toString());
        menu.getChildAt(1).performClick();
        assertEquals(PermissionActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
