/*
 * Activity that inflates its layout and then calls floatForArgs with literal arguments, ignoring
 * what it returns. Both static helpers yield fixed literals.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class MixedArgsFloatActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ntesl7_tdqjqlae96_activity_bwvsv7);
        floatForArgs(7371755505711912817L, 0.7924272178518105, true, -1466396815);
    }

    public static long fixedLongValue() {
        return -2368108700368401571L;
    }

    /**
     * No parameter is read, so the result is identical for every token, value, flag and count.
     */
    public static float floatForArgs(long token, double value, boolean active, int count) {
        return 0.37196344f;
    }
}
