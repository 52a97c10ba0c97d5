/*
 * Activity that calls ratioFor before inflating its layout and ignores the returned value.
 */
package junk6.db0.activities;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class RatioActivity extends Activity {
    /**
     * The seed is never read; every call yields the same double.
     */
    public static double ratioFor(int seed) {
        return 0.3064947608557199;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(624830284);
        setContentView(R.layout.junk6_db0_lbevqviainkwo74_activity_vmlly7);
    }
}
