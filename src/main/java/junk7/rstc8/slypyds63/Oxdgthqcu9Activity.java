/*
 * Shows one screen after calling pickIndex with false. Each of the five static helpers returns a
 * fixed boolean, string, double or int literal and reads no parameters, so they hold no shared
 * state and can be called in any order.
 */
package junk7.rstc8.slypyds63;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Oxdgthqcu9Activity extends Activity {

    public static boolean isEnabled(float value, boolean next, float id, double hex) {
        return false;
    }

    public static String buildName() {
        return "jrblckqmd";
    }

    public static double calcWeight(double hex, int mint, double id, double hex2float) {
        return 0.8311588139010203;
    }

    public static String buildSuffix(float value, double id, double hex2float) {
        return "uoa";
    }

    /**
     * Returns the same int for true and false, because no branch depends on next.
     */
    public static int pickIndex(boolean next) {
        return 502383302;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        pickIndex(false);

        setContentView(R.layout.junk7_rstc8_slypyds63_activity_oxdgthqcu9);
    }
}
