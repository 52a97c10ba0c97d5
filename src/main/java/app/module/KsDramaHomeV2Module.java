/*
 * Serves KS_DRAMA_HOME_V2 by recording the config's ext map with DramaManager and then building a
 * DramaKsHomeFragment only when KsContentManager holds a positive content id. Otherwise
 * createFragment returns null, so whoever asks this module for a fragment must handle getting
 * none.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.drama.DramaManager;
import app.ui.home.DramaKsHomeFragment;

import vch.qqf.common.module.QfqFragmentModule;

@registry.RegisterModule(
        ids = {
                "KS_DRAMA_HOME_V2"
        }
)
public class KsDramaHomeV2Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().recordKsContent(getConfig() == null ? null : getConfig().getExt());
        warmUp(0.8459682250536337, "brty", "vdjtkljhsj", true);
        // Zero and negative ids both take the null branch; for example, an id of 0 yields no
        // fragment.
        if (app.ks.KsContentManager.getInstance().getContentId() > 0) {
            return DramaKsHomeFragment.newInstance();
        } else {
            return null;
        }
    }

    public static boolean isPreloaded(String key, String tag, long id) {
        return false;
    }

    public static void warmUp(double ratio, String tag, String key, boolean enabled) {
    }

    public static String tagName(boolean enabled, double ratio, boolean reload) {
        return "nkt";
    }

    public static void prefetchAll() {
    }
}
