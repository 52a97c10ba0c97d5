/*
 * Drives the daily-mission list through Robolectric against the mock server of ServerTestSupport.
 * The first test puts the "drama_mission_list" module's fragment in a bare FragmentActivity. It
 * reads the rows, clicks the finished mission's button, then builds the started
 * MissionRewardActivity from that exact intent. The second test boots the whole HomeActivity and
 * completes login and splash so the tab pager exists. It opens the mission tab and checks that an
 * unfinished mission's button moves the pager to tab 0. Each answer is set before the action whose
 * request reads it.
 */
package rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.hikando.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.home.promo.HomeActivity;
import app.mission.list.adapter.MissionRewardActivity;
import com.sample.app.login.WxLoginManager;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import registry.ModuleRegistry;
import vch.qqf.common.module.QfqFragmentModule;
import support.ServerTestSupport;

/** Daily missions: the list from the server, claiming a finished one, and going to the dramas for an unfinished one. */
@RunWith(RobolectricTestRunner.class)
public class MissionTest extends ServerTestSupport {

    @Test
    public void finishedMissionIsClaimedAndItsCoinsShown() throws Exception {
        // The second item has progress 2 against a total of 1, so it counts as finished. The
        // first, 1 of 3, does not. Rows follow the response order, which is why the finished one
        // is read at index 1.
        answer("{\"status\":0,\"model\":{\"items\":["
                + "{\"missionId\":5,\"type\":3,\"progress\":1,\"total\":3,\"status\":0},"
                + "{\"missionId\":7,\"type\":24,\"progress\":2,\"total\":1,\"status\":0,\"maxValue\":300}]}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The mission tab's module builds the list, as the bottom tabs do for "drama_mission_list".
        Fragment missions = ((QfqFragmentModule) ModuleRegistry.create("drama_mission_list", null)).createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, missions).commitNow();
        // Adding the fragment is enough to send the list request. Taking it off the recorded
        // requests here means the claim request read later is the next one.
        assertTrue(nextRequest().getPath().endsWith("application/mission-list"));
        RecyclerView list = host.findViewById(R.id.rv_mission_list);
        // Rows are bound only after the response arrives, so the test polls until both are laid
        // out instead of reading them right after commitNow.
        await(() -> list.getChildCount() == 2);
        View watchRow = list.getChildAt(1);
        assertEquals("已完成1/1", ((TextView) watchRow.findViewById(R.id.tv_info)).getText().toString());
        assertEquals("领取", ((TextView) watchRow.findViewById(R.id.btn_positive)).getText().toString());
        assertEquals("直接领零钱,今日还剩2次", ((TextView) list.getChildAt(0).findViewById(R.id.tv_info)).getText().toString());

        // This answer is set before the click so the claim request gets it. Its coin of 300 is
        // what the reward page later shows as "+300".
        answer("{\"status\":0,\"model\":{\"result\":true,\"coin\":300}}");
        watchRow.findViewById(R.id.btn_positive).performClick();
        RecordedRequest claim = nextRequest();
        // createSync sends a GET, its parameters in the query.
        assertTrue(claim.getPath(), claim.getPath().endsWith("application/mission-complte?missionId=7"));
        Intent[] result = new Intent[1];
        // The one-slot array keeps the polled intent, because a lambda can only capture
        // effectively final locals.
        await(() -> (result[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals(MissionRewardActivity.class.getName(), result[0].getComponent().getClassName());
        // After the claim, the row at the same position is looked up again and must show the
        // claimed label.
        await(() -> "已领取".contentEquals(((TextView) list.getChildAt(1).findViewById(R.id.btn_positive)).getText()));

        MissionRewardActivity page = Robolectric.buildActivity(MissionRewardActivity.class, result[0]).setup().get();
        assertEquals("+300", ((TextView) page.findViewById(R.id.tv_coin)).getText().toString());
    }

    @Test
    public void unfinishedMissionTakesTheUserToTheDramaHomeTab() {
        // A dispatcher replaces single answers because HomeActivity sends several requests. Only
        // the mission-list path gets an item, one mission at progress 0 of 1. Every other path
        // gets an empty model.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(request.getPath().contains("application/mission-list")
                        ? "{\"status\":0,\"model\":{\"items\":[{\"missionId\":7,\"type\":24,\"progress\":0,\"total\":1,\"status\":0}]}}"
                        : "{\"status\":0,\"model\":{}}");
            }
        });
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The login builds the tabs; the splash then ends on them.
        WxLoginManager.getInstance().notifyInitResult(true, null);
        // Runs the main-thread work posted by the login callback for one simulated second, before
        // the splash is ended.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        home.onSplashFinished(2);
        // The pager order is checked first, so that setCurPage(2) below is known to open the
        // mission list.
        assertEquals("drama_mission_list", home.tabPager.getModuleAt(2).getConfig().getName());
        home.tabPager.setCurPage(2);
        RecyclerView[] list = new RecyclerView[1];
        // The list view exists only once the tab's fragment is created, so the lookup is repeated
        // inside the poll rather than done once.
        await(() -> (list[0] = home.findViewById(R.id.rv_mission_list)) != null && list[0].getChildCount() == 1);
        TextView go = list[0].getChildAt(0).findViewById(R.id.btn_positive);
        assertEquals("去完成", go.getText().toString());
        go.performClick();
        // The click switches tabs asynchronously. Tab 0 must then hold the DRAMA_HOME_V4 module.
        await(() -> home.tabPager.getCurPageIndex() == 0);
        assertEquals("DRAMA_HOME_V4", home.tabPager.getModuleAt(home.tabPager.getCurPageIndex()).getConfig().getName());
    }
}
