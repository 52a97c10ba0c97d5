/*
 * Checks the tab registry. ShareConfig, loaded from the application context, yields its built-in
 * modules in a fixed order, and each module's class matches what ModuleRegistry maps its config
 * name to. ModuleRegistry also resolves ids registered elsewhere, and it falls back to the web
 * module for an unknown id only when a URL is given.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.module.SettingModule;
import lanviro.ShareConfig;
import registry.ModuleRegistry;
import vch.qqf.common.module.IQfqModule;

@RunWith(RobolectricTestRunner.class)
public class BottomTabsTest {

    @Test
    public void theBuiltInTabListBuildsOneModulePerRegisteredId() {
        Context context = RuntimeEnvironment.getApplication();
        ShareConfig.getInstance().load(context);
        List<String> names = new ArrayList<>();
        for (IQfqModule module : ShareConfig.getInstance().getModules()) {
            names.add(module.getConfig().getName());
            assertEquals(module.getClass(), ModuleRegistry.getModuleClass(module.getConfig().getName()));
        }
        // The list is compared in order, so a reordered or missing tab fails the test, and so does
        // an extra one.
        assertEquals(List.of("DRAMA_HOME_V4", "DRAMA_FOLLOW_V3_4_CSJ", "drama_mission_list", "QFQ_SETTING"), names);
    }

    @Test
    public void idsComeFromRegisterModuleAndUnknownWebTabsFallBackToTheWebModule() {
        assertEquals(SettingModule.class, ModuleRegistry.getModuleClass("withDraw_setting"));
        assertTrue(ModuleRegistry.create("NO_SUCH_TAB", "https://example.test/page") instanceof lanviro.WebModule);
        // With a null URL the fallback does not apply, and create returns null.
        assertNull(ModuleRegistry.create("NO_SUCH_TAB", null));
    }
}
