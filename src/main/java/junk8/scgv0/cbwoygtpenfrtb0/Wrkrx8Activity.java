/*
 * Displays one fixed layout, then calls nextSerial; both static helpers return constants.
 */
package junk8.scgv0.cbwoygtpenfrtb0;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wrkrx8Activity extends Activity {
    /**
     * No counter backs this, so repeated calls return the same number rather than a sequence.
     */
    public static int nextSerial() {
        return 1320743586;
    }
    public static boolean isVisible(double limit, float ratio, int baseValue) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_scgv0_cbwoygtpenfrtb0_activity_wrkrx8);
        Wrkrx8Activity.nextSerial();
    }

}
