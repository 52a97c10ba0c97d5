/*
 * Activity that calls convertUnits with a fixed value, discards the result, and then inflates its
 * layout; the other static helpers are not called here.
 */
package junk7.nkjvfi3.vjcegnnerskjt3;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jyigtgrg5Activity extends Activity {
    /**
     * Returns a fixed float for any delay and intensity.
     */
    public static float pickWeight(long delaySec, int intensity) {
        return 0.6718665f;
    }

    public static int countSteps(long seedA, long seedB, boolean useAlt) {
        return -669411672;
    }

    public static double readOffset() {
        return 0.314542715043868d;
    }

    /**
     * Returns the same double for every input, so the result does not depend on offsetHours.
     */
    public static double convertUnits(double offsetHours) {
        return 0.7233046649290565d;
    }

    /**
     * Fixed double whether isSigned is true or false.
     */
    public static double fetchBias(boolean isSigned) {
        return 0.9508611213617724d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertUnits(0.7601773694146203d);
        setContentView(R.layout.junk7_nkjvfi3_vjcegnnerskjt3_activity_jyigtgrg5);
    }
}
