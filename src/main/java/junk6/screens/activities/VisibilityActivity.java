/*
 * Activity that calls isVisible before inflating its layout and discards the result.
 */
package junk6.screens.activities;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class VisibilityActivity extends Activity {
    /**
     * Returns false whether verbose is true or false.
     */
    public static boolean isVisible(boolean verbose) {
        return false;
    }

    /**
     * All four inputs are ignored; the result is a fixed float.
     */
    public static float aggregateWeight(int offset, float threshold, float bias, double scale) {
        return 0.100066185F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(true);
        setContentView(R.layout.junk6_dmwt5_hllcjmkrbsj2_activity_pwpyit13);
    }
}
