package app.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.hikando.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.client.module.drama.model.DramaSource.SourceTypeEnum;
import app.drama.hotranking.HotRankingListActivity;
import app.drama.search2.DramaSearchActivity;
import app.util.UrlConfig;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Jobs: search and the hot ranking list, both paged from the server's drama lists. */
@RunWith(RobolectricTestRunner.class)
public class DramaListsJobTest {
    private MockWebServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    private static String dramas(String prefix, int count) {
        StringBuilder list = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            list.append(i > 1 ? "," : "").append("{\"compilationsId\":\"").append(prefix).append(i)
                    .append("\",\"title\":\"").append(prefix).append(' ').append(i).append("\",\"source\":1}");
        }
        return "{\"status\":0,\"model\":{\"list\":[" + list + "]}}";
    }

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                String body = request.getBody().readUtf8();
                requests.add(path + " " + body);
                if (path.contains("ellatia/to-search")) {
                    return new MockResponse().setBody(body.contains("Seven") ? dramas("seven", 2) : "{\"status\":0,\"model\":{}}");
                }
                if (path.contains("ellatia/choiceness")) {
                    return new MockResponse().setBody(dramas("pick", 1));
                }
                if (path.contains("ellatia2/choiceness")) {
                    return new MockResponse().setBody(dramas("hot", 13));
                }
                return new MockResponse().setBody("{\"status\":0,\"model\":{}}");
            }
        });
        server.start();
        UrlConfig.setOverride(server.url("/").toString().replace("localhost", "127.0.0.1"));
    }

    @After
    public void tearDown() throws Exception {
        UrlConfig.setOverride(null);
        server.shutdown();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    @Test
    public void searchListsTheMatchesAndRecommendsWhenNothingMatches() throws Exception {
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
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(-1, list.getAdapter().getItemViewType(0));
        assertEquals(1, list.getAdapter().getItemViewType(1));
        assertTrue(requests.toString(), requests.toString().contains("\"title\":\"Nothing\""));
    }

    @Test
    public void hotRankingShowsTheFirstPageWithEverySeventhDramaWide() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotRankingListActivity.class)
                .putExtra("source", SourceTypeEnum.DRAMA_CSJ);
        HotRankingListActivity activity = Robolectric.buildActivity(HotRankingListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 13);
        assertEquals(13, list.getAdapter().getItemCount());
        assertEquals(1, list.getAdapter().getItemViewType(6));
        assertTrue(list.getAdapter().getItemViewType(5) != 1);
        assertTrue(requests.toString(), requests.toString().contains("\"ps\":13"));
    }
}
