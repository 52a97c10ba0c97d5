/*
 * Presents a single layout. Four static helpers return fixed values and applyChange does nothing,
 * and onCreate reads the label before inflating.
 */
package junk8.ff0.txmnboyi31;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Sqdtfsfg0Activity extends Activity {

    public static String getLabel() {
        return "nyselim";
    }

    public static long readOffset(long base, boolean enabled, int index) {
        return -3271756720898821543L;
    }

    public static int countItems(float ratio, int start, int end, long seed) {
        return 1358287877;
    }

    public static double measureLoad(int count, long time, int limit) {
        return 0.5735893280708296;
    }

    public static void applyChange(float amount, int index, boolean enabled, long time) {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLabel returns the same string on each call and the result is discarded, so this line
        // does not alter the activity.
        getLabel();
        setContentView(R.layout.junk8_ff0_txmnboyi31_activity_sqdtfsfg0);
    }

}
