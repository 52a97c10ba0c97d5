package app.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.zenvovia.hikando.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import app.content.drama.feature.ui.home.DramaAdTipsActivity;
import app.video.drama.module.ui.kuaishou.DramaListActivity;
import registry.ModuleRegistry;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

/** Job: the CSJ home's KS entry opens the ad tips, which open the KS drama list; a locked episode there asks for an unlock. */
@RunWith(RobolectricTestRunner.class)
public class DramaKsListJobTest extends LocalServerTest {

    @Override
    protected String answer(String path, String body) {
        if (path.contains("sdk/config/all")) {
            return "{\"status\":0,\"model\":{\"freevideoControl\":{\"kstheatricalID\":\"5\",\"freeVideo\":3,\"lockVideo\":2}}}";
        }
        return "{\"status\":0,\"model\":{}}";
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void ksEntryOpensTheTipsThenTheKsListWhoseLockedEpisodeAsksForAnUnlock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the KS SDK as the ad SDK starts it, holding one drama watched to episode 4
        KsAdSDK.init(app);
        KSTubeChannelData tube = new KSTubeChannelData(11L, "Eleven", "c.png", 10, "romance", 5, false);
        tube.setWatchEpisodeNum(4);
        KsAdSDK.putTubes(Collections.singletonList(tube));
        DPDrama drama = new DPDrama();
        drama.id = 70;
        drama.title = "Seventy";
        DPSdk.putDramas(Collections.singletonList(drama));

        // The CSJ home lists its dramas and the KS entry row of the configured KS content.
        QfqFragmentModule module = (QfqFragmentModule) ModuleRegistry.create("TT_DRAMA_HOME_V1", null);
        module.init(app, QfqStringUtil.fromJson("{\"name\":\"TT_DRAMA_HOME_V1\"}", QfqModuleConfig.class));
        Fragment home = module.createFragment();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = controller.get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // Shown before the app's SDK info, the home waits; the config comes meanwhile, and the
        // home loads once shown again with the content SDK started.
        await(() -> requests.toString().contains("sdk/config/all"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        startSdk();
        controller.pause().resume();
        RecyclerView list = findList(home.getView().findViewById(R.id.view_drama_list));
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(1, list.getAdapter().getItemViewType(1));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent tipsIntent = shadowOf(host).getNextStartedActivity();
        assertEquals(DramaAdTipsActivity.class.getName(), tipsIntent.getComponent().getClassName());

        // Whether the reward ad shows or not, the tips open the KS list of that content and close.
        DramaAdTipsActivity tips = Robolectric.buildActivity(DramaAdTipsActivity.class, tipsIntent).setup().get();
        tips.findViewById(R.id.tv_unlock).performClick();
        await(tips::isFinishing);
        assertTrue(tips.isFinishing());
        Intent listIntent = shadowOf(tips).getNextStartedActivity();
        assertEquals(DramaListActivity.class.getName(), listIntent.getComponent().getClassName());
        assertEquals(5L, listIntent.getLongExtra("ksContentId", 0));

        // The KS page, built with the configured free episodes, blocks episode 4 with the unlock prompt.
        DramaListActivity ksList = Robolectric.buildActivity(DramaListActivity.class, listIntent).setup().get();
        ViewGroup container = ksList.findViewById(R.id.ks_tube_page_container);
        await(() -> container.getChildCount() > 0);
        ViewGroup tubes = (ViewGroup) container.getChildAt(0);
        tubes.getChildAt(0).performClick();
        await(() -> ksList.getSupportFragmentManager().findFragmentByTag("TestDialogFragment") != null);
        DialogFragment prompt = (DialogFragment) ksList.getSupportFragmentManager().findFragmentByTag("TestDialogFragment");
        assertNotNull(prompt);
        // Cancelling closes the prompt; the episode stays locked.
        prompt.getDialog().findViewById(cn.widget.sdk.R.id.btn_negative).performClick();
        await(() -> ksList.getSupportFragmentManager().findFragmentByTag("TestDialogFragment") == null);
        assertNull(ksList.getSupportFragmentManager().findFragmentByTag("TestDialogFragment"));
    }
}
