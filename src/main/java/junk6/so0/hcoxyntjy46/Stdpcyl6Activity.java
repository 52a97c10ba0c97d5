/*
 * Requests a spread for fixed arguments, discards it, and inflates a fixed layout; each static
 * helper returns its own constant without reading its arguments, so results never vary between
 * calls and no state is shared.
 */
package junk6.so0.hcoxyntjy46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Stdpcyl6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSpread(false, .6254106651762509d);
        setContentView(R.layout.junk6_so0_hcoxyntjy46_activity_stdpcyl6);
    }

    /**
     * Returns the same double for either flag and any score.
     */
    public static double getSpread(boolean isActive, double score) {
        return .31107445478244233d;
    }

    /**
     * Reports false for every count, multiplier, tag and seed.
     */
    public static boolean isSatisfied(int count, float multiplier, String tag, long seed) {
        return false;
    }

    /**
     * Returns a fixed negative count of passes.
     */
    public static int countPasses(boolean isActive, double multiplier, boolean retry) {
        return -74812832;
    }

    /**
     * Every multiplier maps to the same int level.
     */
    public static int quantizeLevel(float multiplier) {
        return 1391280087;
    }

    /**
     * The bonus, range string and cap do not affect the returned negative duration.
     */
    public static long deriveDuration(int bonus, String range, float cap) {
        return -8704050801568147677L;
    }
}
