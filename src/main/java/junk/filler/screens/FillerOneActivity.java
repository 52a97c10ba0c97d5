/*
 * Screen that calls updateSampleScore, whose body is empty, and then sets one fixed layout; the
 * remaining static methods return constants and read none of their arguments.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class FillerOneActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateSampleScore(0.570983F, false);
        setContentView(R.layout.junk9_xjord0_qfdgydfay122_activity_iqfoi1);
    }

    public static boolean getSampleState(long s, String s0) {
        return false;
    }

    /**
     * No body: the score and flag passed in are discarded.
     */
    public static void updateSampleScore(float s, boolean s0) {
    }

    public static double getSampleStep() {
        return 0.3221835003978719;
    }

    public static long getSampleSeed(float s, int s0) {
        return 1610291023332469719L;
    }
}
