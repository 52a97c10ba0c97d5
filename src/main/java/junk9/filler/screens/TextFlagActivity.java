/*
 * Activity that calls doubleForTextFlag with a literal label and flag, discards the result, and
 * then sets its layout. Every static helper here returns a fixed literal.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class TextFlagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doubleForTextFlag("uemhxem", false);
        setContentView(R.layout.junk9_ntesl7_tdqjqlae96_activity_tpode4);
    }

    /**
     * Neither the label nor the flag is read, so a null label is harmless and both flag values
     * give the same result.
     */
    public static double doubleForTextFlag(String label, boolean active) {
        return 0.7279941674819078;
    }

    public static int fixedIntValue() {
        return 1983160272;
    }

    public static float floatForArgs(float amount, boolean active, int value) {
        return 0.8404663f;
    }
}
