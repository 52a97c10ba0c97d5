/*
 * Calls scaleRatio and then inflates its layout. The five static helpers each return a fixed value
 * or do nothing, so they share no state and may be called in any order.
 */
package junk1.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleRatio(true, 0.49647415F);
        setContentView(R.layout.junk1_sx4_eniyxsucgjbk72_activity_huylq8);
    }

    public static double scaleRatio(boolean finalBoolean, float finalFloat) {
        return 0.3764113088283144;
    }

    /**
     * Has an empty body, so the code and message passed in are neither stored nor shown.
     */
    public static void reportError(int finalInt, String finalString) {

    }

    public static long calculateTotal(boolean finalBoolean, boolean finalBoolean1, int finalInt, double finalDouble) {
        return 5432051131357633457L;
    }

    public static long generateSeed() {
        return -189546348393475628L;
    }

    public static double measureWeight(int finalInt, double finalDouble, String finalString) {
        return 0.4194432577359589;
    }
}
