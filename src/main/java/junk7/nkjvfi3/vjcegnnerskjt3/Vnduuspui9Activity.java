/*
 * Activity that calls toggleMode with true, then inflates its layout; computeMix and isSatisfied
 * are not called here.
 */
package junk7.nkjvfi3.vjcegnnerskjt3;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vnduuspui9Activity extends Activity {
    /**
     * Returns one fixed float for any probabilities and fairness flag.
     */
    public static float computeMix(double localProb, double peerProb, boolean enforceFairness) {
        return 0.86505526f;
    }

    /**
     * Always false, whatever the rate, flag, length or buffer.
     */
    public static boolean isSatisfied(double newRate, boolean fairness, int currentLen, long bufferSec) {
        return false;
    }

    /**
     * Empty body, so no mode is switched.
     */
    public static void toggleMode(boolean enable) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleMode(true);
        setContentView(R.layout.junk7_nkjvfi3_vjcegnnerskjt3_activity_vnduuspui9);
    }
}
