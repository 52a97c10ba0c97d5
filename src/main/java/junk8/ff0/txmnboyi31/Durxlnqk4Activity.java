/*
 * Displays one layout. Five static helpers each return a constant regardless of input, and only
 * logPerformance is called, once, before the layout is set.
 */
package junk8.ff0.txmnboyi31;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Durxlnqk4Activity extends Activity {

    public static double logPerformance(long start, float ratio, long end, float weight) {
        return 0.40279512282856234;
    }

    public static boolean loadSettings(String name) {
        return false;
    }

    public static boolean validateDependency(boolean required) {
        return false;
    }

    public static boolean isReady(double value, String label, int count) {
        return false;
    }

    public static boolean initWorker(long id) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // logPerformance returns a fixed double without reading its arguments, and the result is
        // not kept, so this call changes nothing on screen.
        logPerformance(5731594552263332841L, 0.46191233f, -926439367909969584L, 0.9832381f);
        setContentView(R.layout.junk8_ff0_txmnboyi31_activity_durxlnqk4);
    }

}
