/*
 * Activity that calls startPulse during onCreate and then sets its layout. readPulse returns one
 * constant double and is not called here.
 */
package junk9.signal.panels;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class PulseActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int resId = R.layout.junk9_rwfw5_ginngxoudamtxo70_activity_amwreu1;
        startPulse();
        setContentView(resId);
    }

    /**
     * The body is empty, so calling it before setContentView affects neither the layout nor later
     * readPulse results.
     */
    public static void startPulse() {
    }

    public static double readPulse() {
        return 0.8226706034925174;
    }
}
