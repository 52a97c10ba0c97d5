/*
 * Activity that calls a static float helper when created and then sets its layout; two helpers
 * have empty bodies and two return fixed numbers regardless of input.
 */
package junk7.mg7.vxjpobqasogcli30;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dwwpq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callee ignores all three strings and returns the same float on every call.
        readFloatValue("wtd", "cynuqkwf", "ohctprhxwh");

        setContentView(R.layout.junk7_mg7_vxjpobqasogcli30_activity_dwwpq0);
    }

    public static void applyOptions(int count, double amount, boolean enabled) {
    }
    public static float readFloatValue(String first, String second, String third) {
        return 0.75233054F;
    }
    public static void applyFlags(boolean first, boolean second) {
    }
    public static int readIntValue(String text, double amount, boolean enabled, long number) {
        return -2071573058;
    }
}
