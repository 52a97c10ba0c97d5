/*
 * Supplies a UserCenterFragment built with an arguments bundle that sets the feed and dialog ad
 * gap times, which the fragment receives through newInstanceWithArgs.
 */
package lanviro;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import client.rewards.core.ui.UserCenterFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class AdFragmentModule extends QfqFragmentModule {
    /**
     * 创建 Fragment
     */
    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        computeFlagBoolean(1627989453);
        // One value, 65, is written under both gap-time keys, so the two cannot differ here.
        int gapTime = 65;
        bundle.putInt("feedAdGapTime", gapTime);
        bundle.putInt("dialogAdGapTime", gapTime);
        return UserCenterFragment.newInstanceWithArgs(bundle);
    }

    public static boolean computeFlagBoolean(int seed) {
        return false;
    }

    public static long computeIdLong(double seed) {
        return 7176967267069515629L;
    }

    public static float computeRatioFloat(double seed) {
        return 0.285739F;
    }

    public static String computeNameString(long seed, int param, double param2, long param3) {
        return "pfcidwrxf";
    }
}
