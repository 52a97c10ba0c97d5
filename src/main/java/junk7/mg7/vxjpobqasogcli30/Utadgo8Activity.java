/*
 * Activity that calls a static double helper in onCreate and then sets its layout; it holds five
 * static helpers, each returning a fixed value that does not depend on its arguments.
 */
package junk7.mg7.vxjpobqasogcli30;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Utadgo8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The int argument is ignored and the returned double is not stored.
        readDoubleValue(157802703);

        setContentView(R.layout.junk7_mg7_vxjpobqasogcli30_activity_utadgo8);
    }

    public static double readDoubleValue(int count) {
        return 0.7074296473251778;
    }
    public static double readScaleValue(long number, double amount) {
        return 0.5474335626414556;
    }

    public static int readIntValue(boolean first, int count, double amount, boolean second) {
        return -1481338070;
    }

    public static int readCodeValue(String text, float amount) {
        return -1380041719;
    }

    /**
     * Returns false for any text, null included.
     */
    public static boolean readFlag(String text) {
        return false;
    }
}
