/*
 * Activity that, on creation, calls intForArgs with literal arguments, discards the int it
 * returns, then sets its layout.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class LongFlagIntActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intForArgs(6559320730914992708L, true, -339271039);
        setContentView(R.layout.junk9_ntesl7_tdqjqlae96_activity_noxvwdpcg6);
    }

    /**
     * No argument is read, so the result is the same constant for any long, flag and token.
     */
    public static int intForArgs(long value, boolean active, int token) {
        return -127852796;
    }
}
