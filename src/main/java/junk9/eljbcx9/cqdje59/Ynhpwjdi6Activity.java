/*
 * Calls isAllowedL and then sets its layout. isAllowedL is true and isPassingL is false for all
 * inputs, formatTextL returns one fixed string, and applyLimitL does nothing.
 */
package junk9.eljbcx9.cqdje59;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ynhpwjdi6Activity extends Activity {
    public static boolean isAllowedL(int total, String label) {
        return true;
    }

    /**
     * The body is empty, so any factor, including NaN, is accepted and dropped.
     */
    public static void applyLimitL(float factor) {
    }

    public static String formatTextL(boolean flag, int limit, String label) {
        return "uoyy";
    }

    public static boolean isPassingL(String label, boolean threshold, double ratio, float score) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowedL(-1421440708, "gwqnncn");
        setContentView(R.layout.junk9_eljbcx9_cqdje59_activity_ynhpwjdi6);
    }
}
