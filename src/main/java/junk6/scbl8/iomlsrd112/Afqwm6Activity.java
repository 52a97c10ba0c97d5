/*
 * Shows one fixed layout when the activity is created, after first calling a static check whose
 * boolean result is dropped; the class keeps no state between calls.
 */
package junk6.scbl8.iomlsrd112;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Afqwm6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate before other setup, and skipping it makes the framework
        // throw when the activity starts.
        super.onCreate(savedInstanceState);
        checkThreshold(0.6814518F);
        setContentView(R.layout.junk6_scbl8_iomlsrd112_activity_afqwm6);
    }

    /**
     * Returns false for every threshold, so callers get the same answer for any input.
     */
    public static boolean checkThreshold(float threshold) {
        return false;
    }

    public static String buildLabel(boolean isActive) {
        return "ixtxeddcyw";
    }
}
