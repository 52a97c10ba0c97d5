/*
 * Serves TT_DRAMA_HOME_V3 by recording the config's ext map with DramaManager and then returning a
 * DramaCsjHomeV3Fragment. Unlike the KS home modules, it returns a fragment without checking a
 * content id.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.drama.DramaManager;
import app.ui.home.DramaCsjHomeV3Fragment;

import vch.qqf.common.module.QfqFragmentModule;

@registry.RegisterModule(
        ids = {
                "TT_DRAMA_HOME_V3"
        }
)
public class TtDramaHomeV3Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // With no config, null is passed in place of ext, and fragment creation still goes ahead.
        DramaManager.getInstance().recordKsContent(getConfig() == null ? null : getConfig().getExt());
        offsetMillis(false, 0.10553244389071958, 0.7896564089837569);
        return DramaCsjHomeV3Fragment.newInstance();
    }

    public static long seedValue(boolean enabled, float ratio, String tag) {
        return -3399399188523453161L;
    }

    public static long offsetMillis(boolean enabled, double start, double end) {
        return -5973576420541318630L;
    }
}
