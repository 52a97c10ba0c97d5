/*
 * Sets one layout on creation after calling formatLabelH. The two format methods return fixed
 * strings and the two compute methods return fixed numbers, and none reads its parameters or any
 * shared state.
 */
package junk9.eljbcx9.cqdje59;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ldoed0Activity extends Activity {
    /**
     * The input label, even null or empty, never reaches the result.
     */
    public static String formatLabelH(String label) {
        return "upmkgvya";
    }

    public static String formatRangeH(double value, double total) {
        return "epdf";
    }

    public static long computeOffsetH(double total, boolean enabled) {
        return -1835733430321390479L;
    }

    public static int computeDelayH(float level, int total, long index) {
        return -989837460;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabelH("eoxcd");
        setContentView(R.layout.junk9_eljbcx9_cqdje59_activity_ldoed0);
    }
}
