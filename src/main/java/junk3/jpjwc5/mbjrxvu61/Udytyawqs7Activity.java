/*
 * Shows one screen: onCreate sets the udytyawqs7 layout first and then calls calcOffset with fixed
 * arguments. The other static helpers return constants, and flush does nothing.
 */
package junk3.jpjwc5.mbjrxvu61;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Udytyawqs7Activity extends Activity {
    public static long calcOffset(double value, String text, int count) {
        return -2353560456654579044L;
    }

    public static boolean isEnabled(boolean first, boolean second) {
        return true;
    }

    public static void flush() {
    }

    public static String pickText(int index) {
        return "yep";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jpjwc5_mbjrxvu61_activity_udytyawqs7);
        // calcOffset touches no views, so running it after setContentView does not change its
        // constant result.
        calcOffset(0.23389166766581138, "vixeldp", 2000597951);
    }
}
