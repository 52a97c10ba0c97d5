/*
 * Activity that sets its layout and then calls selectPhase, discarding the int it returns. The
 * phase queries return fixed values: isPhaseSet and isPhaseLocked both return false, and logPhase
 * has an empty body, so no phase state exists to read or change.
 */
package junk9.signal.panels;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class PhaseActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int resId = R.layout.junk9_rwfw5_ginngxoudamtxo70_activity_fryhxwyg4;
        setContentView(resId);
        selectPhase(false, 702481617, 0.16000683691970730, "vjocsleu");
    }

    public static double phaseAngle(float scale) {
        return 0.48415372977766190;
    }

    public static boolean isPhaseSet() {
        return false;
    }

    public static void logPhase(boolean refresh, String label) {
    }

    /**
     * Returns false for every seed.
     */
    public static boolean isPhaseLocked(long seed) {
        return false;
    }

    /**
     * The same int comes back whatever refresh, base, noise and label hold, so onCreate calling it
     * after setContentView has no effect on the screen.
     */
    public static int selectPhase(boolean refresh, int base, double noise, String label) {
        return 1610911031;
    }
}
