package rewards;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zenvovia.hikando.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lanviro.AdFragmentModule;

/** The user-center tab as its module builds it: the wallet panel shows what the server gives. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest extends ServerTestSupport {

    @Test
    public void walletPanelShowsTheCoinsCashAndTodaysCoins() {
        answer("{\"status\":0,\"model\":{},\"ext\":{\"coin\":7300,\"cash\":0.73,\"today\":120}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new AdFragmentModule().createFragment()).commitNow();
        TextView coins = host.findViewById(R.id.totalBeanTv);
        await(() -> "7300".contentEquals(coins.getText()));
        assertEquals("7300", coins.getText().toString());
        assertEquals("约0.73元", ((TextView) host.findViewById(R.id.moneyTv)).getText().toString());
        assertEquals("今日获得120金币", ((TextView) host.findViewById(R.id.dailyBeanTv)).getText().toString());
    }
}
