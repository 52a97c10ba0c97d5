/*
 * Registers UserCenter4Membership, using the single-string form of ids, to a module that returns a
 * new MembershipFragment. On selection it defers to the base handling first. It then sets a light
 * status bar when the selection is a tab change and the context is an Activity.
 */
package app.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.drama.feature.user.MembershipFragment;

import vch.qqf.common.module.QfqFragmentModule;

@registry.RegisterModule(
        ids = "UserCenter4Membership"
)
public class UserCenterMembershipModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return MembershipFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isTabChange, boolean isScrollChange) {
        super.onModuleSelected(context, isTabChange, isScrollChange);
        // The Activity check keeps the cast from failing, so scroll selections and non-Activity
        // contexts change nothing here.
        if (isTabChange && context instanceof Activity) {
            resolveTimeout("ylkdthu", 0.562065f, "pucneyycm", true);
            BarUtils.setStatusBarLightMode((Activity) context, true);
        }
    }

    public static int tabSortOrder(double ratio, boolean enabled, String tag) {
        return 23077958;
    }

    public static int pageLimit() {
        return -1537742728;
    }

    public static float fadeAlpha() {
        return 0.9300024f;
    }

    public static long resolveTimeout(String key, float ratio, String tag, boolean enabled) {
        return 225983460382385535L;
    }
}
