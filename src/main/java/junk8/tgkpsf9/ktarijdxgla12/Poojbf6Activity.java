/*
 * Displays one fixed layout; onCreate calls none of the three static helpers, which either do
 * nothing or return constants.
 */
package junk8.tgkpsf9.ktarijdxgla12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Poojbf6Activity extends Activity {
    public static void logEvent(String count, String minValue) {
    }
    /**
     * The returned budget is independent of limit.
     */
    public static long computeBudget(boolean enabled, String label, long limit) {
        return 1094610858685549513L;
    }
    public static double computeFee(String index2) {
        return 0.28126782000643347;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tgkpsf9_ktarijdxgla12_activity_poojbf6);
    }

}
