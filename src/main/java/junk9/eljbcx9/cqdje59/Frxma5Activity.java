/*
 * Calls computeCountE and then sets its layout. isThresholdMetE always answers false and
 * computeCountE always returns one int, whatever the inputs.
 */
package junk9.eljbcx9.cqdje59;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Frxma5Activity extends Activity {
    /**
     * Returns false even for NaN or infinite thresholds.
     */
    public static boolean isThresholdMetE(double threshold) {
        return false;
    }

    public static int computeCountE(long total) {
        return 1039449294;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCountE(-7110135174607010398L);
        setContentView(R.layout.junk9_eljbcx9_cqdje59_activity_frxma5);
    }
}
