/*
 * Runs the drama follow-list screens against a local server stubbed by answer, which maps request
 * paths and JSON bodies to canned responses. show builds a registry fragment module from an inline
 * config and hosts its fragment. open checks the next started activity and builds it, and data and
 * firstTitle read a RecyclerView's BaseQuickAdapter items. The tests click views and trigger
 * refresh and load-more, then await adapter contents and inspect the recorded requests. followPage
 * and followsDown are volatile so that values set on the test thread are seen by answer, which the
 * server may call on another thread.
 */
package app.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zenvovia.hikando.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.drama.core.content.model.DramaItem;
import app.client.module.drama.model.DramaSource;
import app.drama.history.DramaHistoryActivity;
import app.drama.hotranking.NewDramaActivity;
import app.migration.HistoryMigrator;
import app.view.refresh.SmartRefreshView;
import dao.DaoSession;
import entity.DramaBlockInfo;
import drama.followlist.HistoryFollowListActivity;
import drama.followlist.RemoteFollowListActivity;
import registry.ModuleRegistry;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

/** Jobs: the review-mode list of a source, the server follow lists and what they lead to (new dramas, latest dramas). */
@RunWith(RobolectricTestRunner.class)
public class DramaFollowListsJobTest extends LocalServerTest {

    /**
     * Reads a field from flat JSON with a regex: a quoted value lands in group 2 and a bare one in
     * group 3, so $2$3 gives whichever matched. For example, {"source":"KS","classifyId":-1} gives
     * KS for source and -1 for classifyId. If the name is absent, the whole body comes back
     * unchanged.
     */
    private static String field(String body, String name) {
        return body.replaceAll(".*\"" + name + "\":(\"([^\"]*)\"|([^,}]*)).*", "$2$3");
    }

    /** When set, the follow list's answer to every page; {@link #followsDown} makes it fail. */
    private volatile String followPage;
    /**
     * Read only while followPage is set; it switches the follow list's answer to a status 1
     * failure.
     */
    private volatile boolean followsDown;

    @Override
    protected String answer(String path, String body) {
        // Checked first, so while followPage is set it overrides the MIX route below for every
        // binge-watch-list request.
        if (followPage != null && path.contains("ellatia/binge-watch-list")) {
            return followsDown ? "{\"status\":1,\"msg\":\"down\"}" : followPage;
        }
        if (path.contains("ellatia/choiceness")) {
            // two dramas named after the source and classify asked for
            String title = field(body, "source") + "/" + field(body, "classifyId");
            return "{\"status\":0,\"model\":{\"list\":[{\"compilationsId\":\"a\",\"title\":\"" + title + "\"},"
                    + "{\"compilationsId\":\"b\",\"title\":\"" + title + "\"}]}}";
        }
        if (path.contains("ellatia/ellatia-query")) {
            // The single item's title echoes the comma-separated id list, so "7,8" gives "ids
            // 7,8".
            return "{\"status\":0,\"model\":{\"list\":[{\"compilationsId\":\"7\",\"title\":\"ids " + field(body, "compilationsIds") + "\"}]}}";
        }
        // Reached only when followPage is null; a follow request whose body mentions MIX gets one
        // drama, and any other gets the empty default.
        if (path.contains("ellatia/binge-watch-list") && body.contains("MIX")) {
            return "{\"status\":0,\"model\":{\"list\":[{\"compilationsId\":\"f\",\"title\":\"Followed\"}]}}";
        }
        // Offers one custom classify named Mix with id 3.
        if (path.contains("ellatia2/custom-classify-list")) {
            return "{\"status\":0,\"model\":{\"list\":[{\"name\":\"Mix\",\"customClassifyId\":3}]}}";
        }
        // Any other path gets an empty success model, which the follow list shows as empty.
        return "{\"status\":0,\"model\":{}}";
    }

    @Before
    public void startContent() {
        startSdk();
    }

    /**
     * Creates the registry module for an id and initialises it with a config whose ext is spliced
     * in raw, so ext must be valid JSON. It then commits the fragment synchronously into a new
     * activity and returns the host so tests can find views and started activities.
     */
    private static FragmentActivity show(String id, String ext) {
        QfqFragmentModule module = (QfqFragmentModule) ModuleRegistry.create(id, null);
        module.init(RuntimeEnvironment.getApplication(),
                QfqStringUtil.fromJson("{\"name\":\"" + id + "\",\"ext\":" + ext + "}", QfqModuleConfig.class));
        Fragment page = module.createFragment();
        assertNotNull(id, page);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return host;
    }

    /**
     * Each call takes one intent from Robolectric's started-activity queue, so calls must follow
     * the order the screens were started. The target is built with that same intent so its extras
     * reach it.
     */
    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static java.util.List<?> data(RecyclerView list) {
        // Casts to BaseQuickAdapter; a list with any other adapter throws ClassCastException.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static String firstTitle(RecyclerView list) {
        return ((DramaItem) data(list).get(0)).title;
    }

