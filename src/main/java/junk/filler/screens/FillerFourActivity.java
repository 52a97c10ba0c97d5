/*
 * Screen that calls getSamplePhase before setContentView and drops its string, then shows one
 * fixed layout; all four static helpers ignore their parameters and touch no state.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class FillerFourActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSamplePhase(-1238323017);
        setContentView(R.layout.junk9_xjord0_qfdgydfay122_activity_ircaw4);
    }

    public static double getSampleRate(int s, float s0, boolean s1) {
        return 0.1352145463498573;
    }

    /**
     * Returns the same string for every input.
     */
    public static String getSamplePhase(int s) {
        return "ldujknnek";
    }

    public static void addSampleNote(String s, String s0, float s1) {
    }

    public static String getSampleTitle() {
        return "fpif";
    }
}
