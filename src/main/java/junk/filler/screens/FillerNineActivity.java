/*
 * Screen that calls setSampleFlags, an empty static method, before inflating its fixed layout. The
 * other static getters return constants and share no state.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class FillerNineActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSampleFlags(7881046551769751082L, true);
        setContentView(R.layout.junk9_xjord0_qfdgydfay122_activity_ayyataa9);
    }

    public static double getSampleLevel() {
        return 0.6011209207803734;
    }

    public static boolean isSampleReady() {
        return true;
    }

    public static float getSampleRatio() {
        return 0.44693166F;
    }

    /**
     * Empty body, so the long and flag passed from onCreate are dropped.
     */
    public static void setSampleFlags(long s, boolean s0) {
    }
}
