/*
 * Activity whose onCreate calls a static string helper before inflating its layout; of the four
 * static helpers, applyOptions does nothing and the rest return a fixed value, and none reads its
 * arguments.
 */
package junk7.mg7.vxjpobqasogcli30;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Blroqnutp7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments go in the order float, float, String to match the only readStringValue
        // overload; its result is not kept.
        readStringValue(0.094011486F, 0.27131444F, "tcax");

        setContentView(R.layout.junk7_mg7_vxjpobqasogcli30_activity_blroqnutp7);
    }

    public static double readDoubleValue(float amount, int first, int second, int third) {
        return 0.3111352283604599;
    }
    public static String readStringValue(float first, float second, String text) {
        return "ufkqaxlvf";
    }
    public static void applyOptions(long number, boolean enabled, String firstText, String secondText) {
    }
    public static int readIntValue(boolean first, boolean second) {
        return 1356424468;
    }
}
