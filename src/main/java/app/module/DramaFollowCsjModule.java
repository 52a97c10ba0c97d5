/*
 * Serves DRAMA_FOLLOW_V3_4_CSJ by recording the config's ext map with DramaManager and then
 * returning a HistoryFollowFragment built from the ALL and DRAMA_CSJ source types.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.drama.DramaManager;
import app.client.module.drama.model.DramaSource;
import drama.followlist.HistoryFollowFragment;

import vch.qqf.common.module.QfqFragmentModule;

@registry.RegisterModule(
        ids = {
                "DRAMA_FOLLOW_V3_4_CSJ"
        }
)
public class DramaFollowCsjModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // A null config yields a null ext argument, so recording happens on every createFragment
        // call, whether a config is set or not.
        DramaManager.getInstance().recordKsContent(getConfig() == null ? null : getConfig().getExt());
        retryMillis(-1374108663, true);
        return HistoryFollowFragment.newInstance(DramaSource.SourceTypeEnum.ALL.getType(), DramaSource.SourceTypeEnum.DRAMA_CSJ.getType());
    }

    public static void pauseRefresh(float ratio) {
    }

    public static long retryMillis(int count, boolean enabled) {
        return 8494393362581011270L;
    }
}
