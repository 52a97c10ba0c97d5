/*
 * Activity that calls longForIntArgs with literal ints and a label, discards the long, and then
 * inflates its layout. The other helpers either return fixed literals or do nothing, and none
 * reads its parameters.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class IntTextArgsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        longForIntArgs(-1031810673, "xcwmfijtt", 1779355755, -1623952746);
        setContentView(R.layout.junk9_og2_cdpkqfdop101_activity_fgcjjyt1);
    }

    public static float fixedFloatValue() {
        return 0.4556154f;
    }

    /**
     * Returns the same long whatever the ints or label, since nothing is computed from them.
     */
    public static long longForIntArgs(int first, String label, int second, int third) {
        return 251760891876584418L;
    }

    /**
     * The body is empty.
     */
    public static void ignoreArgs(String label, double value, int count) {
    }

    public static int intForFloatLong(float amount, long token) {
        return -1063201269;
    }

    public static long longForFloatsFlag(float first, boolean active, float second) {
        return 5963421422213809333L;
    }
}
