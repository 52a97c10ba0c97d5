/*
 * Displays one layout screen. Its static helpers each return a fixed constant whatever their
 * arguments, and onCreate calls one of them before inflating the layout.
 */
package junk0.qqvv3.pcfkebf102;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Baiht7Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The result is discarded, so the layout shown does not depend on this call.
        hashFlag(true);
        setContentView(R.layout.junk0_qqvv3_pcfkebf102_activity_baiht7);
    }

    public static long hashFlag(boolean build) {
        return 4567073955400390991l;
    }
    public static double measureRatio(String build, double log) {
        return 0.7994697079568837;
    }
    public static double weightSum(int count, String name, String tag, int mode) {
        return 0.43067758847196813;
    }
    public static int countItems(boolean build) {
        return 1268960927;
    }

    public static void reset() {
    }

}
