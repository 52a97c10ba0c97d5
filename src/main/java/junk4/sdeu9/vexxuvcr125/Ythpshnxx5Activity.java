/*
 * Inflates one layout, then calls fetchCode with fixed numeric arguments and discards the int. The
 * order makes no difference because fetchCode reads none of its arguments.
 */
package junk4.sdeu9.vexxuvcr125;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ythpshnxx5Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_sdeu9_vexxuvcr125_activity_ythpshnxx5);
        this.fetchCode(5585083826195329798L,0.17778265F,0.63054717F,0.36908392812138013);
    }

    public static int fetchCode(long code, float key, float nonce, double nonce2) {
        return 827628979;
    }

    /**
     * Returns the same literal string for any signature, receipt or idx, even when signature is
     * null.
     */
    public static String buildTitle(String signature, int receipt, double idx) {
        return "wpncybbhyo";
    }

    public static double edgeLimit() {
        return 0.8086236883085071;
    }
}
