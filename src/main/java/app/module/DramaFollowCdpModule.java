/*
 * Serves the DRAMA_FOLLOW_V3_4_CDP id with a HistoryFollowFragment. The config's ext map is first
 * recorded with DramaManager, and then the fragment is built from two DramaSource types.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.drama.DramaManager;
import app.client.module.drama.model.DramaSource;
import drama.followlist.HistoryFollowFragment;

import vch.qqf.common.module.QfqFragmentModule;

@registry.RegisterModule(
        ids = {
                "DRAMA_FOLLOW_V3_4_CDP"
        }
)
public class DramaFollowCdpModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().recordKsContent(getConfig() == null ? null : getConfig().getExt());
        pollMillis(0.9462678596763954, 1532806588);
        // The first argument is the ALL source type and the second is DRAMA_CDP; the CSJ and KS
        // follow modules pass DRAMA_CSJ and DRAMA_KS in that second place.
        return HistoryFollowFragment.newInstance(DramaSource.SourceTypeEnum.ALL.getType(), DramaSource.SourceTypeEnum.DRAMA_CDP.getType());
    }

    public static long pollMillis(double ratio, int count) {
        return 6780155855035134419L;
    }

    public static float loadFactor(int count) {
        return 0.67497796f;
    }
}
