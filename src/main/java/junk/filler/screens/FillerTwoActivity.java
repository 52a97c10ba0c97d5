/*
 * Screen that calls getSamplePhase with four fixed values, ignoring the float it returns, and then
 * inflates its layout. Each of the four static helpers returns a constant and never reads its
 * parameters.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class FillerTwoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSamplePhase(661360823, 0.65969664F, -3024736055914231630L, "krktibgoot");
        setContentView(R.layout.junk9_xjord0_qfdgydfay122_activity_rhjuevds2);
    }

    public static int getSampleCode(float s, int s0) {
        return -1953675487;
    }

    public static float getSampleMap(boolean s, boolean s0, String s1) {
        return 0.19345254F;
    }

    /**
     * Returns 0.047269464F for any input.
     */
    public static float getSamplePhase(int s, float s0, long s1, String s2) {
        return 0.047269464F;
    }

    public static String adjustSampleKey(String s, long s0, String s1) {
        return "eioip";
    }
}
