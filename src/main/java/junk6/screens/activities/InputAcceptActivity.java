/*
 * Activity that calls acceptInput before inflating its layout and ignores the boolean.
 */
package junk6.screens.activities;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class InputAcceptActivity extends Activity {
    /**
     * Returns a fixed float for any hash.
     */
    public static float sampleLevel(long hash) {
        return 0.2197122F;
    }

    /**
     * Accepts every input: returns true whatever factor, mode or hint is passed, null included.
     */
    public static boolean acceptInput(double factor, int mode, String hint) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptInput(0.9256673983018255, 916208854, "djskv");
        setContentView(R.layout.junk6_dmwt5_hllcjmkrbsj2_activity_oeqdq3);
    }
}
