/*
 * Presents one layout. The four static helpers each return a fixed number whatever their inputs,
 * and onCreate calls computeWeight before setting the view.
 */
package junk8.iilsp7.futlflfuksur118;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Fwfff2Activity extends Activity {

    public static float computeWeight(int count, boolean enabled, float min, float max) {
        return 0.55319357f;
    }

    public static int resolveCode(boolean enabled, String name, boolean strict) {
        return -1893213377;
    }

    public static int findIndex(int start, long value) {
        return 1984836565;
    }

    public static int countRetries(double delay, long start, long end, float factor) {
        return 1166234799;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeWeight receives min and max but never compares or clamps with them, and the float
        // it returns is not used.
        computeWeight(143073072, true, 0.5164863f, 0.91468054f);
        setContentView(R.layout.junk8_iilsp7_futlflfuksur118_activity_fwfff2);
    }

}
