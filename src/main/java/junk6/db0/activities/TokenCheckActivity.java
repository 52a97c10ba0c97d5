/*
 * Activity that calls checkToken before inflating its layout, ignoring the boolean it returns.
 */
package junk6.db0.activities;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class TokenCheckActivity extends Activity {
    public static String label() {
        return "ojxpdbn";
    }

    /**
     * Returns true for every seed and hint, a null hint included, since neither is read; label
     * likewise returns a fixed string.
     */
    public static boolean checkToken(long seed, String hint) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken(6454147507784535800L, "qfmis");
        setContentView(R.layout.junk6_db0_lbevqviainkwo74_activity_bpctgeg9);
    }
}
