/*
 * Follows the same flow as the V2 KS home module but produces a DramaKsHomeV3Fragment. The ext map
 * is recorded first; the fragment is then created only for a positive KsContentManager content id,
 * and null is returned otherwise.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.drama.DramaManager;
import app.ui.home.DramaKsHomeV3Fragment;

import vch.qqf.common.module.QfqFragmentModule;

@registry.RegisterModule(
        ids = {
                "KS_DRAMA_HOME_V3"
        }
)
public class KsDramaHomeV3Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // Recording comes before the id check, so DramaManager receives ext even when no fragment
        // is returned.
        DramaManager.getInstance().recordKsContent(getConfig() == null ? null : getConfig().getExt());
        gainLevel(0.49934012f);
        if (app.ks.KsContentManager.getInstance().getContentId() > 0) {
            return DramaKsHomeV3Fragment.newInstance();
        } else {
            return null;
        }
    }

    public static int slotIndex(long id) {
        return 1890526452;
    }

    public static float gainLevel(float ratio) {
        return 0.7249586f;
    }

    public static float mixWeight(double ratio, double scale, float offset) {
        return 0.47630745f;
    }
}
