/*
 * Activity whose onCreate only calls super and sets its layout. Each of the four static boost
 * helpers returns a constant or does nothing, and none reads its parameters or any shared field.
 */
package junk9.signal.panels;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class BoostActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int resId = R.layout.junk9_rwfw5_ginngxoudamtxo70_activity_sbxxadnk0;
        setContentView(resId);
    }

    /**
     * Returns one fixed int for every scale and bias, including NaN.
     */
    public static int boostLevel(float scale, double bias) {
        return 1843865225;
    }

    /**
     * The body is empty, so label may be null and the other arguments may hold any value without
     * effect.
     */
    public static void applyBoost(long seed, String label, boolean flag, int base) {
    }

    public static double gainBoost(long seed, int base, int step) {
        return 0.37573689566571744;
    }

    public static float offsetBoost(double scale, String label) {
        return 0.15564191f;
    }
}
