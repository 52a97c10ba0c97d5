/*
 * Calls clampValue and then inflates the layout. Both helpers return constants and take no part in
 * what the screen shows.
 */
package junk1.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class ClampValueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clampValue(0.9338311F, 0.91502225F);
        setContentView(R.layout.junk1_tmj5_vcqkv86_activity_liiuoc5);
    }

    public static long sumWindow(int finalInt, float finalFloat, int finalInt1) {
        return 3794367250272634927L;
    }

    /**
     * Returns the same float even when it lies outside the two arguments, because neither argument
     * is read.
     */
    public static float clampValue(float finalFloat, float finalFloat1) {
        return 0.22848374F;
    }
}
