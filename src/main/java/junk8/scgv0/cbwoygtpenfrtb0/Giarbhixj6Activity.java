/*
 * Displays one fixed layout after a call to scaleFactor, whose constant result is not kept; the
 * other static helpers do nothing or return constants.
 */
package junk8.scgv0.cbwoygtpenfrtb0;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Giarbhixj6Activity extends Activity {
    public static void reset() {
    }
    public static long computeSeed(boolean flag) {
        return 4242810462746447084L;
    }
    public static double scaleFactor(boolean enabled, int counter) {
        return 0.10449306274200221;
    }
    public static void applyRatio(double ratio) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scaleFactor reads and writes no state, so nothing in setContentView depends on this call
        // coming first.
        Giarbhixj6Activity.scaleFactor(false, 525602268);
        setContentView(R.layout.junk8_scgv0_cbwoygtpenfrtb0_activity_giarbhixj6);
    }

}
