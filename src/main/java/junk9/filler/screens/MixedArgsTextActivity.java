/*
 * Activity that calls stringForArgs with literal arguments before setting its layout, dropping the
 * returned string. The helpers return fixed literals or, in noOp, do nothing, and none reads its
 * inputs.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class MixedArgsTextActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stringForArgs(0.7537719256229056, -946792323, false, 539086628368013201L);
        setContentView(R.layout.junk9_ntesl7_tdqjqlae96_activity_btpue0);
    }

    public static float fixedFloatValue() {
        return 0.94781405f;
    }

    public static void noOp() {
    }

    /**
     * Returns the same string literal for all inputs, since none is read.
     */
    public static String stringForArgs(double value, int amount, boolean active, long token) {
        return "jfxtu";
    }

    /**
     * A null label gives the same result as any other.
     */
    public static float floatForText(String label) {
        return 0.9613225f;
    }
}
