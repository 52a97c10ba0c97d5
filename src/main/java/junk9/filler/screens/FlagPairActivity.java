/*
 * Activity that, when created, calls doubleForFlags with literal flags, discards the result, and
 * sets its layout. Each static helper returns a fixed literal whatever its inputs.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class FlagPairActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag values have no effect, since doubleForFlags returns the same constant for all
        // four combinations.
        doubleForFlags(false, true);
        setContentView(R.layout.junk9_ntesl7_tdqjqlae96_activity_eknhfdw3);
    }

    public static double doubleForFlags(boolean first, boolean second) {
        return 0.13895819992605063;
    }

    public static double doubleForInts(int first, int second) {
        return 0.15312111743401025;
    }

    public static float floatForDoubleFlags(double first, boolean second, boolean third) {
        return 0.70846796f;
    }
}
