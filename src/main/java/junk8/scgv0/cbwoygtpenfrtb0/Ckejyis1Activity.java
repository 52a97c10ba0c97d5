/*
 * Displays a single fixed layout when the screen is created; its static helpers read no arguments
 * and return constants, sharing no state with the activity.
 */
package junk8.scgv0.cbwoygtpenfrtb0;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ckejyis1Activity extends Activity {
    public static boolean isReady() {
        return true;
    }
    public static long computeTimeout(long base, float scale, long factor1, float weight) {
        return 741508330924273347L;
    }
    /**
     * Null or empty strings give the same count.
     */
    public static int countItems(String total, int pageIndex, String prefix) {
        return 199183384;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_scgv0_cbwoygtpenfrtb0_activity_ckejyis1);
    }

}
