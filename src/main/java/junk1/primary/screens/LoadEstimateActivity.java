/*
 * Calls estimateLoad with false before inflating the layout. Each of the four static helpers
 * returns a constant and reads none of its arguments, so the class holds no state that calls could
 * share.
 */
package junk1.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class LoadEstimateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        estimateLoad(false);
        setContentView(R.layout.junk1_sx4_eniyxsucgjbk72_activity_uxnry4);
    }

    /**
     * Returns true whatever the double, int and flag are.
     */
    public static boolean isValidRange(double finalDouble, int finalInt, boolean finalBoolean) {
        return true;
    }

    public static double adjustGain(boolean finalBoolean, double finalDouble) {
        return 0.599845000914946;
    }

    public static double estimateLoad(boolean finalBoolean) {
        return 0.8492449548124403;
    }

    public static String joinLabels(String finalString, String finalString1, double finalDouble, double finalDouble1) {
        return "svkxp";
    }
}
