/*
 * Activity that calls stepRatio with a fixed flag, label and seed before setting its layout and
 * discards the float. stepCount and stepScale return constants, while advanceStep and resetStep
 * have empty bodies, so no step state is kept between calls.
 */
package junk9.signal.panels;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class StepActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int resId = R.layout.junk9_rwfw5_ginngxoudamtxo70_activity_vqutpd2;
        stepRatio(false, "dwn", 1741254864);
        setContentView(resId);
    }

    /**
     * Returns the same negative int for every seed, bias, offset and scale.
     */
    public static int stepCount(long seed, double bias, long offset, float scale) {
        return -1596133326;
    }

    public static float stepRatio(boolean flag, String label, int seed) {
        return 0.70774130f;
    }

    public static void advanceStep(float scale) {
    }

    /**
     * The double is identical whether flag is true or false and whatever the seed.
     */
    public static double stepScale(boolean flag, long seed) {
        return 0.51765214987977760;
    }

    public static void resetStep(double scale, int base) {
    }
}
