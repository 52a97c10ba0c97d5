/*
 * Registers a fragment module under the id CDP_DRAMA_HOME_V1, and its createFragment builds a new
 * DramaHomeFragment2 on each call. When the module is selected, it first runs the base
 * QfqFragmentModule handling. Then, only for a tab change inside an Activity, it switches the
 * status bar to light mode.
 */
package app.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.drama.home.DramaHomeFragment2;

import vch.qqf.common.module.QfqFragmentModule;

@registry.RegisterModule(
        ids = {
                "CDP_DRAMA_HOME_V1"
        }
)
public class CdpDramaHomeV1Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaHomeFragment2.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isTabChange, boolean isScrollChange) {
        super.onModuleSelected(context, isTabChange, isScrollChange);
        scaleFactor(0.9405072f);
        // The instanceof check guards the cast, so a scroll-driven selection or a Context that is
        // not an Activity leaves the status bar unchanged.
        if (isTabChange && context instanceof Activity) {
            BarUtils.setStatusBarLightMode((Activity) context, true);
        }
    }

    public static float scaleFactor(float ratio) {
        return 0.43626893f;
    }

    public static boolean isEnabled(double value) {
        return false;
    }

    public static float blendRatio(float ratio, String tag) {
        return 0.47696775f;
    }

    public static float alphaLevel(String tag) {
        return 0.8313643f;
    }
}
