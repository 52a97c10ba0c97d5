/*
 * Exercises the drama home tab modules against a local server whose answer routes by path. It
 * serves config, custom classifies, CDP episodes and compilations, and choiceness lists titled
 * after the requested source. show builds a registry module with a fixed ksContentId ext and hosts
 * its fragment in a new activity, and shows searches a view tree for a TextView with exact text.
 * Tests await text or adapter data, then check titles and the requests the base class recorded.
 * They also check how follow events are applied on resume and which video the new-drama row plays.
 */
package app.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.greenrobot.eventbus.EventBus;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;

import java.lang.reflect.Field;
import java.util.Collections;

import app.client.module.drama.model.DramaSource;
import app.drama.core.content.model.DramaItem;
import app.drama.hotranking.BingeWatchFragment;
import event.FollowEvent;
import player.VideoPlayer;
import plib.core.video_player.widget.MyVideoView;
import drama.home.choiceness.HomeTabFragment;
import registry.ModuleRegistry;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

/** Jobs: each drama home tab module (V1-V4 of each source) makes its home, which shows the dramas of its source; the V3 home opens binge-watch. */
@RunWith(RobolectricTestRunner.class)
public class DramaHomeFeedsTest extends LocalServerTest {

    @Override
    protected String answer(String path, String body) {
        if (path.contains("sdk/config/all")) {
            // the CSJ homes' tabs: the new-drama tab alone
            return "{\"status\":0,\"model\":{\"freevideoControl\":{\"csj_classify_list\":[{\"name\":\"New\",\"key\":\"-2\"}]}}}";
        }
        if (path.contains("ellatia2/custom-classify-list")) {
            return "{\"status\":0,\"model\":{\"list\":[{\"name\":\"Mix\",\"customClassifyId\":3}]}}";
        }
        if (path.contains("cdp/serverapi/dramas")) {
            String id = body.replaceAll(".*\"compilationsId\":\"([^\"]*).*", "$1");
            return "{\"status\":0,\"model\":{\"episodes\":[{\"url\":\"http://v.example/" + id + "-1.mp4\"}]}}";
        }
        if (path.contains("cdp/serverapi/compilations")) {
            // This endpoint answers with code and data rather than status and model.
            return "{\"code\":0,\"data\":{\"dramas\":[{\"sourceId\":\"c1\",\"title\":\"CdpOne\",\"classifyId\":\"99\"}]}}";
        }
        // Placed after the more specific paths, so only requests not caught above reach this
        // route.
        if (path.contains("choiceness")) {
            // the dramas of the source the request names
            String source = body.replaceAll(".*\"source\":\"?([^\",}]*).*", "$1");
            return "{\"status\":0,\"model\":{\"list\":[{\"compilationsId\":\"a\",\"title\":\"" + source + "\"},"
                    + "{\"compilationsId\":\"b\",\"title\":\"" + source + "\"}]}}";
        }
        return "{\"status\":0,\"model\":{}}";
    }

    @Before
    public void startContent() {
        startSdk();
    }

