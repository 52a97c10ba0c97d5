/*
 * Activity that calls scoreFor before inflating its layout and drops the score.
 */
package junk6.screens.activities;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class RangeCheckActivity extends Activity {
    /**
     * Returns false on every call.
     */
    public static boolean isActive() {
        return false;
    }

    public static double scoreFor(long delay) {
        return 0.5446308587204592;
    }

    /**
     * Reports true for every rate and mode, so no value is ever out of range; scoreFor likewise
     * returns one double for any delay.
     */
    public static boolean checkRange(float rate, int mode) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreFor(-2719535410266500207L);
        setContentView(R.layout.junk6_dmwt5_hllcjmkrbsj2_activity_tyhrsrhto2);
    }
}
