/*
 * Sets its layout, then calls computeScoreD. Both static helpers return constants that ignore
 * every argument, so the later call cannot change what is shown.
 */
package junk9.eljbcx9.cqdje59;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dtssuiiad9Activity extends Activity {
    public static double computeScoreD(int index, String label) {
        return 0.13657545544932537;
    }

    /**
     * Returns the same int for any label, flag and seed.
     */
    public static int computeIndexD(String label, boolean enabled, long seed) {
        return 1422491540;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_eljbcx9_cqdje59_activity_dtssuiiad9);
        computeScoreD(641757326, "pljngedo");
    }
}
