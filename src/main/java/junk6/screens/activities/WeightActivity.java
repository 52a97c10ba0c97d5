/*
 * Activity that calls weightAt before inflating its layout and drops the returned weight.
 */
package junk6.screens.activities;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class WeightActivity extends Activity {
    /**
     * Neither flag nor offset is read, so every call gives one fixed double.
     */
    public static double weightAt(boolean flag, int offset) {
        return 0.8056475153104389;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightAt(true, 661617341);
        setContentView(R.layout.junk6_dmwt5_hllcjmkrbsj2_activity_shbbusc12);
    }
}