    /** Makes the tab of a module id and shows it in an activity. */
    private static Fragment show(String id) {
        // Every module gets the same ext with ksContentId 5, whether it reads it or not.
        QfqModuleConfig config = QfqStringUtil.fromJson(
                "{\"name\":\"" + id + "\",\"ext\":{\"ksContentId\":\"5\"}}", QfqModuleConfig.class);
        QfqFragmentModule module = (QfqFragmentModule) ModuleRegistry.create(id, null);
        assertNotNull(id, module);
        module.init(RuntimeEnvironment.getApplication(), config);
        Fragment page = module.createFragment();
        assertNotNull(id, page);
        // A new activity for each call, so the loops in the tests host each module separately.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /**
     * Depth-first search for a TextView whose text matches exactly; false when no view in the tree
     * matches.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void v1HomesShowTheContentSdkAndCdpDramasAndV4TheMixedFeed() throws Exception {
        DPDrama drama = new DPDrama();
        drama.id = 70;
        drama.title = "CsjSeventy";
        drama.total = 10;
        // One drama handed to DPSdk so the CSJ V1 home has CsjSeventy to show.
        DPSdk.putDramas(Collections.singletonList(drama));
        // Each pair is a module id and text its home must show: the SDK drama, the CDP compilation
        // title, and the choiceness source MIX.
        String[][] homes = {{"TT_DRAMA_HOME_V1", "CsjSeventy"}, {"CDP_DRAMA_HOME_V1", "CdpOne"}, {"DRAMA_HOME_V4", "MIX"}};
        for (String[] home : homes) {
            Fragment page = show(home[0]);
            // The null check guards a fragment that has no view yet while await keeps polling.
            await(() -> page.getView() != null && shows(page.getView(), home[1]));
            assertTrue(home[0] + " shows no " + home[1], shows(page.getView(), home[1]));
        }
    }

    @Test
    public void bingeWatchFromTheV3HomeListsItsSourceAndTakesFollowChangesOnReturn() throws Exception {
        Fragment home = show("TT_DRAMA_HOME_V3");
        // The new-drama entry of the V3 home starts BingeWatchFragment, which is launched here as
        // an activity.
        home.getView().findViewById(com.zenvovia.hikando.R.id.ll_news_drama).performClick();
        Intent started = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(BingeWatchFragment.class.getName(), started.getComponent().getClassName());

        ActivityController<BingeWatchFragment> controller = Robolectric.buildActivity(BingeWatchFragment.class, started).setup();
        BingeWatchFragment page = controller.get();
        await(() -> !page.adapter.getData().isEmpty());
        assertEquals(2, page.adapter.getData().size());
        DramaItem first = (DramaItem) page.adapter.getData().get(0);
        assertEquals("CSJ", first.title);
        // Some recorded request asked choiceness with -2 in its body.
        assertTrue(requests.stream().anyMatch(r -> r.contains("ellatia/choiceness") && r.contains("-2")));

        // followed on another screen: applied when the list comes back; a KS event is not this list's
        controller.pause();
        EventBus.getDefault().post(new FollowEvent(DramaSource.SourceTypeEnum.DRAMA_CSJ.getType(), "a", true));
        EventBus.getDefault().post(new FollowEvent(DramaSource.SourceTypeEnum.DRAMA_KS.getType(), "b", true));
        controller.resume();
        // Only the CSJ event for drama a is applied; the KS event for b leaves the second item
        // unfollowed.
        assertTrue(first.isBingeWatch);
        assertFalse(((DramaItem) page.adapter.getData().get(1)).isBingeWatch);
    }

    @Test
    public void everyHomeModuleListsTheDramasOfItsSource() throws Exception {
        // Each V2 and V3 module of each source must list two dramas titled after that source.
        String[][] homes = {
                {"TT_DRAMA_HOME_V2", "CSJ"}, {"KS_DRAMA_HOME_V2", "KS"}, {"CDP_DRAMA_HOME_V2", "CDP"},
                {"TT_DRAMA_HOME_V3", "CSJ"}, {"KS_DRAMA_HOME_V3", "KS"}, {"CDP_DRAMA_HOME_V3", "CDP"},
        };
        for (String[] home : homes) {
            Fragment page = show(home[0]);
            // A one-element array lets the lambda pass out the found tab; the loop keeps the last
            // child whose adapter has data.
            HomeTabFragment[] tab = new HomeTabFragment[1];
            await(() -> {
                for (Fragment child : page.getChildFragmentManager().getFragments()) {
                    if (child instanceof HomeTabFragment && ((HomeTabFragment) child).adapter != null
                            && !((HomeTabFragment) child).adapter.getData().isEmpty()) {
                        tab[0] = (HomeTabFragment) child;
                    }
                }
                return tab[0] != null;
            });
            assertNotNull(home[0] + " shows no dramas", tab[0]);
            assertEquals(2, tab[0].adapter.getData().size());
            assertEquals(home[1], ((DramaItem) tab[0].adapter.getData().get(0)).title);
            if (home[0].endsWith("V3")) {
                // the banner falls back to the source's new dramas when no carousel is configured
                ViewGroup banner = page.getView().findViewById(com.zenvovia.hikando.R.id.view_pager_4_recommend);
                // Assumes the banner's first child is the ViewPager2.
                ViewPager2 pager = (ViewPager2) banner.getChildAt(0);
                await(() -> pager.getAdapter() != null);
                assertNotNull(home[0] + " shows no banner", pager.getAdapter());
            }
        }
    }

    @Test
    public void newDramaPrefetchAsksTheConfiguredServerForTheOpeningEpisodeAndTheRowPlaysIt() throws Exception {
        String[] url = new String[1];
        // Page 0 for drama c9 asks the CDP dramas endpoint and hands the first episode URL to the
        // callback.
        DramaManager.getInstance().loadPage("c9", 0, found -> url[0] = found);
        await(() -> url[0] != null);
        assertEquals("http://v.example/c9-1.mp4", url[0]);
        assertTrue(requests.toString(), requests.toString().contains("\"compilationsId\":\"c9\""));

        // the V3 home's new-drama tab prefetches its rows' opening episodes and plays the first in its row
        Fragment page = show("TT_DRAMA_HOME_V3");
        HomeTabFragment[] tab = new HomeTabFragment[1];
        // Waits for the new-drama tab and for its videoView to be attached to a parent.
        await(() -> {
            for (Fragment child : page.getChildFragmentManager().getFragments()) {
                if (child instanceof HomeTabFragment && ((HomeTabFragment) child).isNewDramaTab()) tab[0] = (HomeTabFragment) child;
            }
            return tab[0] != null && tab[0].videoView.getParent() != null;
        });
        assertNotNull("no new-drama tab", tab[0]);
        View container = (View) tab[0].videoView.getParent();
        assertEquals(com.zenvovia.hikando.R.id.fl_video_container, container.getId());
        RecyclerView list = tab[0].getView().findViewById(com.zenvovia.hikando.R.id.recyclerView);
        // The container holding the video must sit in the row at adapter position 0.
        assertEquals(0, list.getChildAdapterPosition(list.findContainingItemView(container)));
        // The player is read through reflection on the field named player in MyVideoView; renaming
        // that field breaks this test.
        Field player = MyVideoView.class.getDeclaredField("player");
        player.setAccessible(true);
        // Drama a is the first choiceness item, so the row plays its prefetched a-1.mp4.
        assertEquals("http://v.example/a-1.mp4", ((VideoPlayer) player.get(tab[0].videoView)).getSource());
    }
}
