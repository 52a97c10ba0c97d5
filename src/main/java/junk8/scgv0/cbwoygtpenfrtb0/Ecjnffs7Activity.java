/*
 * Displays one fixed layout on creation; the three static helpers are independent of it and return
 * constants whatever they are passed.
 */
package junk8.scgv0.cbwoygtpenfrtb0;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ecjnffs7Activity extends Activity {
    /**
     * Any timestamp, negative or zero included, yields true.
     */
    public static boolean isValid(long timestamp) {
        return true;
    }
    public static long computeDelay(float factor, int base, boolean enabled) {
        return 5433571481445467768L;
    }
    /**
     * Same long for any input, including a NaN scale.
     */
    public static long computeOffset(float baseValue, float unit, double scale) {
        return 7788447710674747698L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_scgv0_cbwoygtpenfrtb0_activity_ecjnffs7);
    }

}
