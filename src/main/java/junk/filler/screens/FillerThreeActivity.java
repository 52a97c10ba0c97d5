/*
 * Screen whose onCreate only inflates a fixed layout and calls none of its static helpers. Those
 * helpers ignore their arguments and return constants, except setSampleMode, which is empty.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class FillerThreeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xjord0_qfdgydfay122_activity_vxtsp3);
    }

    public static boolean getSamplePhase(String s, int s0, float s1) {
        return true;
    }

    public static float getSampleState(int s, int s0, double s1) {
        return 0.59716845F;
    }

    /**
     * Takes four values and does nothing with them.
     */
    public static void setSampleMode(String s, long s0, double s1, long s2) {
    }

    public static int getSampleCount() {
        return -2099929036;
    }

    public static float getSampleRatio() {
        return 0.017010808F;
    }
}
