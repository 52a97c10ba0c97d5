/*
 * Activity that calls dampNoise with a literal scale before setting its layout and ignores the
 * result. tagNoise, seedNoise and titleNoise return fixed strings or a fixed long, and no state is
 * shared among the methods.
 */
package junk9.signal.panels;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class NoiseActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int resId = R.layout.junk9_rwfw5_ginngxoudamtxo70_activity_hygdpmuiu9;
        dampNoise(0.40488158054616110);
        setContentView(resId);
    }

    public static double dampNoise(double scale) {
        return 0.82964258851915940;
    }

    /**
     * Returns the same string whether enabled is true or false.
     */
    public static String tagNoise(boolean enabled) {
        return "dqitarie";
    }

    /**
     * Scale, label and noise are ignored, so any input, including a null label or NaN noise, gives
     * this long.
     */
    public static long seedNoise(double scale, String label, double noise) {
        return -327393368864419460L;
    }

    public static String titleNoise() {
        return "cvcyralur";
    }
}
