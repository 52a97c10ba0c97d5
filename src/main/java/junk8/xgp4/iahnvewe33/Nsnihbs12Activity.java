/*
 * Inflates a layout, then calls applyDiscount and discards the float; the static helpers share no
 * state, so calling them in any order gives the same results.
 */
package junk8.xgp4.iahnvewe33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Nsnihbs12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xgp4_iahnvewe33_activity_nsnihbs12);
        // Runs after setContentView, but applyDiscount reads none of its four arguments.
        applyDiscount(-1561203259, 350480393, 0.9505648f, 1807512517);
    }

    public static long sumTotal(float decimalNum) {
        return -3694894767121150171L;
    }

    public static void logEvent(String classInt) {
    }

    public static float applyDiscount(int publicBool, int floatBool, float anotherStr, int privateInt) {
        return 0.18534505f;
    }

    public static int countItems(long lowerValue) {
        return -1321532842;
    }

    public static int roundPrice(double innerValue) {
        return -2097715446;
    }

}
