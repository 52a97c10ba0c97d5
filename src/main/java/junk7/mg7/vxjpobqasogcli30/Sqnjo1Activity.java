/*
 * Activity that only calls the superclass and sets its layout; onCreate calls none of its three
 * static helpers, and each of them returns a fixed value.
 */
package junk7.mg7.vxjpobqasogcli30;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Sqnjo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_mg7_vxjpobqasogcli30_activity_sqnjo1);
    }

    /**
     * Both int arguments are ignored, so the result does not depend on them.
     */
    public static double readDoubleValue(int first, int second) {
        return 0.11148464061139285;
    }

    public static String readStringValue(long number, double amount, float ratio) {
        return "oxrliyduk";
    }

    public static String readTextValue(float amount) {
        return "fpd";
    }
}
