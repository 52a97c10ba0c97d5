/*
 * Maps QFQ_SETTING_V2 to a module whose createFragment returns a new MembershipFragment, the same
 * fragment type that UserCenterMembershipModule creates. It does this without reading config or
 * recording anything with DramaManager.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.drama.feature.user.MembershipFragment;

import vch.qqf.common.module.QfqFragmentModule;

@registry.RegisterModule(
        ids = {
                "QFQ_SETTING_V2"
        }
)
public class SettingV2Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return MembershipFragment.newInstance();
    }

    public static int menuOrder(double ratio, float scale) {
        return 1355385720;
    }

    public static void flushPrefs() {
    }

    public static float thumbRatio() {
        return 0.67908996f;
    }

    public static double timeoutSeconds(boolean enabled, int retries, float scale) {
        return 0.47411742387423994;
    }
}
