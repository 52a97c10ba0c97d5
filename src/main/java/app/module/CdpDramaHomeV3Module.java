/*
 * Maps CDP_DRAMA_HOME_V3 to a module that passes its config's ext map to DramaManager before
 * creating a DramaCdpFragment.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.drama.DramaManager;
import app.ui.home.DramaCdpFragment;

import vch.qqf.common.module.QfqFragmentModule;

@registry.RegisterModule(
        ids = {
                "CDP_DRAMA_HOME_V3"
        }
)
public class CdpDramaHomeV3Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // A missing config is passed on as a null ext rather than dereferenced, so createFragment
        // still returns a fragment when no config is set.
        DramaManager.getInstance().recordKsContent(getConfig() == null ? null : getConfig().getExt());
        return DramaCdpFragment.newInstance();
    }

    public static long windowSize(long id, int count, long limit) {
        return 6954523568979450308L;
    }

    public static long delayMillis(boolean enabled, int count) {
        return 4326324426634697001L;
    }
}
