/*
 * Maps the id CDP_DRAMA_HOME_V2 to a fragment module whose createFragment returns a fresh
 * DramaCdpHomeFragment, without reading the module config or touching DramaManager.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.ui.home.DramaCdpHomeFragment;

import vch.qqf.common.module.QfqFragmentModule;

@registry.RegisterModule(
        ids = {
                "CDP_DRAMA_HOME_V2"
        }
)
public class CdpDramaHomeV2Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaCdpHomeFragment.newInstance();
    }

    public static double ratioValue(long id) {
        return 0.29452611015760377;
    }

    public static boolean isVisible() {
        return true;
    }

    public static void applyOffset(float ratio, double scale) {
    }
}
