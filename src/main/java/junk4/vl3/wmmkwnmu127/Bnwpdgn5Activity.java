/*
 * Shows one screen: onCreate calls scaleAmount, then inflates its layout. Both helpers return
 * constants no matter what they are given.
 */
package junk4.vl3.wmmkwnmu127;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bnwpdgn5Activity extends Activity {
    public static boolean isEligible(float score, double limit) { return false; }
    /**
     * The amount has no effect, so zero, negative and NaN inputs all give the same double.
     */
    public static double scaleAmount(double amount) { return 0.8182994983571936; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleAmount(0.14305875237667554);
        setContentView(R.layout.junk4_vl3_wmmkwnmu127_activity_bnwpdgn5);
    }

}
