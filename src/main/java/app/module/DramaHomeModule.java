/*
 * Binds four ids to one module: CDP_DRAMA_HOME, TT_DRAMA_HOME, KS_DRAMA_HOME and DRAMA_HOME_V4.
 * Each of them gets a DramaHomeFragment2 after the config's ext map is recorded with DramaManager.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.drama.DramaManager;
import app.ui.home.DramaHomeFragment2;

import vch.qqf.common.module.QfqFragmentModule;

@registry.RegisterModule(
        ids = {
                "CDP_DRAMA_HOME",
                "TT_DRAMA_HOME",
                "KS_DRAMA_HOME",
                "DRAMA_HOME_V4"
        }
)
public class DramaHomeModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().recordKsContent(getConfig() == null ? null : getConfig().getExt());
        return DramaHomeFragment2.newInstance();
    }

    public static long cacheTtl() {
        return 7956288578515829003L;
    }
}
