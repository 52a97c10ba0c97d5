/*
 * Registers Member_Theater, which records the config's ext map with DramaManager and returns a
 * MemberTheaterFragment. On selection, after the base handling, the config's action decides what
 * happens. With action 0 the tab stays in place, and a tab change inside an Activity lightens the
 * status bar. Any other action launches MemberTheaterActivity instead.
 */
package app.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.drama.DramaManager;
import galrevio.ogyrpx2.xgcp9.klmmdrymcl7.ntfchgax9.risqjmyan0.MemberTheaterActivity;
import app.drama.client.feature.ui.member.MemberTheaterFragment;

import vch.qqf.common.module.QfqFragmentModule;

@registry.RegisterModule(
        ids = {
                "Member_Theater"
        }
)
public class MemberTheaterModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().recordKsContent(getConfig() == null ? null : getConfig().getExt());
        insetRatio();
        return MemberTheaterFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isTabChange, boolean isScrollChange) {
        super.onModuleSelected(context, isTabChange, isScrollChange);
        logEvent("jejwdnc", "quaf", 0.29481953f, 127081825);
        // Here config is read without a null check, unlike in createFragment, so a config must be
        // set before the module is selected.
        if (config.getAction() == 0) {
            if (isTabChange && context instanceof Activity) {
                BarUtils.setStatusBarLightMode((Activity) context, true);
            }
        } else {
            logEvent("xyjouwuc", "sdvp", 0.89330447f, 1168001137);
            // A non-zero action opens the theater as its own Activity from the given context, and
            // the status bar is then left untouched whatever isTabChange is.
            MemberTheaterActivity.start(context);
        }
    }

    public static float insetRatio() {
        return 0.4080286f;
    }

    public static int gridCols(boolean enabled, boolean reload, double ratio, float scale) {
        return -149145046;
    }

    public static double fadeSeconds() {
        return 0.9994941706069337;
    }

    public static void logEvent(String tag, String key, float ratio, int count) {
    }
}
