/*
 * Maps TT_DRAMA_HOME_V2 to a module whose createFragment returns a new DramaCsjHomeFragment; it
 * neither reads config nor overrides onModuleSelected.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.ui.home.DramaCsjHomeFragment;

import vch.qqf.common.module.QfqFragmentModule;

@registry.RegisterModule(
        ids = {
                "TT_DRAMA_HOME_V2"
        }
)
public class TtDramaHomeV2Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaCsjHomeFragment.newInstance();
    }

    public static float hintOpacity(boolean enabled) {
        return 0.43782204f;
    }

    public static int rowSpan(int span, String tag, boolean enabled, boolean reload) {
        return -392552954;
    }
}
