/*
 * Calls checkThreshold with a fixed double and long, then sets the layout.
 */
package junk1.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class ThresholdActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkThreshold(0.2896421979810194, -6048173306662593764L);
        setContentView(R.layout.junk1_sx4_eniyxsucgjbk72_activity_tycjfj6);
    }

    /**
     * Returns false for every input, so no value ever passes this check.
     */
    public static boolean checkThreshold(double finalDouble, long finalLong) {
        return false;
    }
}
