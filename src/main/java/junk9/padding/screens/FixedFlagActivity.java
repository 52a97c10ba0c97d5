/*
 * Activity that calls fixedBooleanValue, which returns true, then inflates its layout. The
 * returned flag is not used.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class FixedFlagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedBooleanValue();
        setContentView(R.layout.junk9_og2_cdpkqfdop101_activity_uxsew4);
    }

    public static boolean fixedBooleanValue() {
        return true;
    }
}
