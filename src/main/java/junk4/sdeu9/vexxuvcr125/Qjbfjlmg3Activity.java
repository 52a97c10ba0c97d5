/*
 * Displays one layout screen; onCreate first calls rateAt with a fixed float and int and ignores
 * the result, and the other helpers also return constants.
 */
package junk4.sdeu9.vexxuvcr125;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qjbfjlmg3Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.rateAt(0.8174821F,-1571402863);
        setContentView(R.layout.junk4_sdeu9_vexxuvcr125_activity_qjbfjlmg3);
    }

    /**
     * Returns false for any combination of the four arguments.
     */
    public static boolean isLocked(boolean digest, String key, long challenge, boolean timeout) {
        return false;
    }

    public static long deriveToken(float token, double seed, long challenge, float seed2) {
        return -5354123427700418146L;
    }

    public static double rateAt(float label, int index) {
        return 0.8783355716595314;
    }
}
