/*
 * Activity that sets its layout first and then calls intForLong, discarding the result. The
 * remaining helpers either do nothing or return a fixed value.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class LongToIntActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ntesl7_tdqjqlae96_activity_ujyuf8);
        intForLong(-7554570917323489650L);
    }

    /**
     * The body is empty, so nothing happens for any value or flag.
     */
    public static void ignoreArgs(int value, boolean active) {
    }

    public static double fixedDoubleValue() {
        return 0.2297335477680431;
    }

    /**
     * Returns the same int regardless of the token.
     */
    public static int intForLong(long token) {
        return 2070381240;
    }
}