    @Test
    public void reviewListShowsItsSourceAndAnEmptyFollowListLeadsToTheNewDramas() throws Exception {
        FragmentActivity host = show("VERIFY_DRAMA_4_KS", "{\"ksContentId\":\"5\"}");
        RecyclerView list = host.findViewById(R.id.recyclerView);
        await(() -> !data(list).isEmpty());
        assertEquals(2, data(list).size());
        // The review list asked choiceness for its source KS with classify -1.
        assertEquals("KS/-1", firstTitle(list));

        host.findViewById(R.id.tv_follow).performClick();
        RemoteFollowListActivity follows = open(host, RemoteFollowListActivity.class);
        // The recorded request only shows it was sent; idling the main looper then runs the work
        // posted with its result before the add button is clicked.
        await(() -> requests.toString().contains("binge-watch-list"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The follow list got the empty default, and the add button closes this screen and opens
        // the new-drama list.
        follows.findViewById(R.id.tv_data_add).performClick();
        assertTrue(follows.isFinishing());
        NewDramaActivity newDramas = open(follows, NewDramaActivity.class);
        RecyclerView fresh = newDramas.findViewById(R.id.recyclerView);
        await(() -> !data(fresh).isEmpty());
        // The new-drama list asks for the same source with classify -2.
        assertEquals("KS/-2", firstTitle(fresh));

        // A review list configured with drama ids shows just those.
        RecyclerView set = show("VERIFY_DRAMA_4_CSJ", "{\"examinePageramaID\":\"7,8\"}").findViewById(R.id.recyclerView);
        await(() -> !data(set).isEmpty());
        assertEquals("ids 7,8", firstTitle(set));
    }

    @Test
    public void afterAFailedRefreshTheFollowListLoadsThePageAfterThoseShown() {
        StringBuilder page = new StringBuilder("{\"status\":0,\"model\":{\"list\":[");
        // Twelve items with ids 0 to 11; the same page answers every page number, so each load
        // adds twelve.
        for (int i = 0; i < 12; i++) {
            page.append(i == 0 ? "" : ",").append("{\"compilationsId\":\"").append(i).append("\"}");
        }
        followPage = page.append("]}}").toString();
        RemoteFollowListActivity follows = Robolectric.buildActivity(RemoteFollowListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RemoteFollowListActivity.class)
                        .putExtra("source", DramaSource.SourceTypeEnum.DRAMA_KS)).setup().get();
        RecyclerView list = follows.findViewById(R.id.recyclerView);
        SmartRefreshView refresh = follows.findViewById(R.id.refreshLayout);
        // First page 12 items, and after one load-more 24; the load-more wait also needs the
        // layout back to None before the failure starts.
        await(() -> data(list).size() == 12);
        refresh.autoLoadMore();
        await(() -> data(list).size() == 24 && refresh.getState() == RefreshState.None);

        followsDown = true;
        refresh.autoRefresh();
        // Waits until the last request is the refresh's page 1 and the layout has settled, so the
        // failed answer has been handled.
        await(() -> requests.get(requests.size() - 1).contains("\"pn\":1") && refresh.getState() == RefreshState.None);
        // The failed refresh kept the 24 items shown.
        assertEquals(24, data(list).size());
        followsDown = false;
        refresh.autoLoadMore();
        await(() -> data(list).size() == 36);
        assertEquals(36, data(list).size());
        // The next load-more asks for page 3, the page after the two shown, not page 2 as a
        // successful refresh to page 1 would imply.
        assertTrue(requests.get(requests.size() - 1), requests.get(requests.size() - 1).contains("\"pn\":3"));
    }

    @Test
    public void mixedHomeOpensTheFollowedDramasAndTheLatestDramas() throws Exception {
        FragmentActivity host = show("DRAMA_HOME_V4", "{}");
        host.findViewById(R.id.tv_follow).performClick();
        HistoryFollowListActivity follows = open(host, HistoryFollowListActivity.class);
        RecyclerView followed = follows.findViewById(R.id.recyclerView);
        // The follow request from the mixed home mentions MIX, so the stubbed one-item Followed
        // list comes back.
        await(() -> !data(followed).isEmpty());
        assertEquals(1, data(followed).size());
        assertEquals("Followed", firstTitle(followed));

        host.findViewById(R.id.ll_news_drama).performClick();
        app.core.feature.drama.ui.latest.DramaListActivity latest = open(host, app.core.feature.drama.ui.latest.DramaListActivity.class);
        RecyclerView list = latest.findViewById(R.id.recyclerView);
        await(() -> !data(list).isEmpty());
        assertEquals(2, data(list).size());
        // The latest list asks choiceness with source MIX and classify -2.
        assertEquals("MIX/-2", firstTitle(list));
    }

    @Test
    public void historyStripShowsTheLatestFiveOfItsSourceAndMoreListsThemAll() throws Exception {
        DaoSession session = HistoryMigrator.getInstance().getDaoSession();
        // Six CSJ rows and one KS row are inserted straight into the DAO before the page is shown.
        for (int i = 1; i <= 6; i++) {
            session.getProfileDao().insert(new DramaBlockInfo(null, "c" + i, "Csj " + i, "", "", 10, "", 0, 0, 0L,
                    DramaSource.SourceTypeEnum.DRAMA_CSJ.getType(), (long) i));
        }
        session.getProfileDao().insert(new DramaBlockInfo(null, "k", "Ks", "", "", 10, "", 0, 0, 0L,
                DramaSource.SourceTypeEnum.DRAMA_KS.getType(), 9L));
        FragmentActivity host = show("VERIFY_DRAMA_4_CSJ", "{}");
        View strip = host.findViewById(R.id.view_history);
        RecyclerView recent = strip.findViewById(R.id.rv_history);
        await(() -> recent.getAdapter().getItemCount() > 0);
        // The strip holds five of the six CSJ rows; the KS row is not among them.
        assertEquals(5, recent.getAdapter().getItemCount());

        strip.findViewById(R.id.tv_history_more).performClick();
        DramaHistoryActivity all = open(host, DramaHistoryActivity.class);
        // Counted with no await, so the history screen must fill its list during setup; six means
        // every CSJ row and no KS row.
        assertEquals(6, ((RecyclerView) all.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
