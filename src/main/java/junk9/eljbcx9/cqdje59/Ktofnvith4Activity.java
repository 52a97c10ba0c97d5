/*
 * Calls computeFactorG and then sets its layout in onCreate. The two apply methods have empty
 * bodies, while computeFactorG and isValidG return constants, so no call here changes state.
 */
package junk9.eljbcx9.cqdje59;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ktofnvith4Activity extends Activity {
    public static void applySettingsG(long count, boolean enabled, String label, double score) {
    }

    public static void applyModeG(int value) {
    }

    public static float computeFactorG(double score, boolean flag, String label) {
        return 0.19440752f;
    }

    /**
     * Returns true for any combination of total, value and offset.
     */
    public static boolean isValidG(long total, int value, long offset) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactorG(0.1516833678833872, false, "php");
        setContentView(R.layout.junk9_eljbcx9_cqdje59_activity_ktofnvith4);
    }
}
