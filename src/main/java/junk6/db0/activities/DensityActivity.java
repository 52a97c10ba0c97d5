/*
 * Activity that calls configure before inflating its layout; toDensity returns one fixed float for
 * any raw input.
 */
package junk6.db0.activities;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class DensityActivity extends Activity {
    public static float toDensity(float raw) {
        return 0.6664676F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(-1028520977, true, 0.91468525F, true);
        setContentView(R.layout.junk6_db0_lbevqviainkwo74_activity_myfxllc5);
    }

    /**
     * The body is empty, so calling configure changes no state.
     */
    public static void configure(int seed, boolean warm, float ratio, boolean redraw) {}
}
