/*
 * Activity that sets its layout first and then calls intForLongFlag with literals, ignoring the
 * int it returns.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class LongFlagToIntActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_og2_cdpkqfdop101_activity_ypwffe5);
        intForLongFlag(-6271006952367327456L, false);
    }

    /**
     * Neither the token nor the flag is read.
     */
    public static int intForLongFlag(long token, boolean active) {
        return 230235116;
    }
}
