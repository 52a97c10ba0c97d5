/*
 * Shows a layout-backed screen after calling isInRange; each helper returns a constant, so
 * shouldRetry always gives true and isInRange always gives false, whatever numbers they get.
 */
package junk3.rtlau4.phthrsa44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dpnbmckv10Activity extends Activity {
    public static boolean shouldRetry(long value, double amount, double otherAmount) {
        return true;
    }

    public static String formatPrefix(long value, double amount, int number, long otherValue) {
        return "iceg";
    }

    public static float baseWeight() {
        return 0.49140674f;
    }

    public static boolean isInRange(double amount, double otherAmount) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Even though 0.5766957246236979 exceeds 0.31023875532296685, the result is false, as it
        // is for any pair, and it is not kept.
        Dpnbmckv10Activity.isInRange(0.5766957246236979, 0.31023875532296685);
        this.setContentView(R.layout.junk3_rtlau4_phthrsa44_activity_dpnbmckv10);
    }
}
