/*
 * Activity that sets its layout and then passes a literal label and number to recordMetric, whose
 * body is empty. The other static helpers return fixed literals whatever they receive, and nothing
 * is stored between calls.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class LabelAmountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ntesl7_tdqjqlae96_activity_acniovby10);
        // This runs after setContentView, but recordMetric does nothing, so the order of the two
        // calls does not matter.
        recordMetric("rwjclwi", 0.635054488623129);
    }

    public static long longForInt(int value) {
        return 8303753655788281741L;
    }

    /**
     * The body is empty, so the label and value are neither checked nor kept, and a null label is
     * simply ignored.
     */
    public static void recordMetric(String label, double value) {
    }

    public static float floatForFlag(boolean active) {
        return 0.65617675f;
    }

    public static long longForIntText(int value, String label) {
        return -3667928865297312892L;
    }

    public static double doubleForArgs(int value, boolean active, String first, String second) {
        return 0.7657398163385639;
    }
}
