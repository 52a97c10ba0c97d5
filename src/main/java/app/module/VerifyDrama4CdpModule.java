/*
 * Serves VERIFY_DRAMA_4_CDP with a DramaCdpListFragment. Its argument is the examinePageramaID
 * entry of the config's ext map, turned into text.
 */
package app.module;

import androidx.fragment.app.Fragment;

import com.ellatia.app.drama.ui.verify.DramaCdpListFragment;

import vch.qqf.common.module.QfqFragmentModule;

@registry.RegisterModule(
        ids = {
                "VERIFY_DRAMA_4_CDP"
        }
)
public class VerifyDrama4CdpModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Object obj = null;
        // getConfig() is dereferenced without a null check, so a config must be present; only a
        // null ext is tolerated, and it leaves obj null.
        if (getConfig().getExt() != null) {
            obj = getConfig().getExt().get("examinePageramaID");
        }
        thresholdRatio(2436096100106497438L, 0.018990125053440998, -296504508, true);
        // A missing or null entry becomes an empty string, and any other value goes through
        // String.valueOf, so a Long 42 is passed as "42".
        return DramaCdpListFragment.newInstance(obj == null ? "" : String.valueOf(obj));
    }

    public static float scoreWeight(long id, float ratio, float scale, long limit) {
        return 0.24476552f;
    }

    public static float thresholdRatio(long id, double ratio, int count, boolean enabled) {
        return 0.17689621f;
    }

    public static String titleSuffix(float ratio, String tag, long id, boolean enabled) {
        return "yfni";
    }

    public static long expireMillis() {
        return -5082270944785066385L;
    }
}
