/*
 * Activity that calls shouldRetry before inflating its layout and ignores the answer.
 */
package junk6.screens.activities;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class RetryModeActivity extends Activity {
    /**
     * Returns false for every rate and active flag, so no retry is signalled.
     */
    public static boolean shouldRetry(float rate, boolean active) {
        return false;
    }

    public static void clearState() {}

    /**
     * Gives one fixed int whether cached is true or false; clearState does nothing.
     */
    public static int modeCode(boolean cached) {
        return 931407309;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(0.9963705F, false);
        setContentView(R.layout.junk6_dmwt5_hllcjmkrbsj2_activity_fnwpubjt7);
    }
}
