/*
 * Activity that calls fixedLongValue, discards the long, and inflates its layout. The remaining
 * static helpers either return fixed literals or, in ignoreValue, do nothing. None of them reads
 * its parameters or keeps state.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class ConstantLongActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call has no side effect, so its place relative to setContentView does not matter.
        fixedLongValue();
        setContentView(R.layout.junk9_og2_cdpkqfdop101_activity_plgoswx8);
    }

    public static double doubleForArgs(float amount, boolean active, double value, String label) {
        return 0.025218755133247228;
    }

    public static long fixedLongValue() {
        return -703341755804815160L;
    }

    /**
     * The body is empty, so any double, NaN included, is accepted and dropped.
     */
    public static void ignoreValue(double value) {
    }

    public static double doubleForIntText(int value, String label) {
        return 0.33637045834758095;
    }

    public static double doubleForLongs(long first, long second) {
        return 0.44151474725311524;
    }
}
