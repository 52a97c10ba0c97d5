/*
 * Inflates its layout first, then calls normalizeValue and drops the result; the four static
 * helpers each return a constant no matter what they receive.
 */
package junk9.cir5.pkwpvoscpb87;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Junwp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cir5_pkwpvoscpb87_activity_junwp1);
        normalizeValue(0.8621108491632443);
    }

    public static double barWidth(boolean strInt, boolean anotherStr) {
        return 0.08366802105998827;
    }

    public static String chartTitle() {
        return "bbijgyp";
    }

    public static float axisScale(String firstBool, float strString) {
        return 0.06087619f;
    }

    /**
     * Any double, NaN or infinity included, maps to the same return value.
     */
    public static double normalizeValue(double lowerVar) {
        return 0.44744994586362175;
    }

}
