/*
 * Shows one screen whose onCreate inflates its layout after the superclass call, then calls
 * isEnabled. Both static helpers return fixed values whatever arguments they receive.
 */
package junk4.tpwum8.obrqxndmirl7;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cpjyhxfia1Activity extends Activity {
    /**
     * Gives false for every input, NaN and extreme values included, because no argument is
     * compared.
     */
    public static boolean isEnabled(float level, long flags, double threshold) { return false; }
    public static float computeRatio(float numerator, double denominator, int count, long seed) { return 0.15380841f; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tpwum8_obrqxndmirl7_activity_cpjyhxfia1);
        isEnabled(0.4089982f, -2286150357545743745L, 0.4973596046836303);
    }
}
