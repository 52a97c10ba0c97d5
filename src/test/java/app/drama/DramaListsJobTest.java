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

/** Jobs: search and the hot ranking list, both paged from the server's drama lists. */
@RunWith(RobolectricTestRunner.class)
public class DramaListsJobTest extends LocalServerTest {

    private static String dramas(String prefix, int count) {
        StringBuilder list = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            list.append(i > 1 ? "," : "").append("{\"compilationsId\":\"").append(prefix).append(i)
                    .append("\",\"title\":\"").append(prefix).append(' ').append(i).append("\",\"source\":1}");
        }
        return "{\"status\":0,\"model\":{\"list\":[" + list + "]}}";
    }

    @Override
    protected String answer(String path, String body) {
        if (path.contains("ellatia/to-search")) {
            return body.contains("Seven") ? dramas("seven", 2) : "{\"status\":0,\"model\":{}}";
        }
        if (path.contains("ellatia/choiceness")) {
            return dramas("pick", 1);
        }
        if (path.contains("ellatia2/choiceness")) {
            return dramas("hot", 13);
        }
        return "{\"status\":0,\"model\":{}}";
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
