/*
 * Activity that calls a static long helper with a string and a double, then shows its layout; the
 * other helper has an empty body.
 */
package junk7.mg7.vxjpobqasogcli30;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Otrhix10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readLongValue("hvgkefy", 0.6930299769574093);

        setContentView(R.layout.junk7_mg7_vxjpobqasogcli30_activity_otrhix10);
    }

    public static void applyOptions(boolean enabled, double amount, long number, String text) {
    }

    /**
     * Returns the same long for every text and amount.
     */
    public static long readLongValue(String text, double amount) {
        return -2274528196760926994L;
    }
}
