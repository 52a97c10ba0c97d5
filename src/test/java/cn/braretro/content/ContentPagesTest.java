/*
 * Starts the content SDK the way app startup would. Then, for each of five content-page keys, it
 * creates the module through ModuleRegistry, initializes it with a config naming the key, and
 * selects it in a fresh FragmentActivity with a fragment_container. It then waits until the
 * module's fragment holds a child fragment that has a view. The widget arrives asynchronously, so
 * the wait polls the main looper with short sleeps up to a fixed bound. The drama-home key is
 * checked apart from the others, only for its mapping to DramaHomeModule.
 */
package cn.braretro.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.startup.AppInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.module.DramaHomeModule;
import registry.ModuleRegistry;
import cn.braretro.content.sdk.QfqCsjContentInitializer;
import sdk.init.SdkInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

/** Job: a bottom tab naming a content page the content initializer registers (draw video, news, live) shows the content SDK's widget once the SDK starts; the drama home keeps its module. */
@RunWith(RobolectricTestRunner.class)
public class ContentPagesTest {

    @Test
    public void registeredContentPagesShowTheSdkWidget() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // what the manifest's startup provider does at app start (Robolectric runs no providers)
        AppInitializer.getInstance(app).initializeComponent(QfqCsjContentInitializer.class);
        // An SDK info with a channel is handed to updateSdkInfo, which starts the SDK the content
        // modules draw on.
        QfqSdkInfo info = new QfqSdkInfo();
        info.setAppChannel("test");
        SdkInitializer.getInstance().updateSdkInfo(app, true, info);

        for (String key : new String[]{"TT_DRAW_VIDEO_FULL_SCREEN", "TT_NEWS_FULL_SCREEN",
                "TT_NEWS_ONE_TAB_FULL_SCREEN", "TT_LIVE_PREVIEW", "TT_DRAW_LIVE"}) {
            // create gives null for a key with no registered module, and the key serves as the
            // assertion message so a failure names the page.
            IQfqModule module = ModuleRegistry.create(key, null);
            assertNotNull(key, module);
            // The config JSON carries only the name, built from the key, for example
            // {"name":"TT_LIVE_PREVIEW"}.
            module.init(app, QfqStringUtil.fromJson("{\"name\":\"" + key + "\"}", QfqModuleConfig.class));
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // Each key gets a new activity whose content is a FrameLayout with id
            // fragment_container, so modules never share a host.
            android.widget.FrameLayout container = new android.widget.FrameLayout(activity);
            container.setId(R.id.fragment_container);
            activity.setContentView(container);
            module.onModuleSelected(activity, true, true);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment fragment = module.getFragment();
            assertNotNull(key, fragment);
            // Polls at most 150 times with 20 ms sleeps, about 3 s plus idling time, and stops as
            // soon as a child fragment appears; the sleeps give work on other threads time to
            // finish.
            for (int i = 0; i < 150 && fragment.getChildFragmentManager().getFragments().isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertFalse(key + " shows no widget", fragment.getChildFragmentManager().getFragments().isEmpty());
            // The first child must also have a view, which shows the widget was created and not
            // only added.
            assertNotNull(key, fragment.getChildFragmentManager().getFragments().get(0).getView());
        }
        // getModuleClass checks only the mapping, without creating the drama module.
        assertEquals(DramaHomeModule.class, ModuleRegistry.getModuleClass("TT_DRAMA_HOME"));
    }
}
