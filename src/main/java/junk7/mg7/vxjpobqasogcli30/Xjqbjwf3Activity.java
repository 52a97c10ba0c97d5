/*
 * Activity that calls a static double helper before setting its layout; its five static helpers
 * each return a fixed value, and none reads its parameters.
 */
package junk7.mg7.vxjpobqasogcli30;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xjqbjwf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The float argument has no effect on the result, which is not stored.
        readDoubleValue(0.14320248F);

        setContentView(R.layout.junk7_mg7_vxjpobqasogcli30_activity_xjqbjwf3);
    }

    /**
     * Returns true for every combination of inputs.
     */
    public static boolean verifyFlag(float amount, long number, boolean first, boolean second) {
        return true;
    }

    public static boolean checkFlag() {
        return true;
    }

    public static double readDoubleValue(float amount) {
        return 0.2494275064017284;
    }

    public static String readStringValue(String firstText, String secondText, float amount) {
        return "lwug";
    }

    public static float readFloatValue(long firstNumber, long secondNumber, boolean first, boolean second) {
        return 0.1466552F;
    }
}
