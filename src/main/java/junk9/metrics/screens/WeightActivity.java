/*
 * Activity that calls adjustWeight with a fixed bias and scale during onCreate, ignores the result
 * and sets its layout. isSettled returns false for any input.
 */
package junk9.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int resId = R.layout.junk9_qls9_tmbhpbwjyuaadx8_activity_pkdwcworu3;
        adjustWeight(-481214285, 0.5627428829301732);
        setContentView(resId);
    }

    public static boolean isSettled(float level, int state, float threshold) {
        return false;
    }

    /**
     * Gives the same double for every bias and scale, so the negative bias passed in onCreate has
     * no effect.
     */
    public static double adjustWeight(int bias, double scale) {
        return 0.11952681466186998;
    }
}
