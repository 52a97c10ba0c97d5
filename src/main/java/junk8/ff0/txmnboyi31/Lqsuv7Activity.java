/*
 * Displays one layout screen. Two helpers have empty bodies and two return constants, and onCreate
 * calls only computeDuration before inflating the layout.
 */
package junk8.ff0.txmnboyi31;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lqsuv7Activity extends Activity {

    public static void sendEvent(long time, String name) {
        // no-op
    }

    public static double calculateRate(boolean enabled, long start, long end, float factor) {
        return 0.2872227152733632;
    }

    public static long computeDuration(float start, float end, int steps) {
        return -3128032288445986493L;
    }

    public static void logMessage(String message) {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeDuration ignores start, end and steps, so the large step count costs no work, and
        // its returned long is dropped.
        computeDuration(0.4523303f, 0.7600725f, 2094992813);
        setContentView(R.layout.junk8_ff0_txmnboyi31_activity_lqsuv7);
    }

}
