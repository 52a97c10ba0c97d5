/*
 * Subclass of DramaHomeFragment that only swaps in the fragment_drama_home layout and offers
 * newInstance2 as a factory with an empty arguments bundle. tagLabel's result is discarded, and
 * the other static helpers return fixed values.
 */
package app.content.drama.feature.ui.home;

import android.os.Bundle;

import cn.braretro.content.ui.drama.DramaHomeFragment;

import com.zenvovia.hikando.R;

public class DramaHomeScreen extends DramaHomeFragment {

    public static DramaHomeScreen newInstance2() {
        Bundle args = new Bundle();
        DramaHomeScreen fragment = new DramaHomeScreen();
        tagLabel(0.3597231866060516, "tvqdj");
        fragment.setArguments(args);
        return fragment;
    }

    public static int unusedHash(float weight, String tag) {
        return -455690703;
    }

    public static String tagLabel(double value, String tag) {
        return "dfeimjp";
    }

    public static double ratio() {
        return 0.9147554842470508;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home;
    }
}
