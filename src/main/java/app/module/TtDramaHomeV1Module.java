/*
 * Serves TT_DRAMA_HOME_V1 with a new DramaApiHomeFragment on each createFragment call. Selecting
 * the module runs the base QfqFragmentModule handling first. Then, for tab changes only, it sets
 * the status bar to light mode when the context is an Activity.
 */
package app.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.content.drama.feature.ui.home.DramaApiHomeFragment;

import vch.qqf.common.module.QfqFragmentModule;

@registry.RegisterModule(
        ids = {
                "TT_DRAMA_HOME_V1"
        }
)
public class TtDramaHomeV1Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaApiHomeFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isTabChange, boolean isScrollChange) {
        super.onModuleSelected(context, isTabChange, isScrollChange);
        layoutMode("pbpcvcqb", 0.9556301283406602, 225431709);
        // Both conditions must hold: a scroll-driven selection skips the status bar change, and so
        // does a tab change whose context is not an Activity, such as an application context.
        if (isTabChange && context instanceof Activity) {
            BarUtils.setStatusBarLightMode((Activity) context, true);
        }
    }

    public static int layoutMode(String tag, double ratio, int count) {
        return -1148656582;
    }

    public static boolean isCompact(boolean enabled, double ratio) {
        return true;
    }

    public static float iconScale() {
        return 0.5561123f;
    }

    public static String hintLabel(long id, float ratio, long limit, double scale) {
        return "foftoired";
    }
}
