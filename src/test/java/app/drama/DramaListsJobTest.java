/*
 * Drives the drama search screens and the hot ranking list under Robolectric against canned server
 * replies. `answer` picks a JSON reply from the request path. Each test builds an activity, or a
 * home module's fragment inside a bare `FragmentActivity`, then types, clicks and waits on the
 * list adapter's count. It checks row view types, visible views and the inherited `requests` text
 * for what was sent. The CSJ home search takes its dramas from a catalogue put into `DPSdk`, while
 * the other searches match against server replies.
 */
package app.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.hikando.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.client.module.drama.model.DramaSource.SourceTypeEnum;
import app.drama.hotranking.HotRankingListActivity;
import app.drama.search2.DramaSearchActivity;
import androidx.fragment.app.FragmentActivity;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import registry.ModuleRegistry;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

/** Jobs: search (the server's, the CSJ home's content SDK search, the CDP home's) and the hot ranking list. */
@RunWith(RobolectricTestRunner.class)
public class DramaListsJobTest extends LocalServerTest {

    /**
     * Builds a list reply with `count` dramas numbered from 1. For example, `dramas("seven", 2)`
     * gives ids seven1 and seven2, titles "seven 1" and "seven 2", each with source 1, inside a
     * status 0 model list.
     */
    private static String dramas(String prefix, int count) {
        StringBuilder list = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            // The comma goes before every entry but the first, so the array stays valid JSON for
            // any count, including one.
            list.append(i > 1 ? "," : "").append("{\"compilationsId\":\"").append(prefix).append(i)
                    .append("\",\"title\":\"").append(prefix).append(' ').append(i).append("\",\"source\":1}");
        }
        return "{\"status\":0,\"model\":{\"list\":[" + list + "]}}";
    }

    /**
     * The reply is chosen by the first path fragment found. "ellatia2/choiceness" does not contain
     * "ellatia/choiceness" because of the 2, so those two branches never overlap. Any other path
     * gets an empty model.
     */
    @Override
    protected String answer(String path, String body) {
        if (path.contains("cdp/serverapi/compilations")) {
            return "{\"code\":0,\"data\":{\"dramas\":[{\"sourceId\":\"c1\",\"title\":\"CdpOne\"},{\"sourceId\":\"c2\",\"title\":\"CdpTwo\"}]}}";
        }
        if (path.contains("ellatia/to-search")) {
            // Only a request body containing "Seven" gets matches (two). Every other search, such
            // as "Nothing", gets an empty model, and the nothing-matches steps depend on that.
            return body.contains("Seven") ? dramas("seven", 2) : "{\"status\":0,\"model\":{}}";
        }
        if (path.contains("ellatia/choiceness")) {
            return dramas("pick", 1);
        }
        if (path.contains("ellatia2/choiceness")) {
            // Thirteen entries fill exactly one page of the asserted size 13, giving rows 0 to 12,
            // so index 6 holds the seventh drama.
            return dramas("hot", 13);
        }
        return "{\"status\":0,\"model\":{}}";
    }

    @Test
    public void searchListsTheMatchesAndRecommendsWhenNothingMatches() throws Exception {
        // The search screen is opened directly with the CSJ source as its extra rather than
        // through a home module.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DramaSearchActivity.class)
                .putExtra("source", SourceTypeEnum.DRAMA_CSJ);
        DramaSearchActivity activity = Robolectric.buildActivity(DramaSearchActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        EditText input = activity.findViewById(R.id.et_drama_search);

        input.setText("Seven");
        activity.findViewById(R.id.btn_search_drama).performClick();
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());

        // Nothing matches: an empty row, the recommend title, then the recommended dramas.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        input.setText("Nothing");
        activity.findViewById(R.id.btn_search_drama).performClick();
        await(() -> list.getAdapter().getItemCount() == 3);
        // Three rows are one empty row, one recommend title and the single "pick" drama from the
        // choiceness reply. The view types -1 and 1 below identify the first two.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(-1, list.getAdapter().getItemViewType(0));
        assertEquals(1, list.getAdapter().getItemViewType(1));
        // Checks that the typed text went to the server as the JSON title field.
        assertTrue(requests.toString(), requests.toString().contains("\"title\":\"Nothing\""));
    }

    @Test
    public void hotRankingFromTheCdpHomeShowsTheFirstPageWithEverySeventhDramaWide() throws Exception {
        // The module is created by its registry name and initialised with a config of the same
        // name before its fragment exists. `commitNow` attaches the fragment synchronously so its
        // views can be looked up right away.
        QfqFragmentModule module = (QfqFragmentModule) ModuleRegistry.create("CDP_DRAMA_HOME_V1", null);
        module.init(RuntimeEnvironment.getApplication(), QfqStringUtil.fromJson("{\"name\":\"CDP_DRAMA_HOME_V1\"}", QfqModuleConfig.class));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, module.createFragment()).commitNow();
        // The tabs get their click handlers once the free-video config has answered.
        await(() -> host.findViewById(R.id.tv_tab_new_hot_drama) != null
                && host.findViewById(R.id.tv_tab_new_hot_drama).hasOnClickListeners());
        host.findViewById(R.id.tv_tab_new_hot_drama).performClick();
        // Takes the intent the tab click tried to start, so the ranking activity is built with the
        // extras the home passed.
        Intent intent = shadowOf(host).getNextStartedActivity();
        HotRankingListActivity activity = Robolectric.buildActivity(HotRankingListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 13);
        assertEquals(13, list.getAdapter().getItemCount());
        // Of the 13 rows, index 6 (the seventh drama) is wide and index 5 is not.
        assertEquals(1, list.getAdapter().getItemViewType(6));
        assertTrue(list.getAdapter().getItemViewType(5) != 1);
        // The ranking request asked for a page size of 13 and the CDP source, matching the 13
        // dramas the reply holds.
        assertTrue(requests.toString(), requests.toString().contains("\"ps\":13") && requests.toString().contains("\"source\":\"CDP\""));
        // the list is the refresh layout's content: pulling up loads the next page
        assertTrue(list.getParent() instanceof com.scwang.smart.refresh.layout.SmartRefreshLayout);
    }

    @Test
    public void csjHomeSearchListsTheContentSdkMatchesAndRecommendsAllWhenNoneMatch() throws Exception {
        // Three dramas get ids 100, 101 and 102, because each id is 100 plus the catalogue size
        // before that drama is added. Searching "Seven" matches "Seven" and "Seventy" but not
        // "Other", hence the count of 2.
        startSdk();
        java.util.List<DPDrama> catalogue = new java.util.ArrayList<>();
        for (String title : new String[]{"Seven", "Seventy", "Other"}) {
            DPDrama drama = new DPDrama();
            drama.id = 100 + catalogue.size();
            drama.title = title;
            catalogue.add(drama);
        }
        DPSdk.putDramas(catalogue);
        QfqFragmentModule module = (QfqFragmentModule) ModuleRegistry.create("TT_DRAMA_HOME_V1", null);
        module.init(RuntimeEnvironment.getApplication(), QfqStringUtil.fromJson("{\"name\":\"TT_DRAMA_HOME_V1\"}", QfqModuleConfig.class));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, module.createFragment()).commitNow();
        app.core.module.drama.widget.DramaListView dramas = host.findViewById(R.id.view_drama_list);
        // Waits for the home's list to fill before pressing the search tab.
        await(() -> dramas.getAdapter().getItemCount() > 0);
        host.findViewById(R.id.tv_tab_search_drama).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        // The CSJ home opens a search activity class of another package than the one the first
        // test builds directly.
        assertEquals(app.drama.client.feature.ui.search.DramaSearchActivity.class.getName(), next.getComponent().getClassName());

        android.app.Activity search = Robolectric.buildActivity(app.drama.client.feature.ui.search.DramaSearchActivity.class, next).setup().get();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null);
        ((EditText) search.findViewById(R.id.et_drama_search)).setText("Seven");
        search.findViewById(R.id.btn_search_drama).performClick();
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) search.findViewById(R.id.et_drama_search)).setText("Nothing");
        search.findViewById(R.id.btn_search_drama).performClick();
        // With no match, all three catalogue dramas are listed, so the count is 3. The empty and
        // recommend notices are separate views here, not rows.
        await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(android.view.View.VISIBLE, search.findViewById(R.id.tv_data_empty).getVisibility());
        assertEquals(android.view.View.VISIBLE, search.findViewById(R.id.tv_recommend).getVisibility());
    }

    @Test
    public void cdpHomeSearchFiltersTheServerDramasAndRecommendsAllWhenNoneMatch() throws Exception {
        QfqFragmentModule module = (QfqFragmentModule) ModuleRegistry.create("CDP_DRAMA_HOME_V1", null);
        module.init(RuntimeEnvironment.getApplication(), QfqStringUtil.fromJson("{\"name\":\"CDP_DRAMA_HOME_V1\"}", QfqModuleConfig.class));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, module.createFragment()).commitNow();
        // This `DramaListView` is the `app.drama.view` class, not the one the CSJ home test uses.
        app.drama.view.DramaListView dramas = host.findViewById(R.id.view_drama_list);
        await(() -> dramas.getAdapter().getItemCount() > 0);
        host.findViewById(R.id.tv_tab_search_drama).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(app.drama.search.DramaSearchActivity.class.getName(), next.getComponent().getClassName());

        android.app.Activity search = Robolectric.buildActivity(app.drama.search.DramaSearchActivity.class, next).setup().get();
        app.drama.view.DramaListView list = search.findViewById(R.id.view_drama_list);
        ((EditText) search.findViewById(R.id.et_drama_search)).setText("Two");
        search.findViewById(R.id.btn_search_drama).performClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) search.findViewById(R.id.et_drama_search)).setText("Nothing");
        search.findViewById(R.id.btn_search_drama).performClick();
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(android.view.View.VISIBLE, search.findViewById(R.id.tv_data_empty).getVisibility());
        assertEquals(android.view.View.VISIBLE, search.findViewById(R.id.tv_recommend).getVisibility());
    }
}
