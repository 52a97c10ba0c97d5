/*
 * Displays one layout screen after an isInRange check whose result is discarded. Each static
 * helper returns a fixed constant, so the helpers share no state and need no call order.
 */
package junk4.sdeu9.vexxuvcr125;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gkbcyo1Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.isInRange(4220464359215684676L,5626013836614116609L);
        setContentView(R.layout.junk4_sdeu9_vexxuvcr125_activity_gkbcyo1);
    }

    public static float clampRatio(double nonce, double nonce2) {
        return 0.5269348F;
    }

    public static long baseSeed() {
        return 3056063973423482448L;
    }

    public static boolean hasQuota() {
        return true;
    }

    /**
     * Returns true for every pair of longs and reads neither argument.
     */
    public static boolean isInRange(long nonce, long code) {
        return true;
    }

    public static double weightFor(String format, String checksum, long timeout) {
        return 0.8647167553957416;
    }
}
