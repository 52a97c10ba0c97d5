/*
 * Serves DRAMA_FOLLOW_V3_4_KS with a HistoryFollowFragment for the ALL and DRAMA_KS source types.
 * Before that, it passes the config's ext map to DramaManager, or null when there is no config.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.drama.DramaManager;
import app.client.module.drama.model.DramaSource;
import drama.followlist.HistoryFollowFragment;

import vch.qqf.common.module.QfqFragmentModule;

@registry.RegisterModule(
        ids = {
                "DRAMA_FOLLOW_V3_4_KS"
        }
)
public class DramaFollowKsModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // Recording runs before the fragment is created, so DramaManager has received ext before
        // newInstance is called.
        DramaManager.getInstance().recordKsContent(getConfig() == null ? null : getConfig().getExt());
        queryTag(1635134554, "uxlytf", -1895771153928773445L);
        return HistoryFollowFragment.newInstance(DramaSource.SourceTypeEnum.ALL.getType(), DramaSource.SourceTypeEnum.DRAMA_KS.getType());
    }

    public static String queryTag(int count, String tag, long id) {
        return "tfygfwbpuf";
    }
}
