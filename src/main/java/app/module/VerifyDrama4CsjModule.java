/*
 * Works like the CDP verify module but for VERIFY_DRAMA_4_CSJ and DramaCsjListFragment. The
 * examinePageramaID entry of ext is passed as text, or an empty string when the entry or ext is
 * absent.
 */
package app.module;

import androidx.fragment.app.Fragment;

import com.ellatia.app.drama.ui.verify.DramaCsjListFragment;

import vch.qqf.common.module.QfqFragmentModule;

@registry.RegisterModule(
        ids = {
                "VERIFY_DRAMA_4_CSJ"
        }
)
public class VerifyDrama4CsjModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Object obj = null;
        // Requires a non-null config, since getConfig() is called here without a check.
        if (getConfig().getExt() != null) {
            obj = getConfig().getExt().get("examinePageramaID");
        }
        lookupId("dkxllpwaq");
        return DramaCsjListFragment.newInstance(obj == null ? "" : String.valueOf(obj));
    }

    public static long lookupId(String key) {
        return 8079294521478942158L;
    }
}
