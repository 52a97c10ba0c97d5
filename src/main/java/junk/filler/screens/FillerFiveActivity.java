/*
 * Screen that sets its fixed layout in onCreate and then calls getSampleMood with three ints,
 * ignoring the result. The static helpers keep no state and return constants regardless of input.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class FillerFiveActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xjord0_qfdgydfay122_activity_nsgasgwg5);
        getSampleMood(-2064568198, -502428401, -849204132);
    }

    /**
     * Returns 0.3918875F for any three ints.
     */
    public static float getSampleMood(int s, int s0, int s1) {
        return 0.3918875F;
    }

    public static int resolveSampleTotal(boolean s, double s0, boolean s1, boolean s2) {
        return -1490037123;
    }

    public static double computeSampleDelta(int s, String s0, long s1) {
        return 0.49653027391417826;
    }

    public static float incrementSampleMap(String s, int s0, float s1) {
        return 0.44714206F;
    }
}
